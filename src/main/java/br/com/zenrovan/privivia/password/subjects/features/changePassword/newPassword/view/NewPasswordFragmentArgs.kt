/*
 * Carries the three string arguments (type, document and currentPassword) that the new-password
 * screen receives through Navigation, and converts them to and from a Bundle. toBundle writes each
 * value under a key of the same name. fromBundle reads those keys back and rejects a bundle that
 * lacks any of them or holds null for one, so the key strings in both methods must stay identical.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewPasswordFragmentArgs(
    val type: String,
    val document: String,
    val currentPassword: String
) : NavArgs {
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("document", this.document)
        result.putString("currentPassword", this.currentPassword)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("CheckResult")
        fun fromBundle(bundle: Bundle): NewPasswordFragmentArgs {
            // The class loader is set before any read so the bundle is unparcelled with this app's
            // classes.
            bundle.classLoader = NewPasswordFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __document : String?
            if (bundle.containsKey("document")) {
                __document = bundle.getString("document")
                if (__document == null) {
                    throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
            }
            val __currentPassword : String?
            if (bundle.containsKey("currentPassword")) {
                __currentPassword = bundle.getString("currentPassword")
                if (__currentPassword == null) {
                    throw IllegalArgumentException("Argument \"currentPassword\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentPassword\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means all three values were non-null, so the nullable locals can
            // be passed to the constructor's non-null parameters.
            val result = NewPasswordFragmentArgs(__type, __document, __currentPassword)
            return result
        }
    }
}
