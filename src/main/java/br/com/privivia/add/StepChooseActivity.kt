/*
 * Lists the available credential types and starts the terms step for the one the user taps. An
 * injected factory builds DocumentsViewModel. Its document-type LiveData feeds the adapter, and
 * its loading LiveData drives the swipe-refresh spinner. Both observers follow this activity's
 * lifecycle. A tap passes the chosen DocumentType on to StepTermsActivity and closes this screen.
 */
package br.com.privivia.add

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.privivia.R
import br.com.privivia.adapters.DocumentTypeAdapter
import br.com.privivia.databinding.ActivityStepChooseBinding
import br.com.privivia.di.Injectable
import br.com.privivia.model.DocumentType
import br.com.privivia.viewmodel.DocumentsViewModel

import javax.inject.Inject

class StepChooseActivity : BaseStepActivity(),Injectable {
    lateinit var viewModel: DocumentsViewModel

    /**
     * Filled in by dependency injection, since the class is marked Injectable. It must be set
     * before onCreate asks for the view model; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            DocumentsViewModel::class.java
        )

        setTitle(getString(R.string.available_credentials))
        val binding = DataBindingUtil.setContentView<ActivityStepChooseBinding>(
            this,
            R.layout.activity_step_choose
        )
        val adapter = DocumentTypeAdapter( object : DocumentTypeAdapter.DocumentTypeCallback {
            override fun onDocumentTypeClicked(type: DocumentType) {
                val intent = Intent(this@StepChooseActivity, StepTermsActivity::class.java)
                val bundle = Bundle()
                // The type is sent as a Serializable extra under the key "type". Finishing
                // afterwards means Back from the terms step does not return to this list.
                bundle.putSerializable("type", type)
                intent.putExtras(bundle)
                this@StepChooseActivity.startActivity(intent)
                this@StepChooseActivity.finish()
            }
        })

        binding.list.adapter = adapter
        viewModel.getDocumentTypes().observe(this, Observer<List<DocumentType>> { list -> adapter.submitList(list) })

        // Each loading value turns the refresh indicator on or off. The SwipeRefreshLayout is
        // looked up again on every change.
        viewModel.getLoadingState().observe(this, Observer {
                loading ->
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setRefreshing(loading)
        })
    }
}
