/*
 * Carries a QR document string through a chain of sharing screens. Each subclass reads it from the
 * launching intent in onCreate and forwards it to the next screen through nextIntent. It is also
 * saved with the instance state, so the value restored in onRestoreInstanceState replaces whatever
 * onCreate read.
 */
package br.com.privivia.sharing

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.privivia.R
import br.com.privivia.activities.BaseActivity

abstract class BaseSharingActivity: BaseActivity() {

    var qrDocument: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCustomActionBarLogo()
        showBackArrow(true)
        qrDocument = intent.getStringExtra(Constants.INTENT_PARAM_QR)
        supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.colorBackgroundActionBar))
    }

    /**
     * The QR value is put before the caller's extras, so an entry in extras under the same key
     * replaces it; this screen then finishes, so Back skips it.
     */
    @JvmOverloads
    open fun nextIntent(cls: Class<*>, extras: Bundle = Bundle(0)) {
        val intent = Intent(this, cls)
        intent.putExtra(Constants.INTENT_PARAM_QR, qrDocument)
        intent.putExtras(extras)
        startActivity(intent)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(Constants.INTENT_PARAM_QR, qrDocument)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        qrDocument = savedInstanceState.getString(Constants.INTENT_PARAM_QR)
    }

    object Constants {
        const val INTENT_PARAM_QR = "qrDocument"
    }
}
