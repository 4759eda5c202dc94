/*
 * Shows a paged list of billing subscriptions for one certificate over a date range picked with
 * chips. onCreate builds the chip filter, the list and its infinite scroll, then starts
 * SignValidateActivity for the certificate_alias extra; without that extra the screen closes. A
 * successful result supplies the token and alias, and from then on loadMore asks
 * DocumentsViewModel.subscriptions for the current page and appends it to the adapter. Picking a
 * chip resets the page count, empties the list and loads again from page zero. loadMore reads the
 * lateinit token, which is only set in onActivityResult.
 */
package br.com.privivia.billing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.authenticate.AuthenticateModel
import br.com.privivia.billing.adapter.BillingAdapter
import br.com.privivia.di.Injectable
import br.com.privivia.model.Subscriptions
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.sign.SignValidateActivity
import br.com.privivia.util.InfiniteScrollListener
import br.com.privivia.viewmodel.DocumentsViewModel
import com.google.android.material.chip.Chip
import kotlinx.android.synthetic.main.activity_billings.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class BillingsActivity : BaseActivity(), Injectable {
    /**
     * page is the zero-based index of the next page to request and grows only after a successful
     * response; totalPages comes from the latest response, and starting at 1 with page 0 lets the
     * first request through.
     */
    private var page = 0
    private var totalPages = 1
    private var adapter: BillingAdapter? = null

    private lateinit var token: String
    private lateinit var credentialAlias: String

    /**
     * The default range runs from seven days ago through today, the same dates as chip7Days.
     */
    private var startDateFormatted = formatDate(getDaysAgo(7))
    private var endDateFormatted = formatDate(getDaysAgo(0))

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var documentsViewModel: DocumentsViewModel

    companion object {
        const val REQUEST_AUTH = 1001
        const val DATE_PATTERN = "yyyy-MM-dd"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowCloseButtonAtStart(true)
        title = getString(R.string.billing_title)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_billings)

        documentsViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(DocumentsViewModel::class.java)

        // The ranges do not overlap. On March 20, chip15Days gives March 5 to March 12, and
        // chip30days gives February 19 to March 4.
        chipGroup.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
                chip7Days.id -> {

                    startDateFormatted = formatDate(getDaysAgo(7))
                    endDateFormatted = formatDate(getDaysAgo(0))

                    clearItemsAndLoadMore()
                }
                chip15Days.id -> {

                    startDateFormatted = formatDate(getDaysAgo(15))
                    endDateFormatted = formatDate(getDaysAgo(8))

                    clearItemsAndLoadMore()
                }
                chip30days.id -> {
                    startDateFormatted = formatDate(getDaysAgo(30))
                    endDateFormatted = formatDate(getDaysAgo(16))

                    clearItemsAndLoadMore()
                }
                chip60Days.id -> {
                    startDateFormatted = formatDate(getDaysAgo(60))
                    endDateFormatted = formatDate(getDaysAgo(31))

                    clearItemsAndLoadMore()
                }
                else -> chip7Days.isChecked = true
            }
        }

        adapter = BillingAdapter()

        val list = findViewById<RecyclerView>(R.id.list)

        val layoutManager = LinearLayoutManager(applicationContext,
                RecyclerView.VERTICAL, false)
        list.layoutManager = layoutManager

        with(list) {
            // Clearing first leaves a single InfiniteScrollListener, so each scroll past the end
            // starts at most one loadMore from this list.
            clearOnScrollListeners()
            addItemDecoration(DividerItemDecoration(findViewById<RecyclerView>(R.id.list).context, layoutManager.orientation))
            addOnScrollListener(
                    InfiniteScrollListener(
                            { loadMore() }, layoutManager
                    )
            )
        }

        list.adapter = adapter

        // With an alias the activity waits for the authentication result and returns early so
        // finish() is skipped; with no extras or no alias it closes at once.
        intent.extras?.let { bundle ->
            bundle.getString("certificate_alias")?.let { certificateAlias ->
                credentialAlias = certificateAlias

                startActivityForResult(Intent(this, SignValidateActivity::class.java).apply {
                    putExtra("authenticate", AuthenticateModel())
                    putExtra("from_notification", false)
                    putExtra("certificate_alias", certificateAlias)
                    putExtra("skip_status_screen", true)
                    putExtra(
                            "explain",
                            getString(R.string.sign_certificate_billing_explain)
                    )
                }, REQUEST_AUTH)

                return
            }
        }

        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with data moves on, and the !! throws if either extra is missing. A
        // cancel or any other request code closes the screen.
        if (requestCode == REQUEST_AUTH && resultCode == Activity.RESULT_OK) {
            data?.let { intent ->
                token = intent.getStringExtra("result")!!
                credentialAlias = intent.getStringExtra("certificate_alias")!!
                loadMore()
            } ?: finish()
        } else finish()
    }

    /**
     * The negative DAY_OF_YEAR offset rolls across month and year boundaries. The time of day is
     * kept, and formatDate drops it.
     */
    private fun getDaysAgo(daysAgo: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)

        return calendar.time
    }

    /**
     * A new formatter is built on each call, giving a four-digit year, month and day joined by
     * hyphens.
     */
    private fun formatDate(startDate: Date): String {
        return SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(startDate)
    }

    /**
     * True for the first page or while pages remain. With totalPages 3, pages 0, 1 and 2 load, and
     * once page reaches 3 it returns false.
     */
    fun shouldLoadMore(): Boolean {
        return page <= 0 || totalPages > page
    }

    private fun loadMore() {

        // With no pages left, an empty list is passed to addBillings, the same call made right
        // after the last page arrives.
        if (!shouldLoadMore()) {

            findViewById<RecyclerView>(R.id.list).post {
                adapter?.addBillings(listOf())
            }
            return
        }

        // Every chip stays unclickable while the request is pending, so the range cannot change
        // until a callback restores the chips.
        chipGroup.children.toList().forEach {
            it.isClickable = false
        }

        emptyListTextView.visibility = View.GONE

        documentsViewModel.subscriptions(
            token,
            credentialAlias,
            startDateFormatted,
            endDateFormatted,
            page,
            object : RequestCallback<Subscriptions> {

                override fun onFailure(error: ValidError) {
                    findViewById<RecyclerView>(R.id.list).post {
                        adapter?.addBillings(listOf())
                    }

                    emptyListTextView.visibility = View.VISIBLE

                    chipGroup.children.toList().forEach {

                        // The checked chip stays unclickable, so tapping it again cannot clear the
                        // selection.
                        if (!(it as Chip).isChecked)
                            it.isClickable = true
                    }
                }

                override fun onSuccess(subscriptions: Subscriptions) {

                    totalSubscriptionsTextView.text = subscriptions.totalSignatures

                    totalPages = subscriptions.totalPages.toInt()

                    findViewById<RecyclerView>(R.id.list).post {
                        adapter?.addBillings(subscriptions.signatures)
                    }

                    // page advances only here, so after a failure the same page is requested on
                    // the next scroll.
                    page++

                    if (!shouldLoadMore()) {
                        findViewById<RecyclerView>(R.id.list).post {
                            adapter?.addBillings(listOf())
                        }
                    }

                    // Visibility depends only on the size of this page, not on how many items the
                    // list already holds.
                    if (subscriptions.signatures.isEmpty()) {
                        emptyListTextView.visibility = View.VISIBLE
                    } else
                        emptyListTextView.visibility = View.GONE

                    this@BillingsActivity.chipGroup.children.toList().forEach {
                        val chip = it as Chip
                        if (!chip.isChecked)
                            chip.isClickable = true
                    }
                }
            }
        )
    }

    /**
     * totalPages is left as it was, but page 0 alone makes shouldLoadMore pass. The cleared
     * adapter update is posted, so it runs after this method returns. The divider added in
     * onCreate stays on the list, because clearOnScrollListeners does not touch item decorations.
     */
    private fun clearItemsAndLoadMore() {
        page = 0
        findViewById<RecyclerView>(R.id.list).post {
            adapter?.clearAndAddBillings(listOf())
        }

        val list = findViewById<RecyclerView>(R.id.list)

        // A new layout manager is set and handed to the new scroll listener, so the listener
        // tracks the manager the list now uses.
        val layoutManager =
                LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        list.layoutManager = layoutManager

        with(list) {
            clearOnScrollListeners()
            addOnScrollListener(
                InfiniteScrollListener(
                    { loadMore() },
                    layoutManager
                )
            )
        }

        loadMore()
    }
}
