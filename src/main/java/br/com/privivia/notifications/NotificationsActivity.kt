/*
 * Shows notifications split into active and history sections, driven by NotificationsViewModel.
 * onCreate binds the layout, observes the notification list to rebuild the adapter and the loading
 * state to drive the refresh spinner. Data is fetched remotely by swipe, row callbacks and at
 * start when online. It is reloaded locally on resume and on an update broadcast. The broadcast
 * receiver is registered in onCreate and unregistered in onDestroy, so those two calls stay
 * paired.
 */
package br.com.privivia.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.adapters.NotificationAdapter
import br.com.privivia.adapters.NotificationAdapterCallback
import br.com.privivia.databinding.ActivityNotificationsBinding
import br.com.privivia.di.Injectable
import br.com.privivia.model.ContentNotificationList
import br.com.privivia.model.NotificationResponse
import br.com.privivia.util.InternetServices
import br.com.privivia.viewmodel.NotificationsViewModel
import javax.inject.Inject

class NotificationsActivity : BaseActivity(), Injectable {

    /**
     * Assigned early in onCreate, before the callbacks, observers and receiver that read it are
     * set up.
     */
    lateinit var notificationsVM: NotificationsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var internetServices: InternetServices

    companion object {
        /**
         * Broadcast action that makes an open screen reload notifications from local data.
         */
        const val INTENT_UPDATE_NOTIFICATION = "updateNotifications"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setShowCloseButtonAtStart(true)

        // Built with the injected factory, so viewModelFactory must already be set here.
        notificationsVM = ViewModelProviders.of(this, viewModelFactory)[NotificationsViewModel::class.java]

        setTitle(R.string.notifications)

        val binding = DataBindingUtil.setContentView<ActivityNotificationsBinding>(this, R.layout.activity_notifications)

        // Deleting a row deletes by its uuid; an update from any row refetches the whole list.
        val adapter = NotificationAdapter(object : NotificationAdapterCallback {
            override fun onDelete(r: NotificationResponse) = notificationsVM.delete(r.uuid)
            override fun onUpdate(r: NotificationResponse) = notificationsVM.updateNotifications(this@NotificationsActivity)
        })
        binding.list.adapter = adapter

        var isUpdated = false //Para permitir que a lista seja atualizada apenas quando houver mudanças
        // The first emission is skipped, so the list stays blank until a later value arrives from
        // a refresh or reload.
        notificationsVM.notifications.observe(this, Observer {
            if (isUpdated) {
                // An empty list after the first emission closes the screen.
                if (it.isEmpty()) this.finish()
                else adapter.submitList(createListWithHeaders(it))
            } else {
                isUpdated = true //Para permitir que a lista seja atualizada apenas quando houver mudanças
            }
        })
        notificationsVM.loadingState.observe(this, Observer {
            // The spinner follows the loading state; the view is looked up by id, not through the
            // binding.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = it
        })
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener { notificationsVM.updateNotifications(this) }

        listenToUpdates()

        // Fetches from the server at start only when connected; offline, only local reloads fill
        // the list.
        if (internetServices.isNetworkConnected()) {
            notificationsVM.updateNotifications(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads local data on every resume, including the first one right after onCreate.
        notificationsVM.refreshLocal()
    }

    /**
     * Home closes the screen only while the close button is shown; anything else goes to
     * BaseActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (isShowingCloseButton && item.itemId == android.R.id.home) {
        finish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * Active items come first under one header, then old ones under another. An item that is both
     * goes only to active, and one that is neither is dropped. Empty sections get no header, so 2
     * active and 0 old give 3 rows.
     */
    private fun createListWithHeaders(notifications: List<NotificationResponse>): List<ContentNotificationList> {
        val list = mutableListOf<ContentNotificationList>()

        val listActive = mutableListOf<ContentNotificationList>()
        val listOld = mutableListOf<ContentNotificationList>()
        for (n in notifications) {
            if (n.isActive) listActive.add(ContentNotificationList(n))
            else if (n.isOld) listOld.add(ContentNotificationList(n))
        }
        if (listActive.isNotEmpty()) {
            listActive.add(0, ContentNotificationList(getString(R.string.activated_notifications)))
            list.addAll(listActive)
        }
        if (listOld.isNotEmpty()) {
            listOld.add(0, ContentNotificationList(getString(R.string.history_notifications)))
            list.addAll(listOld)
        }

        return list
    }

    /**
     * Called once from onCreate; the matching unregister is in onDestroy.
     */
    private fun listenToUpdates() {
        val filter = IntentFilter()
        filter.addAction(INTENT_UPDATE_NOTIFICATION)
        registerReceiver(refreshReceiver, filter)
    }

    //Receiver que atualiza a tela de notificacoes ao receber broadcast intent.
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Runs on the main thread for each matching broadcast and reloads local data only, not the
        // server.
        override fun onReceive(context: Context, intent: Intent) {
            notificationsVM.refreshLocal()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that is not registered throws, so this relies on the single
        // registration in onCreate.
        unregisterReceiver(refreshReceiver)
    }
}
