package br.com.privivia

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.privivia.custom.OnSingleClickListener
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Steps the screen tests share: wait for the server, follow the started screen, tap past the single-click guard. */
fun waitUntil(done: () -> Boolean) {
    repeat(200) { if (done()) return; Thread.sleep(100); ShadowLooper.idleMainLooper() }
    throw AssertionError("timed out; server saw " + AppTest.server.hits())
}

@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

fun started(from: Activity): Intent {
    waitUntil { shadowOf(from).peekNextStartedActivity() != null }
    return shadowOf(from).nextStartedActivity
}

fun <T : Activity> next(from: Activity): T = open(started(from))

fun click(v: View) {
    OnSingleClickListener.mLastClickTimes.clear()
    ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
    v.performClick()
    ShadowLooper.idleMainLooper()
}

fun confirm() = click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

/** What a pull on [swipe] does: its refresh listener runs (the layout has no public getter for it). */
fun pullToRefresh(swipe: SwipeRefreshLayout) =
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
