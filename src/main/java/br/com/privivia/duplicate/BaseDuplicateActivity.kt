/*
 * Carries one set of values from screen to screen through a flow: a display id, one station or a
 * list of them, a payment type, an email, two flags, an error code and a uuid. onCreate reads them
 * from the launching intent's extras. Either nextIntent overload copies them onto the next intent,
 * starts it and finishes the current activity, so each step begins with what the previous step
 * held. A subclass changes a field before calling nextIntent to pass the new value on. The
 * saved-state callbacks keep most of the fields when the activity is recreated.
 */
package br.com.privivia.duplicate

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import br.com.privivia.activities.BaseActivity
import br.com.privivia.model.Posto

import java.io.Serializable

/**
 * The lint check that wants every activity declared in the manifest is silenced here, since an
 * abstract class is never started itself.
 */
@SuppressLint("Registered")
abstract class BaseDuplicateActivity : BaseActivity() {
    /**
     * The same keys are used for intent extras and for the saved-state bundle, so a value is
     * written and read under one name in both places.
     */
    object Constants {
        const val INTENT_PARAM_DISPLAY_ID = "display_id"

        const val INTENT_PARAM_STATION = "station"
        const val INTENT_PARAM_STATIONS = "stations"

        const val INTENT_PARAM_PAYMENT_TYPE = "payment_type"

        const val INTENT_PARAM_RESEND_EMAIL = "resend_email"

        const val INTENT_PARAM_USER_COP = "user_cop"

        const val INTENT_PARAM_ERROR = "error"

        const val INTENT_PARAM_UUID = "uuid"

        const val INTENT_PARAM_EMAIL = "email"
    }

    /**
     * The String fields start as empty strings, but getStringExtra returns null for a missing
     * extra, so after onCreate they may be null.
     */
    var displayId: String? = ""

    var station: Posto? = null
    var stations: List<Posto>? = null

    /**
     * 0 is both the starting value and the default when the extra is absent.
     */
    var paymentType = 0

    var email: String? = ""

    var resendEmail = false

    var userCop = false

    var error: String? = ""

    var uuid: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupCustomActionBarLogo()

        displayId = intent.getStringExtra(Constants.INTENT_PARAM_DISPLAY_ID)
        (intent.getSerializableExtra(Constants.INTENT_PARAM_STATION))?.let {
            station = it as Posto
        }
        paymentType = intent.getIntExtra(Constants.INTENT_PARAM_PAYMENT_TYPE, 0)
        email = intent.getStringExtra(Constants.INTENT_PARAM_EMAIL)

        (intent.getSerializableExtra(Constants.INTENT_PARAM_STATIONS))?.let {
            // The cast is unchecked: the element type of the list is not verified at runtime.
            stations = it as List<Posto>
        }
        resendEmail = intent.getBooleanExtra(Constants.INTENT_PARAM_RESEND_EMAIL, false)
        userCop = intent.getBooleanExtra(Constants.INTENT_PARAM_USER_COP, false)
        error = intent.getStringExtra(Constants.INTENT_PARAM_ERROR)
        uuid = intent.getStringExtra(Constants.INTENT_PARAM_UUID)
    }

    /**
     * The carried fields are written first and extras are merged last, so a key in extras
     * overrides the carried value; for example, extras holding error = "age_restriction" replace
     * the current error in the next screen.
     */
    open fun nextIntent(cls: Class<*>, extras: Bundle) {
        val intent = Intent(this, cls)
        intent.putExtra(Constants.INTENT_PARAM_DISPLAY_ID, displayId)
        // The station extra is only written when a station is set, so the next screen keeps its
        // own null default.
        station?.let {
            intent.putExtra(Constants.INTENT_PARAM_STATION, station as Serializable)
        }
        intent.putExtra(Constants.INTENT_PARAM_PAYMENT_TYPE, paymentType)
        intent.putExtra(Constants.INTENT_PARAM_EMAIL, email)
        stations?.let {
            intent.putExtra(Constants.INTENT_PARAM_STATIONS, it as Serializable?)
        }
        intent.putExtra(Constants.INTENT_PARAM_RESEND_EMAIL, resendEmail)
        intent.putExtra(Constants.INTENT_PARAM_USER_COP, userCop)
        intent.putExtra(Constants.INTENT_PARAM_ERROR, error)
        intent.putExtra(Constants.INTENT_PARAM_UUID, uuid)
        intent.putExtras(extras)
        startActivity(intent)
        finish()
    }

    /**
     * Bundle(0) is empty, so nothing overrides the carried fields.
     */
    open fun nextIntent(cls: Class<*>) {
        nextIntent(cls, Bundle(0))
    }

    /**
     * The caller builds the intent, for instance with its own extras. The carried fields are put
     * afterwards, so they overwrite any key the caller already set, which is the opposite order
     * from the Class overload.
     */
    fun nextIntent(intent: Intent) {
        intent.putExtra(Constants.INTENT_PARAM_DISPLAY_ID, displayId)
        station?.let {
            intent.putExtra(Constants.INTENT_PARAM_STATION, station as Serializable)
        }
        intent.putExtra(Constants.INTENT_PARAM_PAYMENT_TYPE, paymentType)
        intent.putExtra(Constants.INTENT_PARAM_EMAIL, email)
        stations?.let {
            intent.putExtra(Constants.INTENT_PARAM_STATIONS, it as Serializable?)
        }
        intent.putExtra(Constants.INTENT_PARAM_RESEND_EMAIL, resendEmail)
        intent.putExtra(Constants.INTENT_PARAM_USER_COP, userCop)
        intent.putExtra(Constants.INTENT_PARAM_ERROR, error)
        intent.putExtra(Constants.INTENT_PARAM_UUID, uuid)
        startActivity(intent)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(Constants.INTENT_PARAM_DISPLAY_ID, displayId)
        outState.putSerializable(Constants.INTENT_PARAM_STATION, station)
        outState.putInt(Constants.INTENT_PARAM_PAYMENT_TYPE, paymentType)
        outState.putString(Constants.INTENT_PARAM_EMAIL, email)
        outState.putBoolean(Constants.INTENT_PARAM_RESEND_EMAIL, resendEmail)
        outState.putBoolean(Constants.INTENT_PARAM_USER_COP, userCop)
        outState.putString(Constants.INTENT_PARAM_ERROR, error)
        outState.putString(Constants.INTENT_PARAM_UUID, uuid)
    }

    /**
     * Android calls this after onStart, so these values replace what onCreate read from the
     * intent. A missing key gives 0 for the int and false for the booleans.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        displayId = savedInstanceState.getString(Constants.INTENT_PARAM_DISPLAY_ID)
        station = savedInstanceState.getSerializable(Constants.INTENT_PARAM_STATION) as Posto?
        paymentType = savedInstanceState.getInt(Constants.INTENT_PARAM_PAYMENT_TYPE)
        email = savedInstanceState.getString(Constants.INTENT_PARAM_EMAIL)
        resendEmail = savedInstanceState.getBoolean(Constants.INTENT_PARAM_RESEND_EMAIL)
        userCop = savedInstanceState.getBoolean(Constants.INTENT_PARAM_USER_COP)
        error = savedInstanceState.getString(Constants.INTENT_PARAM_ERROR)
        uuid = savedInstanceState.getString(Constants.INTENT_PARAM_UUID)
    }
}
