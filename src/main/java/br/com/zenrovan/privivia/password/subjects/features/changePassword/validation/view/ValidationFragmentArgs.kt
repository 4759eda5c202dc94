package br.com.zenrovan.privivia.password.subjects.features.changePassword.validation.view

import android.os.Bundle

import androidx.navigation.NavArgs

data class ValidationFragmentArgs(
        val type: String,
        val document: String,
        val currentPassword: String,
        val newPassword: String,
        val newPasswordConfirmation: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Each key is the property's own name. These are the keys fromBundle expects, so a Bundle
        // built here can always be read back.
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("document", this.document)
        result.putString("currentPassword", this.currentPassword)
        result.putString("newPassword", this.newPassword)
        result.putString("newPasswordConfirmation", this.newPasswordConfirmation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValidationFragmentArgs {
            // Sets the class loader before any read so that unparceling the Bundle's contents uses
            // this class's loader.
            bundle.classLoader = ValidationFragmentArgs::class.java.classLoader
            // The same pattern repeats for every argument: containsKey tells a missing key apart
            // from a key stored with a null value. Both cases throw, with different messages,
            // because no argument has a default.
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
            val __newPassword : String?
            if (bundle.containsKey("newPassword")) {
                __newPassword = bundle.getString("newPassword")
                if (__newPassword == null) {
                    throw IllegalArgumentException("Argument \"newPassword\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newPassword\" is missing and does not have an android:defaultValue")
            }
            val __newPasswordConfirmation : String?
            if (bundle.containsKey("newPasswordConfirmation")) {
                __newPasswordConfirmation = bundle.getString("newPasswordConfirmation")
                if (__newPasswordConfirmation == null) {
                    throw IllegalArgumentException("Argument \"newPasswordConfirmation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newPasswordConfirmation\" is missing and does not have an android:defaultValue")
            }
            // The arguments are passed in declaration order: type, document, currentPassword,
            // newPassword, newPasswordConfirmation. Swapping two of them would still compile,
            // since all are strings.
            return ValidationFragmentArgs(__type, __document, __currentPassword, __newPassword, __newPasswordConfirmation)
        }
    }
}
