/*
 * Keeps app settings and user data in Hawk key-value storage under the keys in Constants, with the
 * fingerprint flag, push id, device id, password and per-document certificate passwords also
 * written to or read from DeviceDao. Documents and the password list are stored as one Gson JSON
 * array string, so every add, replace or delete reads the whole list, edits it in memory and
 * writes it all back. The fingerprint and password getters move older Hawk values into DeviceDao
 * when read. Missing values fall back to defaults such as 0, 1, true, an empty string or a new
 * configuration.
 */
package br.com.privivia.util

import android.content.Context
import br.com.zenrovan.privivia.local.DeviceDao
import br.com.privivia.model.Document
import br.com.privivia.model.PriviviaConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import java.util.ArrayList
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Reads and writes go straight to Hawk and DeviceDao on each call, with no copy kept in the
 * instance.
 */
class SecureStorage(val context: Context) : KoinComponent {

    private val deviceDao: DeviceDao by inject()
    private val gson = Gson()

    /**
     * DeviceDao is the source of the result, and the Hawk flag is only read to move it across. For
     * example, Hawk true and DeviceDao false saves true to DeviceDao, deletes the Hawk key and
     * returns true. Once the Hawk flag is false or gone, DeviceDao is returned as it is.
     */
    fun useFingerprint(): Boolean = getBoolean(Constants.FINGERPRINT).run {
        if (this && !deviceDao.fingerPrintEnabled) {
            saveFingerprint(getBoolean(Constants.FINGERPRINT))
            clearBoolean(Constants.FINGERPRINT)
        }
        deviceDao.fingerPrintEnabled
    }

    fun saveFingerprint(useFingerprint: Boolean) = deviceDao.saveFingerprintEnabled(useFingerprint)

    fun getPushNotificationToken(): String? = getString(Constants.PUSH_NOTIFICATION_TOKEN)

    /**
     * The token is stored in both Hawk and DeviceDao, but getPushNotificationToken reads only the
     * Hawk copy.
     */
    fun savePushNotificationToken(token: String) {
        saveString(Constants.PUSH_NOTIFICATION_TOKEN, token)
        deviceDao.savePushId(token)
    }

    /**
     * A missing or negative value gives 0, so a stored -1 reads back as 0.
     */
    fun getLastDocumentUsed() = if (getInt(Constants.LAST_DOCUMENT_USED) != null
        && getInt(Constants.LAST_DOCUMENT_USED)!! >= 0
    ) getInt(Constants.LAST_DOCUMENT_USED)!! else 0

    fun saveLastDocumentUsed(value: Int) = saveInt(Constants.LAST_DOCUMENT_USED, value)

    /**
     * The UUID is made on the first call and saved to Hawk and DeviceDao. Later calls return the
     * Hawk value, so the id stays the same until that key is deleted.
     */
    fun getDeviceId(): String {
        return getString(Constants.DEVICE_ID) ?: run {
            val id = UUID.randomUUID().toString()
            saveString(Constants.DEVICE_ID, id)
            deviceDao.saveDeviceId(id)
            id
        }
    }

    fun saveAgreementId(id: Int) = saveInt(Constants.AGREEMENT_ID, id)

    /**
     * Falls back to 1 when no agreement id has been saved.
     */
    fun getAgreementId() = if (getInt(Constants.AGREEMENT_ID) == null) {
        1
    } else getInt(Constants.AGREEMENT_ID)!!

    fun savePriviviaConfiguration(configuration: PriviviaConfiguration) {
        val gson = gson.toJson(configuration)
        saveString(Constants.CONFIG, gson)
    }

    /**
     * With nothing saved, a default-constructed configuration is returned and is not persisted.
     */
    fun getPriviviaConfiguration(): PriviviaConfiguration {
        val objString = getString(Constants.CONFIG)

        objString?.let {
            return gson.fromJson(objString, PriviviaConfiguration::class.java)
        }

        return PriviviaConfiguration()
    }

    fun savePassword(value: String) = deviceDao.savePassword(value)

    fun saveCertificatePwdByDoc(docString: String, pwdString: String) =
        deviceDao.saveDocumentKeyValue(docString, pwdString)

    fun getCertificatePwdByDoc(docString: String): String {
        return if (deviceDao.getDocumentKeyValue(docString).isNotEmpty()) {
            deviceDao.getDocumentKeyValue(docString)
        } else ""
    }

    fun clearPassword() {
        deviceDao.deletePassword()
        deleteString(Constants.PASSWORD)
    }

    /**
     * Prefers DeviceDao. A password found only under the Hawk PASSWORD key is copied into
     * DeviceDao, and that Hawk copy is deleted on the next call once DeviceDao is non-empty.
     * Returns an empty string when neither source has one.
     */
    fun getPassword(): String {
        return when {
            deviceDao.password.isNotEmpty() -> {
                deleteString(Constants.PASSWORD)
                deviceDao.password
            }
            getString(Constants.PASSWORD) != null -> {
                val tempPass = getString(Constants.PASSWORD)!!
                savePassword(tempPass)
                tempPass
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Replaces a stored document with the same uuid.
     */
    fun addDocument(document: Document) {
        val docs = getDocuments()
        // Removing every entry with this uuid keeps uuids unique in the list. The new or updated
        // document ends up last.
        docs.removeAll { it.uuid == document.uuid }
        docs.add(document)
        val now: String = gson.toJson(docs)
        saveString(Constants.DOCUMENTS, now)
    }

    fun getDocuments(): ArrayList<Document> {
        // With nothing saved, "[]" parses to an empty list, so callers get a mutable list they can
        // edit and write back.
        val json = getString(Constants.DOCUMENTS) ?: "[]" // provide empty to avoid null pointer
        val type = object : TypeToken<ArrayList<Document>>() {}.type
        return gson.fromJson(json, type)
    }

    fun setDocuments(list: List<Document>) {
        val now: String = gson.toJson(list)
        saveString(Constants.DOCUMENTS, now)
    }

    /**
     * Deleting the documents also clears the password from DeviceDao and Hawk.
     */
    fun deleteAllDocuments() {
        deleteString(Constants.DOCUMENTS)
        clearPassword()
    }

    /**
     * Only the first entry with a matching uuid is removed, and storage is rewritten only when one
     * was found.
     */
    fun deleteDocument(id: String) {
        val docs = getDocuments()
        val iterator = docs.iterator()
        var found = false
        while (iterator.hasNext()) {
            if (iterator.next().uuid == id) {
                iterator.remove()
                found = true
                break
            }
        }
        if (found) {
            val now: String = gson.toJson(docs)
            saveString(Constants.DOCUMENTS, now)
        }
    }

    fun getDocument(id: String): Document? {
        for (doc in getDocuments()) {
            if (doc.uuid == id) return doc
        }
        return null
    }

    fun saveNotYetFinishedDocument(document: Document) {
        val json: String = gson.toJson(document)
        saveString(Constants.NOT_YET_FINISHED_DOCUMENT, json)
    }

    fun removeNotYetFinishedDocument() = deleteString(Constants.NOT_YET_FINISHED_DOCUMENT)

    /**
     * With nothing saved, the empty string makes Gson return null. Text that is not valid JSON is
     * caught and also gives null.
     */
    fun getNotYetFinishedDocument(): Document? {
        val notYetFinishedDoc = getString(Constants.NOT_YET_FINISHED_DOCUMENT) ?: ""
        val type = object : TypeToken<Document>() {}.type
        return try {
            gson.fromJson(notYetFinishedDoc, type)
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    fun getDocumentByDisplayId(displayId: String): Document? {
        for (doc in getDocuments()) {
            // Only active documents match. The stored displayId has its mask removed before the
            // comparison, so the caller passes the unmasked form.
            if (doc.isActive && StringUtils.removeMask(doc.displayId) == displayId) return doc
        }
        return null
    }

    private fun saveString(key: String, value: String) = Hawk.put(key, value)
    private fun saveInt(key: String, value: Int) = Hawk.put(key, value)
    private fun getString(key: String): String? = Hawk.get(key)
    private fun getInt(key: String): Int? = Hawk.get(key)
    private fun deleteString(key: String) = Hawk.delete(key)

    /**
     * An unset key counts as true, since getBoolean alone would default to false.
     */
    fun isCadesSignFormat(): Boolean = if (!Hawk.contains(Constants.CADES_SIGN_FORMAT)) true else getBoolean(
        Constants.CADES_SIGN_FORMAT)
    fun saveCadesAsSignFormat(isCades: Boolean) = saveBoolean(Constants.CADES_SIGN_FORMAT, isCades)

    private fun getBoolean(key: String): Boolean = Hawk.get(key, false)
    private fun saveBoolean(key: String, value: Boolean) = Hawk.put(key, value)
    private fun clearBoolean(key: String) = Hawk.delete(key)

    /**
     * The notification uuid itself is the Hawk key, and "2" is the only value written under it.
     */
    fun saveNotificationStatusSuccess(notificationUUID: String) = saveString(notificationUUID, "2")
    fun getNotificationStatusSuccess(notificationUUID: String): String? = getString(notificationUUID)
    fun clearNotificationStatusSuccess(notificationUUID: String) = deleteString(notificationUUID)

    fun saveLastMap3DFace(map3DFace: String) = saveString(Constants.LAST_MAP_3D_FACE, map3DFace)
    /**
     * Returns an empty string when no value has been saved.
     */
    fun getLastMap3DFace(): String = if (getString(Constants.LAST_MAP_3D_FACE) != null) {
        getString(Constants.LAST_MAP_3D_FACE)!!
    } else ""

    fun getPriviviaPasswords(): ArrayList<String> {
        val json = getString(Constants.PRIVIVIA_PASSWORDS) ?: "[]" // provide empty to avoid null pointer
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return gson.fromJson(json, type)
    }

    fun savePriviviaPasswords(list: List<String>){
        val json: String = gson.toJson(list)
        saveString(Constants.PRIVIVIA_PASSWORDS, json)
    }

    /**
     * Appends to the end of the stored list without checking whether the password is already
     * there.
     */
    fun savePriviviaPassword(password: String) {
        val passwords = getPriviviaPasswords()

        passwords.add(password)
        val json: String = gson.toJson(passwords)
        saveString(Constants.PRIVIVIA_PASSWORDS, json)
    }

    fun saveDuplicateInfo(value: String) = saveString(Constants.DUPLICATE_INFO, value)
    /**
     * Returns an empty string rather than null when the key is absent.
     */
    fun getDuplicateInfo(): String? = if (getString(Constants.DUPLICATE_INFO) != null) {
        getString(Constants.DUPLICATE_INFO)!!
    } else ""

    /**
     * Hawk keys used by this class. PASSWORD holds the older password copy that getPassword moves
     * into DeviceDao.
     */
    object Constants {
        const val AGREEMENT_ID = "agreementId"
        const val DOCUMENTS = "documents"
        const val DEVICE_ID = "deviceId"
        const val PASSWORD = "password"
        const val NEW_PASSWORD = "newPassword"
        const val CONFIG = "config"
        const val LAST_DOCUMENT_USED = "lastDocumentUsed"
        const val PUSH_NOTIFICATION_TOKEN = "pushId"
        const val FINGERPRINT = "fingerprint"
        const val NOT_YET_FINISHED_DOCUMENT = "notYetFinishedDocument"
        const val CADES_SIGN_FORMAT = "cadesSignFormat"
        const val LAST_MAP_3D_FACE = "lastMap3dFace"
        const val PRIVIVIA_PASSWORDS = "priviviaPasswords"
        const val DUPLICATE_INFO = "duplicateInfo"
    }
}
