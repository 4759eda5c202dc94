/*
 * Shows the user's documents as a grouped list backed by DocumentsViewModel and routes the add,
 * delete, refresh and menu actions. onCreate sets up both view models, an adapter whose callbacks
 * hand work back to docVM, and observers for the document list and the loading state. Each
 * non-empty list is regrouped by createListWithHeaders into header rows followed by document rows
 * before it reaches the adapter. onResume asks for a network refresh when connected, and an
 * "updateDocuments" broadcast triggers a local refresh through a receiver registered in onCreate
 * and unregistered in onDestroy.
 */
package br.com.privivia.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.privivia.R
import br.com.privivia.adapters.DocumentAdapter
import br.com.privivia.adapters.DocumentAdapterCallback
import br.com.privivia.add.Step1Activity
import br.com.privivia.cpf.CPFStepTicketActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.databinding.ActivityDocumentsBinding
import br.com.privivia.di.Injectable
import br.com.privivia.model.ContentDocumentList
import br.com.privivia.model.Document
import br.com.privivia.network.SimpleCallback
import br.com.privivia.notifications.NotificationsActivity
import br.com.privivia.util.InternetServices
import br.com.privivia.util.SecureStorage
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.NotificationsViewModel
import javax.inject.Inject

class DocumentsActivity : BaseActivity(), Injectable, OnSingleClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var internetServices: InternetServices

    @Inject
    lateinit var storage: SecureStorage

    /**
     * Assigned in onCreate before the observers and the receiver are set up, so every later
     * callback finds it initialized.
     */
    lateinit var docVM: DocumentsViewModel
    lateinit var notificationsVM: NotificationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setupCustomActionBarLogo()
        setShowCloseButtonAtStart(true)

        // Both view models come from the same injected factory and are scoped to this activity.
        docVM = ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)
        notificationsVM = ViewModelProviders.of(this, viewModelFactory).get(NotificationsViewModel::class.java)
        setTitle(R.string.documents_activity_title)

        val binding: ActivityDocumentsBinding = DataBindingUtil.setContentView(this, R.layout.activity_documents)

        // The first emission never closes the screen; later empty lists do
        var initialized = false

        val adapter = DocumentAdapter(this, object : DocumentAdapterCallback {
            override fun onDelete(d: Document) {
                // The same isPrivivia() flag that picks the visible button and headers is passed on
                // to the delete call.
                docVM.delete(d.uuid, isPrivivia())
            }

            // The document argument is not used; the whole list is reloaded instead.
            override fun onUpdate(d: Document) {
                docVM.updateDocuments(this@DocumentsActivity)
            }
        }, storage)
        binding.list.adapter = adapter
        // Every non-empty emission reaches the adapter, including the first one.
        docVM.documents.observe(this, Observer { l ->
            if (l.isNotEmpty())
                // For example, an emission of [A active, B revoked] becomes [activated header, A,
                // revoked header, B] before submission.
                adapter.submitList(createListWithHeaders(l))
            else if (initialized)
                finish()
            initialized = true
        })

        docVM.loadingState.observe(this, Observer {
            // The spinner follows the view model's loading flag, so it also shows for refreshes
            // started from onResume or the adapter.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = it
        })
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            docVM.updateDocuments(this)
        }

        binding.fabAddCpf.setOnClickListener(this)
        binding.fabAddRg.setOnClickListener(this)

        listenToUpdates()
        // Only one add button is visible: CPF for Privivia, RG otherwise.
        if (isPrivivia()) {
            binding.fabAddRg.visibility = View.GONE
        } else {
            binding.fabAddCpf.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // When offline, no refresh is requested and the list keeps whatever docVM already holds.
        if (internetServices.isNetworkConnected()) {
            docVM.updateDocuments(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        // ONLY IF IS PRIVIVIA
        if (isPrivivia()) {
            // The icon lookup runs in a callback; if findItem returns null at that moment, the
            // icon is left unchanged.
            updateNotificationsIcon(menu)
            menuInflater.inflate(R.menu.menu_notifications, menu)
        }

        // Returning true keeps the options menu enabled even when nothing was inflated.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            R.id.menu_more -> {
                val i = Intent(baseContext, DocumentsMenuActivity::class.java)
                startActivity(i)
                return true
            }

            R.id.menu_notifications -> {

                val i = Intent(baseContext, NotificationsActivity::class.java)
                startActivity(i)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun updateNotificationsIcon(menu: Menu?) {

        notificationsVM.hasActiveNotification(this, object : SimpleCallback<Boolean>() {
            override fun onSuccess(response: Boolean) {

                val menuItem = menu?.findItem(R.id.menu_notifications)

                menuItem?.let {
                    // A true result from hasActiveNotification selects bell_active; false selects
                    // the plain bell.
                    val drawable = if (response) {
                        R.drawable.bell_active
                    } else {
                        R.drawable.bell
                    }

                    menuItem.icon = getDrawable(drawable)
                }
            }
        })
    }

    /**
     * Each document goes into the first bucket whose flag matches, checked in the order isActive,
     * revoked, isOld, pending, isTemporary, and a document matching none is dropped. The buckets
     * are emitted as groups in the fixed order active, revoked, expired, pending, each group
     * opened by its own header row. For example, [A temporary, B active, C old] becomes [activated
     * header, B, A, expired header, C].
     */
    private fun createListWithHeaders(docs: List<Document>): MutableList<ContentDocumentList> {

        val finalList = mutableListOf<ContentDocumentList>()

        val activeDocs = mutableListOf<ContentDocumentList>()
        val revokedDocs = mutableListOf<ContentDocumentList>()
        val oldDocs = mutableListOf<ContentDocumentList>()
        val pendingDocs = mutableListOf<ContentDocumentList>()
        val temporaryDocs = mutableListOf<ContentDocumentList>()

        docs.forEach {

            if (it.isActive) {

                activeDocs.add(ContentDocumentList(it))

            } else if ((it.revoked)) {

                revokedDocs.add(ContentDocumentList(it))

            } else if ((it.isOld)) {

                oldDocs.add(ContentDocumentList(it))

            } else if ((it.pending)) {

                pendingDocs.add(ContentDocumentList(it))

            } else if ((it.isTemporary)) {

                temporaryDocs.add(ContentDocumentList(it))
            }
        }

        if (activeDocs.isNotEmpty()) {

            finalList.add(ContentDocumentList(getString(R.string.activated_credentials)))
            finalList.addAll(activeDocs)
            // Temporary documents have no header of their own; they are listed after the active
            // ones and appear only when at least one active document exists.
            finalList.addAll(temporaryDocs)
        }

        if (revokedDocs.isNotEmpty()) {

            // The header text for revoked documents depends on isPrivivia().
            if (isPrivivia()) {
                finalList.add(ContentDocumentList(getString(R.string.status_revoked_credentials)))
            } else {
                finalList.add(ContentDocumentList(getString(R.string.revoked_credentials)))
            }

            finalList.addAll(revokedDocs)
        }

        if (oldDocs.isNotEmpty()) {

            finalList.add(ContentDocumentList(getString(R.string.expired_credentials)))
            finalList.addAll(oldDocs)
        }

        if (pendingDocs.isNotEmpty()) {

            finalList.add(ContentDocumentList(getString(R.string.pending_credentials)))
            finalList.addAll(pendingDocs)
        }

        return finalList
    }

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Rebuilds the list from local data without a network call, unlike updateDocuments.
            docVM.refreshLocal()
        }
    }

    private fun listenToUpdates() {
        // The action string must match the one used by whatever sends the broadcast, or refreshes
        // never arrive.
        registerReceiver(refreshReceiver, IntentFilter("updateDocuments"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in listenToUpdates so the receiver does not outlive the
        // activity.
        unregisterReceiver(refreshReceiver)
    }

    override fun onSingleClick(v: View) {
        // The two checks are independent, but a view carries one id, so at most one navigation
        // starts per click.
        if (v.id == R.id.fabAddCpf) {
            goToAddCpf()
        }

        if (v.id == R.id.fabAddRg) {
            goToAddRg()
        }
    }

    private fun goToAddCpf() {
        // The add flow is opened only when a network is available; otherwise the user sees the
        // no-internet error and stays on this screen.
        if (internetServices.isNetworkConnected()) {
            startActivity(Intent(this, CPFStepTicketActivity::class.java))
        } else {
            showError(getString(R.string.no_internet))
        }
    }

    private fun goToAddRg() {
        // Same network gate as the CPF flow, but it opens the RG entry at Step1Activity.
        if (internetServices.isNetworkConnected()) {
            startActivity(Intent(this, Step1Activity::class.java))
        } else {
            showError(getString(R.string.no_internet))
        }
    }
}
