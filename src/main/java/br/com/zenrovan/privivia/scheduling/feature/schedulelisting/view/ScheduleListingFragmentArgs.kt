/*
 * Carries the one required navigation argument, a TicketStatus, to and from a Bundle under the key
 * "ticketStatus". Both directions check at runtime whether TicketStatus is Parcelable or
 * Serializable, because the Bundle call used depends on it. fromBundle rejects a missing key or a
 * null value, so a constructed instance always holds a non-null ticket.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulelisting.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.zenrovan.privivia.scheduling.feature.selection.mapper.TicketStatus
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ScheduleListingFragmentArgs(val ticketStatus: TicketStatus) : NavArgs {

    @Suppress(
        "MemberVisibilityCanBePrivate", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST",
        "UNNECESSARY_NOT_NULL_ASSERTION"
    )
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TicketStatus::class.java)) {
            __result.putParcelable("ticketStatus", this.ticketStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketStatus::class.java)) {
            __result.putSerializable("ticketStatus", this.ticketStatus as Serializable)
        } else {
            // Neither interface applies, so the value cannot be put in a Bundle at all.
            throw UnsupportedOperationException(TicketStatus::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        @Suppress("MemberVisibilityCanBePrivate", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST",
            "UNNECESSARY_NOT_NULL_ASSERTION")
        fun fromBundle(bundle: Bundle): ScheduleListingFragmentArgs {
            // Sets this class's loader so a Parcelable TicketStatus can be unmarshalled from the
            // Bundle.
            bundle.setClassLoader(ScheduleListingFragmentArgs::class.java.classLoader)
            val __ticketStatus : TicketStatus?
            if (bundle.containsKey("ticketStatus")) {
                if (Parcelable::class.java.isAssignableFrom(TicketStatus::class.java) ||
                    Serializable::class.java.isAssignableFrom(TicketStatus::class.java)) {
                    // A value under the key that is not a TicketStatus makes this cast throw
                    // ClassCastException.
                    __ticketStatus = bundle.get("ticketStatus") as TicketStatus?
                } else {
                    throw UnsupportedOperationException(TicketStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may be present with a null value; that case is rejected separately from
                // a missing key.
                if(__ticketStatus == null) {
                    throw IllegalArgumentException("Argument \"ticketStatus\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so an absent key always fails.
                throw IllegalArgumentException("Required argument \"ticketStatus\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return ScheduleListingFragmentArgs(__ticketStatus)
        }
    }
}
