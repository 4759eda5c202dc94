/*
 * Base for recovery-flow screens that passes the flow state along from screen to screen. That
 * state is a mode number and four strings. onCreate reads them from the launching intent. Both
 * nextIntent variants copy them into the next intent, start that activity and finish this one.
 * onSaveInstanceState and onRestoreInstanceState keep the same values across recreation, using the
 * same keys.
 */
package br.com.privivia.recovery

import android.content.Intent
import android.os.Bundle

import br.com.privivia.activities.BaseActivity

abstract class BasePriviviaRecoveryActivity : BaseActivity() {
    /**
     * Keys for the extras and saved state. INTENT_PARAM_RECOVERY holds one of the int modes 0 to
     * 3.
     */
    object Constants {
        const val INTENT_PARAM_RECOVERY = "recovery"
        const val INTENT_PARAM_FORGOT_PASSWORD = 0
        const val INTENT_PARAM_IMPORT_CREDENTIAL = 1
        const val INTENT_PARAM_CHANGE_PASSWORD = 2
        const val INTENT_PARAM_FIRST_ACCESS = 3
        const val INTENT_PARAM_CURRENT_PASSWORD = "currentPassword"
        const val INTENT_PARAM_NEW_PASSWORD = "newPassword"
        const val INTENT_PARAM_DOCUMENT = "document"
        const val INTENT_PARAM_DOCUMENT_TYPE = "documentType"
        const val INTENT_PARAM_DOCUMENT_TYPE_E_CPF = "eCPF"
        const val INTENT_PARAM_DOCUMENT_TYPE_E_CNPJ = "eCNPJ"
    }

    /**
     * -1 means no mode was passed in.
     */
    var param = -1
    /**
     * The initial empty strings are replaced in onCreate by getStringExtra, which gives null for
     * an absent key, so all four may be null afterwards.
     */
    var currentPassword: String? = ""
    var newPassword: String? = ""
    var document: String? = ""
    var documentType: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCustomActionBarLogo()
        val intent = intent
        param = intent.getIntExtra(Constants.INTENT_PARAM_RECOVERY, -1)
        currentPassword = intent.getStringExtra(Constants.INTENT_PARAM_CURRENT_PASSWORD)
        newPassword = intent.getStringExtra(Constants.INTENT_PARAM_NEW_PASSWORD)
        document = intent.getStringExtra(Constants.INTENT_PARAM_DOCUMENT)
        documentType = intent.getStringExtra(Constants.INTENT_PARAM_DOCUMENT_TYPE)
    }

    /**
     * The carried values are put first and extras last, so a key present in extras (for example
     * newPassword) replaces the carried value for the next screen.
     */
    open fun nextIntent(cls: Class<*>, extras: Bundle) {
        val intent = Intent(this, cls)
        intent.putExtra(Constants.INTENT_PARAM_RECOVERY, param)
        intent.putExtra(Constants.INTENT_PARAM_CURRENT_PASSWORD, currentPassword)
        intent.putExtra(Constants.INTENT_PARAM_NEW_PASSWORD, newPassword)
        intent.putExtra(Constants.INTENT_PARAM_DOCUMENT, document)
        intent.putExtra(Constants.INTENT_PARAM_DOCUMENT_TYPE, documentType)
        intent.putExtras(extras)
        startActivity(intent)
        // Finishing keeps each finished step off the back stack.
        finish()
    }

    open fun nextIntent(cls: Class<*>) {
        nextIntent(cls, Bundle())
    }

    /**
     * The caller supplies the target and any extras. The carried values are written afterwards, so
     * they overwrite caller extras with the same keys, which is the reverse of the Bundle
     * overload.
     */
    fun nextIntent(intent: Intent) {
        intent.putExtra(Constants.INTENT_PARAM_RECOVERY, param)
        intent.putExtra(Constants.INTENT_PARAM_CURRENT_PASSWORD, currentPassword)
        intent.putExtra(Constants.INTENT_PARAM_NEW_PASSWORD, newPassword)
        intent.putExtra(Constants.INTENT_PARAM_DOCUMENT, document)
        intent.putExtra(Constants.INTENT_PARAM_DOCUMENT_TYPE, documentType)
        startActivity(intent)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(Constants.INTENT_PARAM_RECOVERY, param)
        outState.putString(Constants.INTENT_PARAM_CURRENT_PASSWORD, currentPassword)
        outState.putString(Constants.INTENT_PARAM_NEW_PASSWORD, newPassword)
        outState.putString(Constants.INTENT_PARAM_DOCUMENT, document)
        outState.putString(Constants.INTENT_PARAM_DOCUMENT_TYPE, documentType)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restoration runs after onCreate, so saved values replace those just read from the
        // intent. A missing mode falls back to -1.
        param = savedInstanceState.getInt(Constants.INTENT_PARAM_RECOVERY, -1)
        currentPassword = savedInstanceState.getString(Constants.INTENT_PARAM_CURRENT_PASSWORD)
        newPassword = savedInstanceState.getString(Constants.INTENT_PARAM_NEW_PASSWORD)
        document = savedInstanceState.getString(Constants.INTENT_PARAM_DOCUMENT)
        documentType = savedInstanceState.getString(Constants.INTENT_PARAM_DOCUMENT_TYPE)
    }
}
