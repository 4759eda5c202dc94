/*
 * Shows the confirmation screen after a duplicate request. It fills the explanation, requester and
 * station texts either from a DuplicateInfo saved as JSON in SecureStorage or from the current
 * station and displayId, falling back to defaults. For users who are not cop, it then writes the
 * assembled values back to storage, so later visits show the same request. The layout's views are
 * set up first and made visible at the end of onCreate. The action button opens DocumentsActivity,
 * or finishes the screen for cop users.
 */
package br.com.privivia.duplicate

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.R
import br.com.privivia.activities.DocumentsActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.di.Injectable
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.model.DuplicateInfo
import br.com.privivia.util.ImageCacheServices
import br.com.privivia.util.SecureStorage
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.DuplicateViewModel
import br.com.privivia.viewmodel.TermsViewModel
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_duplicate_success.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class DuplicateSuccessActivity : BaseDuplicateActivity(), OnSingleClickListener, Injectable {

    companion object {
        const val DUPLICATE_INFO = "duplicateInfo"
    }

    lateinit var duplicateViewModel: DuplicateViewModel
    lateinit var documentsViewModel: DocumentsViewModel
    lateinit var termsViewModel: TermsViewModel

    @Inject
    lateinit var imageCacheServices: ImageCacheServices

    @Inject
    lateinit var storage: SecureStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_duplicate_success)
        action.setOnClickListener(this)
        // Default for the {{time}} placeholder, kept only when no saved DuplicateInfo exists.
        var timeFrame = "5"

        txtDidntReceiveEmail.visibility = View.GONE
        action.visibility = View.GONE
        showBackArrow(true)
        txtTitle.text = getString(R.string.duplicate_success_title)
        title = getString(R.string.duplicate_title)

        // The request date is today, formatted with the date_mask pattern in the device locale.
        var date = SimpleDateFormat(getString(R.string.date_mask), Locale.getDefault()).format(
            Date(System.currentTimeMillis())
        )
        var state = "SP"

        // With no station, the unit name and the address both become empty strings, so their
        // placeholders are removed from the text.
        var station = if (this.station != null) this.station?.nome!! else ""
        // The cep is prefixed with a comma so it can be appended directly to the full address,
        // e.g. fullAddress() "Rua A, 10" with cep "12345" gives "Rua A, 10, 12345".
        val cep = if (this.station?.cep == null) "" else ", " + this.station?.cep
        var address = if (this.station != null) this.station?.fullAddress() + cep else ""
        var id =displayId.orEmpty()
        // A previously saved request takes precedence over the current station data
        if (storage.getDuplicateInfo() != null && !storage.getDuplicateInfo().isNullOrEmpty()) {
            // All six values (time, date, uf, station name, address and displayId) are overwritten
            // from the saved JSON, so the screen repeats the stored request rather than the
            // current station.
            val duplicateInfo = Gson().fromJson<DuplicateInfo>(storage.getDuplicateInfo(),
                DuplicateInfo::class.java!!
            )
            timeFrame = duplicateInfo!!.time
            date = duplicateInfo!!.date
            state = duplicateInfo!!.uf
            station = duplicateInfo!!.stationName
            address = duplicateInfo!!.address
            id = duplicateInfo!!.displayId
        }
        txtExplain.text = getString(R.string.duplicate_result_explain).replace("{{time}}", timeFrame)

        // The {{name}} placeholder is replaced with an empty string, so only the id, date and
        // state are filled in.
        txtRequester.text = getString(R.string.duplicate_result_requester).replace("{{name}}", "")
            .replace("{{displayId}}", id).replace("{{date}}", date).replace("{{state}}", state)

        txtStation.text = getString(R.string.duplicate_result_station).replace("{{unit}}", station)
            .replace("{{address}}", address)

        // Argument order must match the DuplicateInfo constructor, because Gson serializes the
        // object by its field names for the read above.
        val info = DuplicateInfo(timeFrame, id, date, state, station, address)
        val isCop = userCop
        // Cop users never persist the info. For other users a value loaded from storage is written
        // back unchanged.
        if (!isCop) {
            val json = Gson().toJson(info)
            storage.saveDuplicateInfo(json)
        }

        txtDidntReceiveEmail.setOnClickListener {
            // The inherited resendEmail flag is set and forwarded as the "resend_email" extra so
            // DuplicateStep3Activity can tell a resend from a new request.
            resendEmail = true
            val intent = Intent(this, DuplicateStep3Activity::class.java)
            intent.putExtra("resend_email", resendEmail)
            startActivity(intent)
        }

        duplicateViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DuplicateViewModel::class.java)
        documentsViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)
        termsViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(TermsViewModel::class.java)
        // This label matches onSingleClick, where cop users only close the screen.
        if (userCop) action.text = getString(R.string.conclude)
        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.DUPLICATE_STEP_SUCCESS)

        // Views hidden earlier are revealed only after their texts are set, while the logo and
        // progress views stay hidden.
        supportActionBar?.show()
        txtTitle.visibility = View.VISIBLE
        txtExplain.visibility = View.VISIBLE
        action.visibility = View.VISIBLE
        txtRequester.visibility = View.VISIBLE
        txtStation.visibility = View.VISIBLE
        logoImageView.visibility = View.GONE
        lytProgress.visibility = View.GONE
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // The id is read from the br.com.privivia.sp R class, not from the imported R.
            br.com.privivia.sp.R.id.action -> if (!userCop) nextIntent(DocumentsActivity::class.java) else finish()
        }
    }
}
