package br.com.privivia.recovery

import android.app.Activity
import br.com.privivia.R
import br.com.privivia.click
import br.com.privivia.next
import br.com.privivia.open
import br.com.privivia.started
import br.com.privivia.waitUntil
import com.facetec.sdk.FaceTecSessionActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Plays the FaceTec stand-in session [liveness] starts and hands its result back. */
fun scan(liveness: Activity) {
    val scan = started(liveness)
    val session: FaceTecSessionActivity = open(scan)
    waitUntil { session.isFinishing }
    shadowOf(liveness).receiveResult(scan, shadowOf(session).resultCode, null)
}

/** The screen [from] opens after its success delay, the clock running. */
fun <T : Activity> nextAfterDelay(from: Activity): T {
    waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); shadowOf(from).peekNextStartedActivity() != null }
    return next(from)
}

/** From the screen that opens the biometrics notice, through it and the liveness scan, to the screen that sends. */
fun throughLiveness(from: Activity): PriviviaRecoveryLivenessSuccessActivity {
    val biometrics: PriviviaRecoveryBiometricsActivity = next(from)
    click(biometrics.findViewById(R.id.action))
    val liveness: PriviviaRecoveryLivenessActivity = next(biometrics)
    scan(liveness)
    return next(liveness)
}
