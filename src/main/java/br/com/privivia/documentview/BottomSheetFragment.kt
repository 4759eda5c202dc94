/*
 * Shows a bottom-sheet menu of actions for one document and forwards each tapped entry to a
 * BottomSheetActionsCallback. newInstance stores the read-only flag and the document as JSON in
 * the arguments and keeps the callback on the instance. onCreateView reads these back, inflates
 * the menu, and hides or shows entries in a fixed order of checks on the document type, the
 * temporary flag and the host BaseActivity's isPrivivia, isCfm, isSp and isGo results, where later
 * checks override earlier ones. Taps go through onSingleClick, which maps the view id to one
 * callback method.
 */
package br.com.privivia.documentview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.model.Document

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

class BottomSheetFragment : BottomSheetDialogFragment(), OnSingleClickListener {

    companion object {
        private const val PARAM_READ_ONLY: String = "readOnly"
        private const val PARAM_DOC: String = "doc"

        /**
         * The callback lives on the instance and is not kept in the arguments bundle, so only the
         * document (as JSON: its fields can't be serialized) and the flag go into the Bundle.
         */
        fun newInstance(
            bottomSheetActionsCallback: BottomSheetActionsCallback,
            document: Document,
            readOnly: Boolean
        ): BottomSheetFragment {

            // Built with the no-argument constructor so the system can recreate it later from the
            // arguments alone.
            val fragment = BottomSheetFragment()
            fragment.bottomSheetActionsCallback = bottomSheetActionsCallback

            val args = Bundle()
            args.putBoolean(PARAM_READ_ONLY, readOnly)
            args.putString(PARAM_DOC, Gson().toJson(document))

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Set only by newInstance. When the system recreates the fragment from its arguments, this
     * stays uninitialized, which is why onSingleClick checks it before any dispatch.
     */
    private lateinit var bottomSheetActionsCallback: BottomSheetActionsCallback

    override fun onClick(v: View) {
        super.onClick(v)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.full_content_main_bottomsheet, container, false)
        // Null when there are no arguments; comparing with == true treats that as not read-only.
        val isReadOnly = arguments?.getBoolean(PARAM_READ_ONLY)
        // Gson returns null for a null JSON string, so document is null when no arguments were
        // set.
        val document = Gson().fromJson(arguments?.getString(PARAM_DOC), Document::class.java)

        if (isReadOnly == true) {
            val serviceProviderType = document?.documentType?.type

            // These read-only document types hide refresh, delete and subscriptions. The Privivia
            // check below runs later and can show subscriptions again.
            if (serviceProviderType == "RG Digital"
                || serviceProviderType == "Credencial M\u00e9dica"
            ) {
                view.findViewById<View>(R.id.groupReadOnlyRG).visibility = View.GONE
                view.findViewById<View>(R.id.txtRefresh).visibility = View.GONE
                view.findViewById<View>(R.id.txtDelete).visibility = View.GONE
                view.findViewById<View>(R.id.divRefresh).visibility = View.GONE
                view.findViewById<View>(R.id.divDelete).visibility = View.GONE
                view.findViewById<View>(R.id.txtSubscriptions).visibility = View.GONE
                view.findViewById<View>(R.id.divSubscriptions).visibility = View.GONE
            }
        }

        // Throws ClassCastException if the host is not a BaseActivity; every check below depends
        // on its flags.
        val baseActivity = (context as BaseActivity)

        // Example: a read-only RG Digital document in Privivia loses refresh, delete and the
        // read-only RG group above, but ends with subscriptions and revoke visible.
        if (baseActivity.isPrivivia()) {
            view.findViewById<View>(R.id.txtSubscriptions).visibility = View.VISIBLE
            view.findViewById<View>(R.id.divSubscriptions).visibility = View.VISIBLE
            view.findViewById<View>(R.id.txtRevoke).visibility = View.VISIBLE
            view.findViewById<View>(R.id.divRevoke).visibility = View.VISIBLE
        }

        // Outside Privivia and Cfm, the document argument must be present, because a null document
        // throws at the isTemporary check.
        if (!baseActivity.isPrivivia() && !baseActivity.isCfm()) {
            // A temporary document keeps only See Request among the document actions; specialties,
            // change usage password, subscriptions and cancel are left as the layout and earlier
            // steps set them.
            if (document?.isTemporary!!) {
                view.findViewById<View>(R.id.txtDetails).visibility = View.GONE
                view.findViewById<View>(R.id.divDetails).visibility = View.GONE
                view.findViewById<View>(R.id.txtStatement).visibility = View.GONE
                view.findViewById<View>(R.id.divStatement).visibility = View.GONE
                view.findViewById<View>(R.id.txtRefresh).visibility = View.GONE
                view.findViewById<View>(R.id.divRefresh).visibility = View.GONE
                view.findViewById<View>(R.id.txtDelete).visibility = View.GONE
                view.findViewById<View>(R.id.divDelete).visibility = View.GONE
                view.findViewById<View>(R.id.txtRevoke).visibility = View.GONE
                view.findViewById<View>(R.id.divRevoke).visibility = View.GONE
                view.findViewById<View>(R.id.txtExportDocument).visibility = View.GONE
                view.findViewById<View>(R.id.divExportDocument).visibility = View.GONE
                view.findViewById<View>(R.id.txtSeeRequest).visibility = View.VISIBLE
                view.findViewById<View>(R.id.divSeeRequest).visibility = View.VISIBLE
            } else if (baseActivity.isSp()) {
                view.findViewById<View>(R.id.txtExportDocument).visibility = View.VISIBLE
                view.findViewById<View>(R.id.divExportDocument).visibility = View.VISIBLE
            }
        }

        // Runs last, so in Go export is hidden even where the Sp branch showed it; only the label
        // is hidden, and divExportDocument keeps its earlier visibility.
        if (baseActivity.isGo()) {
            view.findViewById<View>(R.id.txtExportDocument).visibility = View.GONE
        }

        // Listeners go on every entry whatever its visibility; GONE views get no taps, so hidden
        // entries can't fire.
        view.findViewById<View>(R.id.txtSpecialties).setOnClickListener(this)
        view.findViewById<View>(R.id.txtDetails).setOnClickListener(this)
        view.findViewById<View>(R.id.txtRefresh).setOnClickListener(this)
        view.findViewById<View>(R.id.txtDelete).setOnClickListener(this)
        view.findViewById<View>(R.id.txtCancel).setOnClickListener(this)
        view.findViewById<View>(R.id.txtRevoke).setOnClickListener(this)
        view.findViewById<View>(R.id.txtChangeUsagePassword).setOnClickListener(this)
        view.findViewById<View>(R.id.txtExportDocument).setOnClickListener(this)
        view.findViewById<View>(R.id.txtSeeRequest).setOnClickListener(this)
        view.findViewById<View>(R.id.txtSubscriptions).setOnClickListener(this)

        return view
    }

    override fun onSingleClick(v: View) {
        // Without a callback, any tap only closes the sheet.
        if (!::bottomSheetActionsCallback.isInitialized) {
            dismiss()
            return
        }
        // Only Cancel dismisses here; the other entries leave the sheet open and let the callback
        // decide what follows.
        when (v.id) {
            R.id.txtCancel -> {
                dismiss()
            }
            R.id.txtChangeUsagePassword -> {
                bottomSheetActionsCallback.onChangeUsagePassword()
            }
            R.id.txtDelete -> {
                bottomSheetActionsCallback.onDelete()
            }
            R.id.txtDetails -> {
                bottomSheetActionsCallback.onDetails()
            }
            R.id.txtExportDocument -> {
                bottomSheetActionsCallback.onExport()
            }
            R.id.txtRefresh -> {
                bottomSheetActionsCallback.onRefresh()
            }
            R.id.txtRevoke -> {
                bottomSheetActionsCallback.onRevoke()
            }
            R.id.txtSeeRequest -> {
                bottomSheetActionsCallback.onSeeRequest()
            }
            R.id.txtSpecialties -> {
                bottomSheetActionsCallback.onSpecialties()
            }
            R.id.txtSubscriptions -> {
                bottomSheetActionsCallback.onSeeSubscriptions()
            }
        }
    }

    /**
     * Overrides the dialog theme with the Material light bottom sheet style.
     */
    override fun getTheme(): Int {
        return R.style.Theme_MaterialComponents_Light_BottomSheetDialog
    }
}
