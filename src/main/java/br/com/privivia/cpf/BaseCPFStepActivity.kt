/*
 * A base activity for the certificate wizard steps carries six pieces of step state: ticket, pass
 * emission, uuid, account flag, document and password. Each step reads them from its launching
 * intent in onCreate. nextIntent forwards them to the next step. The same keys save and restore
 * them across recreation. It also classifies the document as CPF or CNPJ and asks for confirmation
 * before a cancel closes the step.
 */
package br.com.privivia.cpf

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import br.com.zenrovan.privivia.extension.isCnpjValid
import br.com.zenrovan.privivia.extension.isCpfValid
import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.util.DialogUtil

abstract class BaseCPFStepActivity: BaseActivity() {

    /**
     * The same keys are used for intent extras and for the saved-state bundle, so both paths fill
     * the same fields.
     */
    companion object {
        const val INTENT_PARAM_TICKET = "ticket"
        const val INTENT_PARAM_PASS_EMISSION = "pass_emission"
        const val INTENT_PARAM_UUID = "uuid"
        const val INTENT_PARAM_HAS_ACCOUNT = "has_account"
        const val INTENT_PARAM_DOC_ACCOUNT = "doc_account"
        const val INTENT_PARAM_PWD_ACCOUNT = "pwd_account"
    }

    /**
     * Each string field is null when its extra was not supplied.
     */
    var ticket: String? = null
    var passEmission: String? = null
    var uuid: String? = null
    var hasAccount = false
    var docAccount: String? = null
    var pwdAccount: String? = null
    var showCloseButton: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setupCustomActionBarLogo()

        ticket = intent.getStringExtra(INTENT_PARAM_TICKET)
        passEmission = intent.getStringExtra(INTENT_PARAM_PASS_EMISSION)
        uuid = intent.getStringExtra(INTENT_PARAM_UUID)
        // hasAccount falls back to false when the extra is absent.
        hasAccount = intent.getBooleanExtra(INTENT_PARAM_HAS_ACCOUNT, false)
        docAccount = intent.getStringExtra(INTENT_PARAM_DOC_ACCOUNT)
        pwdAccount = intent.getStringExtra(INTENT_PARAM_PWD_ACCOUNT)
        title = getString(R.string.digital_certificate)
    }

    /**
     * The extras are added after the shared fields, so an extras key equal to one of the constants
     * overrides the forwarded value. By default the current step finishes after launching the next
     * one.
     */
    open fun nextIntent(cls: Class<*>, extras : Bundle, finish: Boolean = true) {
        val intent = Intent(this, cls)
        intent.putExtra(INTENT_PARAM_TICKET,ticket)
        intent.putExtra(INTENT_PARAM_PASS_EMISSION, passEmission)
        intent.putExtra(INTENT_PARAM_UUID, uuid)
        intent.putExtra(INTENT_PARAM_HAS_ACCOUNT,hasAccount)
        intent.putExtra(INTENT_PARAM_DOC_ACCOUNT, docAccount)
        intent.putExtra(INTENT_PARAM_PWD_ACCOUNT, pwdAccount)
        intent.putExtras(extras)
        startActivity(intent)

        if (finish) {
            finish()
        }
    }

    /**
     * This delegates with an empty bundle, so only the shared fields are forwarded.
     */
    open fun nextIntent(cls: Class<*>, finish: Boolean = true) {
        nextIntent(cls, Bundle(0), finish )
    }

    /**
     * A null document yields "". CPF is checked before CNPJ, and a value matching neither also
     * yields "".
     */
    open fun getDocumentType() : String {
        val doc = this.docAccount ?: return ""

        if (doc.isCpfValid()) {
            return "eCPF"
        }

        if (doc.isCnpjValid()) {
            return "eCNPJ"
        }

        return ""
    }

    /**
     * This writes the six fields so onRestoreInstanceState can rebuild them after the activity is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(INTENT_PARAM_TICKET, ticket)
        outState.putString(INTENT_PARAM_PASS_EMISSION,passEmission)
        outState.putString(INTENT_PARAM_UUID, uuid)
        outState.putBoolean(INTENT_PARAM_HAS_ACCOUNT,hasAccount)
        outState.putString(INTENT_PARAM_DOC_ACCOUNT, docAccount)
        outState.putString(INTENT_PARAM_PWD_ACCOUNT, pwdAccount)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        ticket = savedInstanceState.getString(INTENT_PARAM_TICKET)
        passEmission = savedInstanceState.getString(INTENT_PARAM_PASS_EMISSION)
        uuid = savedInstanceState.getString(INTENT_PARAM_UUID)
        // getBoolean returns false when the key is missing.
        hasAccount= savedInstanceState.getBoolean(INTENT_PARAM_HAS_ACCOUNT)
        docAccount = savedInstanceState.getString(INTENT_PARAM_DOC_ACCOUNT)
        pwdAccount = savedInstanceState.getString(INTENT_PARAM_PWD_ACCOUNT)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // && binds tighter than ||, so menu_cancel always opens the dialog, while home opens it
        // only when isShowingCloseButton is true.
        if (isShowingCloseButton && item!!.itemId == android.R.id.home || item!!.itemId == R.id.menu_cancel) {

            // The activity finishes only after the user confirms in the dialog. Returning true
            // consumes the event either way.
            DialogUtil.createYesNoDialog(this, getString(R.string.warning), getString(R.string.cancel_warning), object : DialogUtil.Callback {
                override fun onDone() {
                    finish()
                }
            }).show()
            return true
        }

        return super.onOptionsItemSelected(item!!)
    }

}
