/*
 * Drives the scheduling activity through its screens against the test server. The flows covered
 * are a new schedule with form, photo and booking; ticket lookup; reschedule; resending a rejected
 * document; cancelling; and a ticket still awaiting document validation. start sets activity and
 * host, and a recreate replaces activity, so every helper reads the current instance. click idles
 * the main looper so the next screen is attached, and on waits for a given destination class. hits
 * drops renewal traffic, so the expected request lists do not depend on token state.
 */
package br.com.zenrovan.privivia.scheduling

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.AppTest
import br.com.privivia.sign.forgetFileRoots
import br.com.privivia.waitUntil
import br.com.zenrovan.privivia.scheduling.feature.calendar.view.DateCalendarFragment
import br.com.zenrovan.privivia.scheduling.feature.docs.view.UserDocFragment
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.view.ScheduleListingFragment
import br.com.zenrovan.privivia.scheduling.feature.validation.view.ValidationSuccessFragment
import br.com.zenrovan.privivia.scheduling.navigation.ScheduleNavActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.format.DateTimeFormatter

class ScheduleTest : AppTest() {

    /**
     * Set by start before any helper runs, and replaced after a recreate.
     */
    private lateinit var activity: ScheduleNavActivity

    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.scheduleNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * The view type is taken from the call site, so a wrong type fails with a ClassCastException
     * where the result is used.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    private fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    private fun click(id: Int) {
        view<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Requires both the right destination class and an attached view before returning.
     */
    private fun on(cls: Class<*>) = waitUntil { cls.isInstance(screen()) && screen().view != null }

    /**
     * Walks the view tree depth first and keeps only leaves that are enabled and tagged with a
     * CalendarDay, that is, the days that can be picked. Groups themselves are never kept.
     */
    private fun days(v: View): List<View> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { days(v.getChildAt(it)) } else listOfNotNull(v.takeIf { it.tag is CalendarDay && it.isEnabled })

    /** The camera as the system's would: it writes a photo to the file it was handed. */
    private fun takePhoto() {
        // The permission is granted so the button takes the camera path.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        forgetFileRoots()
        // A fake camera activity is registered for ACTION_IMAGE_CAPTURE with the DEFAULT category,
        // so the capture intent resolves.
        val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        click(R.id.docButton)
        // The capture must have been started for a result, and its intent carries the output uri.
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        val uri = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output uri must belong to the app's file provider.
        assertEquals("br.com.zenrovan.privivia.fileprovider", uri.authority)
        // The uri path is resolved under cacheDir, and the file there is overwritten.
        File(app.cacheDir, uri.path!!).outputStream().use {
            // A small 64x48 bitmap is written as JPEG at quality 90.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // RESULT_OK comes with no data intent, since the photo is already in the file.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
    }

    /** Calendar, time, confirmation, processing: returns the day and slot picked. */
    private fun book(atConfirmation: () -> Unit = {}): Pair<CalendarDay, String> {
        on(DateCalendarFragment::class.java)
        waitUntil { view<View>(R.id.materialCalendarView).visibility == View.VISIBLE }
        // The first enabled day in tree order is picked.
        val day = days(view(R.id.materialCalendarView)).first()
        day.performClick()
        click(R.id.nextButton)
        // A missing list counts as zero rows, so the wait keeps polling until the time slots load.
        waitUntil { screen().view?.findViewById<RecyclerView>(R.id.dateTimeRecyclerView)?.childCount ?: 0 > 0 }
        val row = view<RecyclerView>(R.id.dateTimeRecyclerView).getChildAt(0)
        // The first five characters are the start time, so a text beginning "09:30" gives "09:30".
        val slot = row.findViewById<TextView>(R.id.timeTextView).text.substring(0, 5)
        row.performClick()
        ShadowLooper.idleMainLooper()
        // The hook runs on the confirmation screen, before it is confirmed.
        atConfirmation()
        click(R.id.confirmButton)
        waitUntil { screen().view?.findViewById<View>(R.id.finishButton) != null }
        val date = (day.tag as CalendarDay).date
        // The date shows in dd/MM/yyyy form, and the slot's colon becomes "h", so "09:30" reads
        // "Horário: 09h30".
        assertEquals("Data: " + date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), view<TextView>(R.id.dateTextView).text.toString())
        assertEquals("Horário: " + slot.replace(":", "h"), view<TextView>(R.id.hourTextView).text.toString())
        return day.tag as CalendarDay to slot
    }

    /**
     * The controller is kept so a test can recreate the activity.
     */
    private lateinit var host: ActivityController<ScheduleNavActivity>

    private fun start() {
        host = Robolectric.buildActivity(ScheduleNavActivity::class.java).setup()
        activity = host.get()
    }

    /**
     * Each lookup starts a fresh activity and goes through the status button.
     */
    private fun lookUp(ticket: String) {
        start()
        click(R.id.statusButton)
        type(R.id.ticketTextInputEditText, ticket)
        click(R.id.nextButton)
    }

    private fun listing(ticket: String) {
        lookUp(ticket)
        on(ScheduleListingFragment::class.java)
        waitUntil { card() != null }
    }

    /** The new-schedule form, filled in field order, sent: the photo screen follows. */
    private fun userInfo(vararg fields: String) {
        start()
        click(R.id.newScheduleButton)
        // zip stops at the shorter list, so passing fewer values leaves the later fields empty.
        listOf(R.id.ticketTextInputEditText, R.id.phoneTextInputEditText, R.id.cpfTextInputEditText, R.id.nameTextInputEditText,
            R.id.birthDateTextInputEditText, R.id.emailTextInputEditText).zip(fields).forEach { (id, text) -> type(id, text) }
        click(R.id.nextButton)
        on(UserDocFragment::class.java)
    }

    /**
     * The first card, or null when the list has no children yet.
     */
    private fun card() = view<RecyclerView>(R.id.scheduleRecyclerView).getChildAt(0)

    /**
     * Opens the sheet tagged ScheduleMenu and clicks the row at that index. In these tests, row 0
     * leads to booking or the photo screen, and row 1 leads to the cancel dialog.
     */
    private fun menu(item: Int) {
        card().findViewById<View>(R.id.moreImageView).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ScheduleMenu")!!
        sheet.requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).getChildAt(item).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** What the server answered, without the token renewals and query strings. */
    private fun hits(from: Int) = server.hits().drop(from).filter { it.status != 401 && "acknowledgments" !in it.path }.map { it.method + " " + it.path.substringBefore('?') + " -> " + it.status }

    @Test
    fun newSchedule() {
        // Only the requests made from here on are compared.
        val from = server.hits().size
        userInfo("20240000011", "(11) 98765-4321", "529.982.247-25", "ANA BEATRIZ SOUZA LIMA", "14/03/1988", "ana@exemplo.com.br")
        takePhoto()
        on(ValidationSuccessFragment::class.java)
        click(R.id.nextButton)
        val (day, slot) = book()
        assertEquals("20240000011", view<TextView>(R.id.ticketTextView).text.toString())
        // Taken right after booking, so it is the final PUT.
        val put = server.hits().last()
        assertEquals(listOf("POST /base/api/v1/schedules/scheduler -> 200", "GET /base/api/v1/schedules/certificate-office/date/avaliable -> 200",
            "GET /base/api/v1/schedules/certificate-office/time/avaliable -> 200", "POST /base/api/v1/schedules/file/upload -> 200",
            "PUT /base/api/v1/schedules/scheduler/20240000011 -> 200"), hits(from))
        // The booked date is sent as the day, "T" and the slot, for example a day followed by
        // "T09:30".
        assertTrue(put.body.contains("\"date\":\"" + day.date + "T" + slot + "\""))
        click(R.id.finishButton)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lookUpTicket() {
        lookUp("99999999999")
        waitUntil { snackbar() != null }
        assertEquals("Ticket 99999999999 não encontrado", snackbar())
        // Closes this activity before listing starts a new one.
        activity.finish()
        listing("20240000060")
        assertTrue(card().findViewById<TextView>(R.id.statusTextView).text.endsWith("Atendimento finalizado"))
        assertEquals("20240000060", card().findViewById<TextView>(R.id.ticketTextView).text.toString())
    }

    @Test
    fun reschedule() {
        listing("20240000052")
        menu(0)
        // On a reschedule, the confirmation screen hides the birth date.
        book { assertEquals(View.GONE, view<View>(R.id.birthDateTextView).visibility) }
        assertEquals("PUT /base/api/v1/schedules/scheduler/remake/20240000052 -> 200", server.hits().last().toString())
        // Back on the finish screen closes the flow.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resendRejectedDocument() {
        listing("20240000045")
        menu(0)
        on(UserDocFragment::class.java)
        takePhoto()
        on(ValidationSuccessFragment::class.java)
        click(R.id.nextButton)
        book()
        // A resend uploads with PUT rather than POST and then books through the remake path.
        assertEquals(listOf("PUT /base/api/v1/schedules/file/upload -> 200", "PUT /base/api/v1/schedules/scheduler/remake/20240000045 -> 200"), hits(0).takeLast(2))
    }

    @Test
    fun cancel() {
        listing("20240000052")
        card().findViewById<View>(R.id.moreImageView).performClick()
        // The menu is open when the activity is recreated.
        activity = host.recreate().get() // the menu open as the phone turns: it closes, and is opened again
        ShadowLooper.idleMainLooper()
        // The sheet is not restored after the recreate, so it must be opened again.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("ScheduleMenu"))
        waitUntil { card() != null }
        menu(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The card's status changes only after the server answers the delete.
        waitUntil { card().findViewById<TextView>(R.id.statusTextView).text.endsWith("Cancelado") }
        assertEquals("DELETE /base/api/v1/schedules/scheduler/20240000052 -> 200", server.hits().last().toString())
    }

    @Test
    fun ticketNotBookedYetShowsItsCard() {
        // The form is sent but no photo is taken, and the activity is closed.
        userInfo("20240000029", "(11) 91234-5678", "153.509.460-56", "CARLOS EDUARDO PEREIRA SANTOS", "02/11/1975", "carlos@exemplo.com.br")
        activity.finish()
        listing("20240000029")
        // The status text is compared exactly, leading " - " included.
        assertEquals(" - Documento em validação", card().findViewById<TextView>(R.id.statusTextView).text.toString())
    }

    /**
     * Null while no snackbar is shown.
     */
    private fun snackbar(): String? = find(activity.window.decorView, com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Depth-first search that returns the first view with the id, cast to TextView.
     */
    private fun find(v: View, id: Int): TextView? =
        if (v.id == id) v as TextView else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }
}
