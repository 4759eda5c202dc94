/*
 * Runs the launch screen and decides which screen opens next. onCreate clears any unfinished
 * document from SecureStorage, shows the version, logs the entry event and schedules
 * startNextActivity after SPLASH_DELAY_MILI. startNextActivity reads the launching intent, either
 * notification extras or a deep-link query, to build an AuthenticateModel. goToNextStep sends that
 * model to the sharing or the signing validation screen, and without one goHome picks between
 * MainActivity and a password screen. Each route that starts an activity then finishes the splash,
 * and onCreate reads the lateinit injected fields, so injection must have filled them before it
 * runs.
 */
package br.com.privivia.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.privivia.R
import br.com.privivia.authenticate.AuthenticateModel
import br.com.privivia.di.Injectable
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.password.PasswordReadActivity
import br.com.privivia.password.PriviviaPasswordReadActivity
import br.com.privivia.sharing.SharingValidateActivity
import br.com.privivia.sign.SignValidateActivity
import br.com.privivia.util.AuthenticateUtils
import br.com.privivia.util.SecureStorage
import br.com.privivia.viewmodel.UserViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import org.json.JSONObject

/**
 * Show Splash screen and after a defined time moves to the next activity.
 */
class SplashActivity : BaseActivity(), Injectable {

    companion object {
        /**
         * Delay in milliseconds between onCreate and the call to startNextActivity: 3000 ms is
         * three seconds.
         */
        const val SPLASH_DELAY_MILI = 3000L
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var storage: SecureStorage

    /**
     * Assigned in onCreate before the delayed callback is posted, so goHome can read it when the
     * callback runs.
     */
    lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Runs on each creation, before any routing decision is made.
        storage.removeNotYetFinishedDocument()

        val versionView = findViewById<TextView>(R.id.txtVersion)
        // The version text is formatted from the fixed arguments given here, not read from package
        // info; the safe call only matters if the layout has no txtVersion view.
        versionView?.text = getString(R.string.version, "1.10.8-sp", 186)

        userViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserViewModel::class.java)

        // Handler() binds to the current thread's Looper, here the main thread; the callback still
        // fires if the activity has finished meanwhile, which is why startNextActivity checks its
        // state first.
        Handler().postDelayed({
            startNextActivity()
        }, SPLASH_DELAY_MILI)

        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.ENTER_SPLASH)
        // The Crashlytics user id is set only when a device id is stored, so an empty id is never
        // sent.
        if (storage.getDeviceId().isNotEmpty()) {
            FirebaseCrashlytics.getInstance().setUserId(storage.getDeviceId())
        }
    }

    private fun startNextActivity() {

        // The delayed callback can run after the user left or the activity was destroyed, and
        // returning here avoids starting a screen from a dead activity.
        if (isFinishing || isDestroyed) {
            return
        }

        var authenticate: AuthenticateModel? = null
        var title: String? = null
        var message: String? = null
        var notificationUuid = ""

        when {
            // Notification path: the extras carry either a JSON "data" string or flat "jwt",
            // "body" and "notificationUuid" keys.
            intent.extras != null && (intent.extras!!.containsKey("data") || intent.extras!!.containsKey("jwt")) -> {
                title = intent.extras!!.getString("title")
                message = intent.extras!!.getString("message")

                val data: String? = intent.extras!!.getString("data")

                if (data != null) {
                    // For example, data {"jwt":"x","notificationUuid":"n1"} gives a model parsed
                    // from "x" and notificationUuid "n1"; a missing key leaves authenticate null
                    // or the uuid empty.
                    val obj = JSONObject(data)

                    if (obj.has("jwt")) { authenticate = AuthenticateUtils.parseRead(obj["jwt"].toString()) }
                    if (obj.has("notificationUuid")) { notificationUuid = obj["notificationUuid"].toString() }
                } else {
                    title = intent.extras!!.getString("title")
                    message = intent.extras!!.getString("body")
                    authenticate = AuthenticateUtils.parseRead(intent.extras!!.getString("jwt").toString())
                    // A missing extra leaves notificationUuid empty.
                    notificationUuid = intent.extras!!.getString("notificationUuid") ?: ""
                }

                // Both values are required here. Otherwise the app opens as on a plain start.
                if (authenticate != null && notificationUuid.isNotEmpty()) {
                    goToNextStep(authenticate, title, message, notificationUuid)
                } else goHome()
            }

            // Deep link with a "jwt" query parameter. "title" and "message" are optional.
            intent.data != null && intent.data?.getQueryParameter("jwt") != null -> {
                title = intent.data?.getQueryParameter("title")
                message = intent.data?.getQueryParameter("message")

                // The !! cannot fail, since this when branch already checked the parameter is
                // non-null; no notificationUuid is needed here, and a null parse result still
                // reaches goToNextStep.
                authenticate = AuthenticateUtils.parseRead(intent.data?.getQueryParameter("jwt")!!)
                goToNextStep(authenticate, title, message, null)
            }

            else -> goHome()
        }
    }

    private fun goHome() {
        val alreadyHavePassword = userViewModel.hasPassword()

        // In the isPrivivia branch a stored password leads to PriviviaPasswordReadActivity and
        // none to MainActivity; otherwise the password screen opens only when the resource enables
        // it and a password exists.
        if (isPrivivia()) {
            if (!alreadyHavePassword) {
                startActivity(Intent(baseContext, MainActivity::class.java))
            } else {
                startActivity(Intent(baseContext, PriviviaPasswordReadActivity::class.java))
            }
        } else {
            // String.toBoolean() is true only for "true", ignoring case, so any other resource
            // text turns the password screen off.
            val isPasswordEnabled = resources.getString(R.string.enable_wallet_password).toBoolean()
            if (isPasswordEnabled && alreadyHavePassword) {
                val intent = Intent(baseContext, PasswordReadActivity::class.java)
                startActivity(intent)
            } else {
                startActivity(Intent(baseContext, MainActivity::class.java))
            }
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    private fun goToNextStep(authenticate: AuthenticateModel?, title: String?, message: String?, notificationUuid: String?) {
        // A null model is not treated as sharing, so it goes to goToAuthentication.
        if (authenticate != null && authenticate.isSharing) {
            goToSharingValidate(authenticate, title, message, notificationUuid)
        } else {
            goToAuthentication(authenticate, title, message, notificationUuid)
        }
    }

    private fun goToAuthentication(authenticate: AuthenticateModel?, title: String?, message: String?, notificationUuid: String?) {
        val intent = Intent(this, SignValidateActivity::class.java)
        // The message is passed under the key "subtitle", and from_notification is set to true
        // even when the deep-link path called this.
        intent.putExtra("authenticate", authenticate)
        intent.putExtra("from_notification", true)
        intent.putExtra("title", title)
        intent.putExtra("subtitle", message)
        intent.putExtra("notification_uuid", notificationUuid)
        startActivity(intent)
        finish()
    }

    private fun goToSharingValidate(auth: AuthenticateModel?, title: String?, message: String?, notificationUuid: String?) {
        val intent = Intent(this, SharingValidateActivity::class.java)
        // Same extras as goToAuthentication, except that the model goes under "sharing" instead of
        // "authenticate".
        intent.putExtra("sharing", auth)
        intent.putExtra("from_notification", true)
        intent.putExtra("title", title)
        intent.putExtra("subtitle", message)
        intent.putExtra("notification_uuid", notificationUuid)
        startActivity(intent)
        finish()
    }
}
