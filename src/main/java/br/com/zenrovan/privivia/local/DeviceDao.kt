package br.com.zenrovan.privivia.local

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.util.UUID

/**
 * Class that manage the share preferences values saved in the device
 *
 * @param context The application [Context]
 */
class DeviceDao(private val context: Context) {

    companion object {
        /**
         * Constants that saves the SecureShare Preferences keys
         */
        const val TOKEN_KEY = "token"
        const val DEVICE_KEY = "deviceId"
        const val PUSH_KEY = "pushId"
        const val APPLICATION_KEY = "application"
        const val PASSWORD = "password"
        const val FINGERPRINT_KEY = "fingerprint"
    }

    // Property forms of the getters below, as most callers read them.
    @get:JvmName("token") val token get() = getToken()
    @get:JvmName("deviceId") val deviceId get() = getDeviceId()
    @get:JvmName("pushId") val pushId get() = getPushId()
    @get:JvmName("password") val password get() = getPassword()
    @get:JvmName("fingerPrintEnabled") val fingerPrintEnabled get() = getFingerPrintEnabled()

    /**
     * Function responsible for return the Ecrypted Shared preferences used to save the credentials
     *
     * @return [SharedPreferences] encrypted Shared preferences
     */
    private fun getEncryptedSharedPref(): SharedPreferences {
        // Each call rebuilds the master key and reopens the "device" file. Key names are encrypted
        // deterministically with AES256_SIV, so the same name always finds the same entry, while
        // values use AES256_GCM.
        val masterKeyAlias = MasterKey.Builder(
            context,
            MasterKey.DEFAULT_MASTER_KEY_ALIAS
        )
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Save string in encrypted Shared Preferences
        return EncryptedSharedPreferences.create(
            context,
            "device", // Shared Preferences file name
            masterKeyAlias, // masterKeyAlias
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, // prefKeyEncryptionScheme
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM // prefValueEncryptionScheme
        )
    }

    /**
     * Function save the fingerprint | face recognition enabled parameter
     */
    fun saveFingerprintEnabled(enableFingerprint: Boolean) {
        // commit() writes synchronously, so a read made right after this returns sees the new
        // value.
        getEncryptedSharedPref().edit().putBoolean(FINGERPRINT_KEY, enableFingerprint)
            .commit()
    }

    /**
     * Function to save the device id in the SecureShared Preference
     *
     * @param deviceId New device Id
     */
    fun saveDeviceId(deviceId: String) {
        saveString(DEVICE_KEY, deviceId)
    }

    /**
     * Function to save the push id in the SecureShared Preference
     *
     * @param pushId New push Id
     */
    fun savePushId(pushId: String) {
        saveString(PUSH_KEY, pushId)
    }

    /**
     * Function to save the application id in the SecureShared Preference
     *
     * @param applicationId The application id
     */
    fun saveApplicationId(applicationId: String) {
        saveString(APPLICATION_KEY, applicationId)
    }

    /**
     * Function to save the token in the SecureShared Preference
     *
     * @param token New token
     */
    fun saveToken(token: String) {
        saveString(TOKEN_KEY, token)
    }

    /**
     * Function to save the password in the SecureShared Preference
     *
     * @param password New password
     */
    fun savePassword(password: String) {
        saveString(PASSWORD, password)
    }

    /**
     * Function to save a document key in the SecureShared Preference
     *
     * @param key The key
     * @param value The new value
     */
    fun saveDocumentKeyValue(key: String, value: String) {
        saveString(key, value)
    }

    /**
     * Function to save a string in the SecureShared Preference
     *
     * @param key The key
     * @param value The string value
     */
    private fun saveString(
        key: String,
        value: String
    ) {
        // Every string setter funnels here into one file, so caller-supplied document keys share a
        // namespace with the fixed keys above. A document key equal to "token" or "password" would
        // replace that entry.
        getEncryptedSharedPref().edit().putString(key, value).commit()
    }

    /**
     * Function to delete a string in the SecureShared Preference
     *
     * @param key The key
     */
    private fun deleteString(
        key: String
    ) {
        // Removing a key that was never stored leaves the file unchanged.
        getEncryptedSharedPref().edit().remove(key).commit()
    }


    /**
     * Function responsible for return if face id | fingerprint is enabled to select the password
     *
     * @return [Boolean] that info if is enabled
     */
    fun getFingerPrintEnabled(): Boolean {
        // Returns false when the flag was never saved.
        return getEncryptedSharedPref().getBoolean(FINGERPRINT_KEY, false)
    }

    /**
     * Function responsible for return the device id, generating and saving a new one when none is stored
     *
     * @return [String] that contains the device id
     */
    fun getDeviceId(): String {
        // A missing entry and a null both become "", which is treated below as "no id yet".
        val deviceId = getEncryptedSharedPref().getString(DEVICE_KEY, "") ?: ""

        // The first call stores a random UUID, so later calls return that same id until the file
        // is cleared.
        if (deviceId.isEmpty()) {
            val newDeviceId = UUID.randomUUID().toString()
            saveDeviceId(newDeviceId)
            return newDeviceId
        }
        return deviceId
    }

    /**
     * Function responsible for return the push id
     *
     * @return [String] that contains the push Id
     */
    fun getPushId(): String {
        // Returns "" rather than null when nothing was stored, so callers must treat empty as
        // absent.
        return getEncryptedSharedPref().getString(PUSH_KEY, "") ?: ""
    }

    /**
     * Function responsible for return the application id
     *
     * @return [String] that contains the application Id
     */
    fun getApplicationId(): String {
        return getEncryptedSharedPref().getString(APPLICATION_KEY, "") ?: ""
    }

    /**
     * Function responsible for return the token
     *
     * @return [String] that contains the token
     */
    fun getToken(): String {
        return getEncryptedSharedPref().getString(TOKEN_KEY, "") ?: ""
    }

    /**
     * Function responsible for return the password
     *
     * @return [String] that contains the password
     */
    fun getPassword(): String {
        return getEncryptedSharedPref().getString(PASSWORD, "") ?: ""
    }

    /**
     * Function responsible for return the document key value
     *
     * @return [String] that contains the document key value
     */
    fun getDocumentKeyValue(key: String): String {
        return getEncryptedSharedPref().getString(key, "") ?: ""
    }

    /**
     * Function responsible for delete the password
     */
    fun deletePassword() {
        deleteString(PASSWORD)
    }

    /**
     * Function responsible for delete the document key value
     */
    fun deleteDocumentKeyValue(key: String) {
        deleteString(key)
    }
}
