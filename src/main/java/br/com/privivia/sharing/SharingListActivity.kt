/*
 * Lists the user's sharings from SharingViewModel by observing three streams: list state, loading
 * flag and revoke result. A reload is requested on swipe, on the adapter's update callback, on an
 * INTENT_UPDATE_SHARING broadcast, and after a successful revoke. Only active entries are shown,
 * under one header. An error, or a list with no active entry, shows a dialog and closes the
 * screen. The broadcast receiver is registered in onCreate and unregistered in onDestroy.
 */
package br.com.privivia.sharing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.adapters.SharingAdapter
import br.com.privivia.adapters.SharingAdapterCallback
import br.com.privivia.databinding.ActivitySharingListBinding
import br.com.privivia.di.Injectable
import br.com.privivia.model.ContentSharingList
import br.com.privivia.model.SharingResponse
import br.com.privivia.model.ValidError
import br.com.privivia.util.DialogUtil
import br.com.privivia.util.InternetServices
import br.com.privivia.viewmodel.SharingViewModel
import javax.inject.Inject

class SharingListActivity : BaseActivity(), Injectable {

    @Inject
    lateinit var internetServices: InternetServices

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var sharingVM: SharingViewModel

    companion object {
        const val INTENT_UPDATE_SHARING = "updateSharingList"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowCloseButtonAtStart(true)
        // viewModelFactory must already be injected here; an unset lateinit property throws.
        sharingVM = ViewModelProviders.of(this, viewModelFactory)
            .get(SharingViewModel::class.java)
        setTitle(R.string.sharing)

        val binding = DataBindingUtil.setContentView<ActivitySharingListBinding>(
            this,
            R.layout.activity_sharing_list
        )

        // A revoke goes through the view model, and its outcome arrives on sharingRevoke. onUpdate
        // ignores its argument and reloads the whole list.
        val adapter = SharingAdapter(object : SharingAdapterCallback {
            override fun onRevoke(r: SharingResponse) {
                sharingVM.revoke(r)
            }

            override fun onUpdate(r: SharingResponse) {
                sharingVM.getList()
            }
        })
        binding.list.adapter = adapter

        // A null state is ignored. Both an error and a null or empty list end in the same
        // dialog-and-finish path.
        sharingVM.sharingList.observe(this) {
            it?.let {
                if (it.error != null) {
                    showErrorDialogAndFinish(it.error)
                } else {
                    val list = it.list
                    if (!list.isNullOrEmpty()) {
                        // createListWithHeaders can itself open the error dialog, and its empty
                        // result is still submitted.
                        adapter.submitList(createListWithHeaders(list))
                    } else {
                        showErrorDialogAndFinish(ValidError(getString(R.string.error_sharing_list)))
                    }
                }
            }
        }

        // The swipe spinner follows the view model's flag, so loads not started by a pull show it
        // too.
        sharingVM.loadingState.observe(this) { loading ->
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = loading
        }

        sharingVM.sharingRevoke.observe(this) {
            it?.let {
                if (it.hasError) {
                    DialogUtil.createMessageDialog(
                        this,
                        getString(R.string.warning),
                        it.message?: getString(R.string.error_sharing_revoke),
                        null
                    ).show()
                } else {
                    // A successful revoke reloads from the view model, so the list is rebuilt from
                    // fresh data.
                    sharingVM.getList()
                }
            }
        }

        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            sharingVM.getList()
        }

        listenToUpdates()

        // Without a connection no first load is requested, so no list state arrives until the user
        // pulls to refresh or a broadcast comes in.
        if(internetServices.isNetworkConnected()) {
            sharingVM.getList()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home closes the screen only while the close button is shown; otherwise the base
                // class handles it.
                if (isShowingCloseButton) {
                    finish()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun createListWithHeaders(list: List<SharingResponse>): List<ContentSharingList> {
        val returnList = mutableListOf<ContentSharingList>()

        val activatedList = mutableListOf<ContentSharingList>()
        val notActivatedList = mutableListOf<ContentSharingList>()
        val expiredList = mutableListOf<ContentSharingList>()

        // isActive is checked before isExpired, so an entry with both flags counts as active.
        // Example: active A, expired B, inactive C, active D yields header, A, D.
        list.forEach {
            when {
                it.isActive -> activatedList.add(ContentSharingList(it))
                it.isExpired -> expiredList.add(ContentSharingList(it))
                else -> notActivatedList.add(ContentSharingList(it))
            }
        }

        // With no active entries the screen shows the error and an empty list is returned.
        if (activatedList.isEmpty()) {
            showErrorDialogAndFinish(ValidError(getString(R.string.error_sharing_list)))
        }

        if (activatedList.isNotEmpty()) {
            returnList.add(ContentSharingList(getString(R.string.activated_sharing), true))
            returnList.addAll(activatedList)
        }

        return returnList
    }

    /**
     * Any broadcast matching the filter in listenToUpdates triggers a full reload.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            sharingVM.getList()
        }
    }

    private fun listenToUpdates() {
        val filter = IntentFilter()
        filter.addAction(INTENT_UPDATE_SHARING)
        registerReceiver(refreshReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in listenToUpdates; each onCreate registers once, so each
        // onDestroy unregisters once.
        unregisterReceiver(refreshReceiver)
    }
}
