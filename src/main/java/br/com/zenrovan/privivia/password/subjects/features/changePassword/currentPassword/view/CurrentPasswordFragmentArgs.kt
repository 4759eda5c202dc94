/*
 * Carries the single required type argument of CurrentPasswordFragment into and out of a Bundle.
 * toBundle writes it under the key type, and fromBundle reads it back. fromBundle throws
 * IllegalArgumentException when the key is absent or its value is null, so every instance it
 * builds holds a non-null type.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.currentPassword.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class CurrentPasswordFragmentArgs(
    val type: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CurrentPasswordFragmentArgs {
            bundle.classLoader = CurrentPasswordFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return CurrentPasswordFragmentArgs(__type)
        }
    }
}
