/*
 * Holds the state shared by every screen of a step-by-step flow and passes it from one step to the
 * next. onCreate reads token, QR data, uuid, document type, agreement, agreement id and password
 * from the launching intent. nextIntent writes the same values into the next step's intent and
 * finishes the current screen. The values are also saved and restored when the activity is
 * recreated. The keys in Constants are the contract between all steps.
 */
package br.com.privivia.add

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.model.DocumentType
import br.com.privivia.util.DialogUtil
import br.com.privivia.util.SecureStorage
import java.io.Serializable

abstract class BaseStepActivity : BaseActivity() {

    /**
     * Used only to supply the default agreement id when none was passed along.
     */
    private var storage: SecureStorage? = null
    var token: String? = null
    var qrDocument: String? = null
    open var uuid: String? = null
    var type: DocumentType? = null
    var agreement: String? = null
    var agreementId: Int? = null
    open var password: String? = null
    /**
     * Subclasses clear this to let the close button exit without the confirmation dialog.
     */
    var showWarning : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCustomActionBarLogo()
        storage = SecureStorage(this)
        token = intent.getStringExtra(Constants.INTENT_PARAM_TOKEN)
        qrDocument = intent.getStringExtra(Constants.INTENT_PARAM_QR)
        uuid = intent.getStringExtra(Constants.INTENT_PARAM_UUID)
        // The type is only assigned when the extra exists; otherwise it stays null and subclasses
        // get null from type?.uuid.
        if (intent.getSerializableExtra(Constants.INTENT_PARAM_TYPE) != null)
            type = intent.getSerializableExtra(Constants.INTENT_PARAM_TYPE) as DocumentType
        title = getString(R.string.document_id)
        agreement = intent.getStringExtra(Constants.INTENT_PARAM_AGREEMENT)
        // getIntExtra never returns null, so agreementId is non-null after onCreate. The !! in
        // onSaveInstanceState relies on this.
        agreementId = intent.getIntExtra(Constants.INTENT_PARAM_AGREEMENT_ID, storage!!.getAgreementId())
        password = intent.getStringExtra(Constants.INTENT_PARAM_PASSWORD)

        showBackArrow(true)

        supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.colorBackgroundActionBar))
    }

    /**
     * Caller extras are added last, so a key in extras overrides the shared value of the same
     * name. finish() after starting the next step removes the current step from the back stack.
     */
    open fun nextIntent(cls: Class<*>, extras: Bundle, isEcif: Boolean) {
        val intent = Intent(this, cls)
        intent.putExtra(Constants.INTENT_PARAM_TOKEN, token)
        intent.putExtra(Constants.INTENT_PARAM_ISECIF, isEcif)
        intent.putExtra(Constants.INTENT_PARAM_QR, qrDocument)
        intent.putExtra(Constants.INTENT_PARAM_UUID, uuid)
        intent.putExtra(Constants.INTENT_PARAM_TYPE, type)
        intent.putExtra(Constants.INTENT_PARAM_AGREEMENT, agreement)
        // Boxing to Serializable? selects a putExtra overload that accepts a nullable Int. If the
        // value is null, the receiver's getIntExtra falls back to the stored agreement id.
        intent.putExtra(Constants.INTENT_PARAM_AGREEMENT_ID, agreementId as Serializable?)
        intent.putExtra(Constants.INTENT_PARAM_PASSWORD, password)
        intent.putExtras(extras)
        startActivity(intent)
        finish()
    }

    /**
     * Bundle(0) is an empty bundle, so only the shared values and isEcif=false are passed.
     */
    open fun nextIntent(cls: Class<*>) {
        nextIntent(cls, Bundle(0), false)
    }

    open fun nextIntent(cls: Class<*>, isEcif: Boolean) {
        nextIntent(cls, Bundle(0), isEcif)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(Constants.INTENT_PARAM_TOKEN, token)
        outState.putString(Constants.INTENT_PARAM_QR, qrDocument)
        outState.putString(Constants.INTENT_PARAM_UUID, uuid)
        outState.putSerializable(Constants.INTENT_PARAM_TYPE, type)
        outState.putString(Constants.INTENT_PARAM_AGREEMENT, agreement)
        // Throws if agreementId was set to null after onCreate.
        outState.putInt(Constants.INTENT_PARAM_AGREEMENT_ID, agreementId!!)
        outState.putString(Constants.INTENT_PARAM_PASSWORD, password)
    }

    /**
     * Runs after onCreate, so storage is already set, and saved values replace those read from the
     * intent.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        token = savedInstanceState.getString(Constants.INTENT_PARAM_TOKEN)
        qrDocument = savedInstanceState.getString(Constants.INTENT_PARAM_QR)
        uuid = savedInstanceState.getString(Constants.INTENT_PARAM_UUID)
        agreement = savedInstanceState.getString(Constants.INTENT_PARAM_AGREEMENT)
        agreementId = savedInstanceState.getInt(Constants.INTENT_PARAM_AGREEMENT_ID, storage!!.getAgreementId())
        password = savedInstanceState.getString(Constants.INTENT_PARAM_PASSWORD)
        // A saved null type keeps whatever onCreate read from the intent.
        if (savedInstanceState.getSerializable(Constants.INTENT_PARAM_TYPE) != null)
            type = savedInstanceState.getSerializable(Constants.INTENT_PARAM_TYPE) as DocumentType
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home button while the close button is shown is handled here. Every other item
        // goes to BaseActivity.
        if (isShowingCloseButton && item.itemId == android.R.id.home) {

            if(showWarning) {
                // Confirming finishes this screen only, and dismissing the dialog keeps the user
                // on the current step.
                DialogUtil.createYesNoDialog(this, getString(R.string.warning), getString(R.string.cancel_warning), object : DialogUtil.Callback {
                    override fun onDone() {
                        finish()
                    }
                }).show()
            } else {
                finish()
            }
            // True marks the click as handled whether or not the dialog was shown.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    object Constants {
        const val INTENT_PARAM = "param"
        const val INTENT_PARAM_TOKEN = "token"
        const val INTENT_PARAM_QR = "qrDocument"
        const val INTENT_PARAM_UUID = "uuid"
        const val INTENT_PARAM_TYPE = "type"
        const val INTENT_PARAM_AGREEMENT = "agreement"
        const val INTENT_PARAM_ISECIF = "isEcif"
        const val INTENT_PARAM_AGREEMENT_ID = "agreementId"
        const val INTENT_PARAM_PASSWORD = "password"
    }

}
