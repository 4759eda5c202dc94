/*
 * Drives NotificationsActivity against the test server. It waits for three rows with the last one
 * laid out, and checks that the first row is the activation notice and that notifications were
 * fetched with this device's id. It then taps each of the other two rows and checks which
 * validation screen starts and the extras it receives. Finally it creates another request on the
 * server and pulls to refresh until a fourth row appears.
 */
package br.com.privivia.notifications

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.privivia.AppTest
import br.com.privivia.R
import br.com.privivia.adapters.NotificationAdapter
import br.com.privivia.authenticate.AuthenticateModel
import br.com.privivia.click
import br.com.privivia.pullToRefresh
import br.com.privivia.sharing.SharingValidateActivity
import br.com.privivia.sign.SignValidateActivity
import br.com.privivia.started
import br.com.privivia.util.SecureStorage
import br.com.privivia.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class NotificationsTest : AppTest() {

    @Test
    fun requestsListedOpenedAndRefreshed() {
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        val rows = { (list.adapter as NotificationAdapter).currentList }
        // The view holder is waited for as well as the count, because the clicks below need each
        // row laid out.
        waitUntil { rows().size == 3 && list.findViewHolderForAdapterPosition(2) != null }
        assertEquals(app.getString(R.string.activated_notifications), rows()[0].title)
        val deviceId = SecureStorage(app).getDeviceId()
        assertTrue(server.hits().any { it.path == "/api/v1/notifications?uuid=$deviceId" && it.status == 200 })

        for (i in 1..2) {
            val n = rows()[i].notification!!
            click(list.findViewHolderForAdapterPosition(i)!!.itemView)
            val open = started(screen)
            // A notification of type "sharing" must open SharingValidateActivity with its model
            // under "sharing"; any other type opens SignValidateActivity with the model under
            // "authenticate".
            val sharing = n.type == "sharing"
            assertEquals((if (sharing) SharingValidateActivity::class else SignValidateActivity::class).java.name, open.component!!.className)
            val model = open.getSerializableExtra(if (sharing) "sharing" else "authenticate") as AuthenticateModel
            assertEquals(sharing, model.isSharing)
            assertEquals(n.payload.notification.title, open.getStringExtra("title"))
            assertEquals(n.payload.notification.body, open.getStringExtra("subtitle"))
            assertEquals(n.uuid, open.getStringExtra("notification_uuid"))
            assertTrue(open.getBooleanExtra("from_notification", false))
        }

        server.createRequest(deviceId, "Portal do Cidadão", "common", "single_signature")
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pullToRefresh(swipe)
        // Both conditions are required, so the test ends only after the refresh indicator has
        // stopped.
        waitUntil { rows().size == 4 && !swipe.isRefreshing }
    }
}
