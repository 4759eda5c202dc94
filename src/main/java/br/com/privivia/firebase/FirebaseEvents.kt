/*
 * Sends Firebase Analytics events, one event name per enum constant. Both logging functions build
 * a Bundle with a fixed item-name parameter, get the FirebaseAnalytics instance for the given
 * context, and log the event under the constant's name in lowercase. The typed variant also adds a
 * content type when one is given.
 */
package br.com.privivia.firebase

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

@Suppress("EnumEntryName")
object FirebaseEvents {

    /**
     * Each constant is logged under its own name in lowercase, so ADD_STEP_QR arrives as
     * add_step_qr. Renaming a constant changes the event name seen in analytics.
     */
    enum class PriviviaEvent {
        ADD_TERMS,
        ADD_STEP_QR,
        ADD_READ_QR,
        ADD_BY_NUMBER_STEP_1,
        ADD_BY_NUMBER_STEP_1_FORM,
        ADD_QR_NOT_FOUND,
        ADD_NUMBER_NOT_FOUND,
        ADD_FACETEC_START,
        ADD_LIVENESS_RETRY,
        ADD_LIVENESS_FAIL,
        ADD_LIVENESS_SUCCESS,
        ADD_SKIP_PWD,
        ADD_PWD,
        ADD_PWD_WRITE,
        ADD_DER_SUCCESS,
        ADD_DER_FAIL,
        DOCUMENT_VIEW,
        DOCUMENT_DETAILS,
        DOCUMENT_REFRESH,
        DOCUMENT_DELETE,
        DOCUMENT_UPDATE_OLD,
        VALIDATE_START,
        VALIDATE_MANUAL,
        VALIDATE_APP_APP,
        VALIDATE_MANUAL_2,
        VALIDATE_PAPER,
        VALIDATE_FAIL,
        VALIDATE_SUCCESS,
        MENU,
        MENU_PWD_CHANGE,
        MENU_ABOUT,
        MENU_TERMS,
        MENU_FAQ,
        MENU_HELP,
        MENU_SUPPORT,
        MENU_SETTINGS,
        MENU_SERVICES,
        MENU_SHARING,
        ENTER_SPLASH,
        ENTER_PWD,
        ENTER_FORGOT,
        ENTER_PWD_WRONG,
        ENTER_PWD_SUCCESS,
        ENTER_FINGER_WRONG,
        ENTER_FINGER_SUCCESS,
        ENTER_MAIN_SCREEN,
        PRIVIVIA_DATA,
        DUPLICATE_STEP_1,
        DUPLICATE_STEP_STATIONS,
        DUPLICATE_STEP_2,
        DUPLICATE_STEP_LIVENESS,
        DUPLICATE_STEP_3,
        DUPLICATE_STEP_SUCCESS,
        DUPLICATE_ERROR,
        DUPLICATE_WARNING
    }

    fun logTypedEvent(context: Context, event: PriviviaEvent, type: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "sp")
        // A null type leaves content_type out of the bundle entirely rather than storing a null
        // value.
        type?.let {
            bundle.putString("content_type", type)
        }
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val name: String = event.name.lowercase(Locale.ROOT)
        mFirebaseAnalytics.logEvent(name, bundle)
    }

    fun logEvent(context: Context, event: PriviviaEvent) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "sp")
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val name: String = event.name.lowercase(Locale.ROOT)
        mFirebaseAnalytics.logEvent(name, bundle)
    }
}
