/*
 * Carries the currentPassword navigation argument of NewLocalPasswordFragment to and from a Bundle
 * under the key "currentPassword". toBundle writes the value. fromBundle reads it back and throws
 * IllegalArgumentException when the key is absent or holds null, so a built instance always has a
 * non-null password.
 */
package br.com.zenrovan.privivia.password.local.features.changePassword.newPassword.view

import android.os.Bundle

import androidx.navigation.NavArgs

data class NewLocalPasswordFragmentArgs(
    val currentPassword: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("currentPassword", this.currentPassword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewLocalPasswordFragmentArgs {
            bundle.classLoader = NewLocalPasswordFragmentArgs::class.java.classLoader
            val __currentPassword : String?
            if (bundle.containsKey("currentPassword")) {
                __currentPassword = bundle.getString("currentPassword")
                if (__currentPassword == null) {
                    throw IllegalArgumentException("Argument \"currentPassword\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentPassword\" is missing and does not have an android:defaultValue")
            }
            return NewLocalPasswordFragmentArgs(__currentPassword)
        }
    }
}
