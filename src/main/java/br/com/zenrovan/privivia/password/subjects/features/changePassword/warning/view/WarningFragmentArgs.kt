/*
 * Holds the one required navigation argument, type. It converts it to and from a Bundle under the
 * key "type", and rejects a bundle where that key is absent or null.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.warning.view

import android.os.Bundle

import androidx.navigation.NavArgs

data class WarningFragmentArgs(
    val type: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WarningFragmentArgs {
            // Sets the class loader before reading, so values in the bundle are loaded with this
            // app's classes.
            bundle.classLoader = WarningFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // A key present with a null value is rejected the same way as a missing key.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return WarningFragmentArgs(__type)
        }
    }
}
