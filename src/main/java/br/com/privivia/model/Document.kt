/*
 * Wraps one credential, built either from a JSON string whose top-level "fields" object is kept or
 * from DER content parsed by CertificateUtil. From those fields it derives a display name, an
 * identifier, a validity window and a DocumentType. The init block sets these in order and
 * rewrites fields when a social name is present, so later reads see the rewritten keys. The
 * safeGetField helpers turn absent, JSON-null or literal "null" values into an empty string, and
 * the fallback chains test for that. Status-text methods check revoked, unlinked, isOld and
 * temporaryUntil to pick a localized string, while equality uses only uuid.
 */
package br.com.privivia.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import br.com.privivia.R
import br.com.privivia.PriviviaApplication
import br.com.privivia.util.CertificateUtil
import br.com.privivia.util.LocaleUtils
import br.com.privivia.util.getSplitted
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * content is parsed once during construction, so changing it afterwards does not update fields.
 */
class Document(
    var content: String?,
    val uuid: String,
    isContentJson: Boolean
) : Serializable {
    var name: String = ""
    var displayId: String = ""
    val createdAt: Long? = Date().time
    var credentialType: String = ""
    val fields: JsonObject
    var revoked: Boolean = false
    /**
     * Epoch milliseconds; 0 means the document is not temporary, which is what isTemporary and
     * isTemporaryAndOld test.
     */
    var temporaryUntil: Long = 0
    var expired: Boolean = false
    private var ecif: Boolean = false
    var updatedAt: Long = 0
    var frontImageFile: String? = null
    var backImageFile: String? = null
    var pending: Boolean = false
    var unlinked: Boolean = false
    var documentType: DocumentType
    var hasAlreadyPending: Boolean = false
    var isValidator: Boolean = false

    fun setEcif(ecif: Boolean) {
        this.ecif = ecif
    }

    fun isEcif(): Boolean {
        return ecif
    }

    init {
        // Null content on the DER path gives an empty JsonObject, which later sends the document
        // to the RG type.
        fields = if (isContentJson) {
            Gson().fromJson(content, JsonObject::class.java).getAsJsonObject("fields")
        } else {
            content?.let { CertificateUtil().extractValuesFromDer(it) }?: JsonObject()
        }

        val nomeSocial = safeGetField("nomeSocial")

        // Built before any social-name swap, so name keeps the civil name; if both parts are empty
        // it is a single space, which the trim checks below treat as empty.
        this.name = safeGetField("nomeCidadao1") + " " + safeGetField("nomeCidadao2")
        // With a social name, the civil name moves to documento1/documento2, the old
        // documento1/documento2 shift to documento3/documento4, and the getSplitted(45) parts take
        // the nomeCidadao slots; two entries are read from partes.
        if (nomeSocial.trim().isNotEmpty()) {
            // Saved first because the addProperty calls below overwrite these keys.
            val nomeCidadao2 = safeGetField("documento1")
            val nomeCidadao3 = safeGetField("documento2")

            fields.addProperty("documento1", safeGetField("nomeCidadao1"))
            fields.addProperty("documento2", safeGetField("nomeCidadao2"))
            fields.addProperty("documento3", nomeCidadao2)
            fields.addProperty("documento4", nomeCidadao3)
            fields.addProperty("hasNomeSocial", "true")

            val partes = nomeSocial.getSplitted(45)
            fields.addProperty("nomeCidadao1", partes[0])
            fields.addProperty("nomeCidadao2", partes[1])
        }

        if (this.name.trim().isEmpty()) {
            this.name = safeGetField("cfm", "nome_portador")
        }

        if (this.name.trim().isEmpty()) {
            this.name = safeGetField("name")
        }

        // Takes the first non-empty value of numeroRegistro, cpf and cnpj, then the CRM pair, e.g.
        // number "12345" and state "SP" give "12345-SP"; a missing number gives "-SP".
        displayId = safeGetField("numeroRegistro")
        if (displayId.isEmpty()) {
            displayId = safeGetField("cpf")
        }
        if (displayId.isEmpty()) {
            displayId = safeGetField("cnpj")
        }
        if (displayId.isEmpty()) {
            if (safeGetField("cfm", "crm_numero").isNotEmpty() || safeGetField("cfm", "crm_estado").isNotEmpty()) {
                displayId = safeGetField("cfm", "crm_numero") + "-" + safeGetField("cfm", "crm_estado")
            }
        }

        // The presence of this key alone marks the document temporary; the end time itself is read
        // from date_end.
        if (fields.has("1.3.6.1.4.1.47402.1.617")) {
            temporaryUntil = fields[CertificateUtil.DETAIL_FIELDS.date_end.name].asLong
        }

        // When this key exists, holder_cn replaces any displayId chosen above, even if holder_cn
        // is empty.
        ecif = fields.has("1.3.6.1.4.1.47402.1.604")
        if (isEcif()) {
            displayId = safeGetField("holder_cn")
        }

        credentialType = safeGetField("credential", "tipo_credencial")
        // Set to construction time; isOld counts whole days from this value.
        updatedAt = Date().time

        // A nomeCidadao1 key or an empty fields object gives RG; otherwise cfm, cnpj and ecif are
        // tested in that order, with CPF as the default. The ecif branch looks for an "ecif" key,
        // not the key that sets the ecif flag.
        documentType = if (!fields.has("nomeCidadao1") && fields.entrySet().size != 0) {
            if (fields.has("cfm")) {
                DocumentType.mockCfm(
                    getCfmType(),
                    LocaleUtils.getStateWithArticle(safeGetField("cfm", "crm_estado"))!!.uppercase(Locale.getDefault())
                )
            } else if (fields.has("cnpj")) {
                DocumentType.mockCnpj()
            } else if (fields.has("ecif")) {
                DocumentType.mockEcif()
            } else {
                DocumentType.mockCpf()
            }
        } else {
            DocumentType.mockRg()
        }
        // Writes the type label back into fields, so detailFields also carries it.
        fields.addProperty("type", documentType.type)
    }

    fun getImage(context: Context): Bitmap? {
        // Matches exact type labels; any other label returns null.
        return when (documentType.type) {
            "Credencial M\u00e9dica" -> getPhoto()
            "eCPF A3 em nuvem" -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_ecpf)
            "RG Digital" -> getPhoto()
            "eCNPJ A3 em nuvem" -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_ecnpj)
            else -> null
        }
    }

    fun getPhoto(): Bitmap? {
        // A top-level foto wins over photo.foto_portador, and a decoded Base64 photo takes
        // priority over frontImageFile.
        val encoded = if (fields.get("foto") != null) {
            fields["foto"].asString
        } else {
            safeGetField("photo", "foto_portador")
        }

        if (encoded != null && encoded.isNotEmpty()) {
            val imageBytes = Base64.decode(encoded, 0)
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }

        return if (frontImageFile != null) {
            BitmapFactory.decodeFile(frontImageFile)
        } else {
            null
        }
    }

    /**
     * Returns "" for a missing key, a JSON null, an object or array, or the text "null", so
     * callers only need isEmpty.
     */
    fun safeGetField(fieldName: String): String {
        if (fields.has(fieldName)) {
            val value = fields[fieldName]
            if (!value.isJsonNull && value.isJsonPrimitive && value.asString != "null") {
                return value.asString
            }
        }
        return ""
    }

    /**
     * Looks up fieldName inside the object stored under jsonObj and applies the same empty-string
     * rules.
     */
    fun safeGetField(jsonObj: String, fieldName: String): String {
        if (fields.has(jsonObj)) {
            val value = fields[jsonObj].asJsonObject[fieldName]
            if (value != null && !value.isJsonNull && value.isJsonPrimitive && value.asString != "null"){
                return value.asString
            }
        }
        return ""
    }

    /**
     * A missing date_start gives Date(0), the epoch, rather than null.
     */
    val startDate: Date get() {
        val timestampAsJsonObj = fields[CertificateUtil.DETAIL_FIELDS.date_start.name]
        val timestamp = timestampAsJsonObj?.asLong ?: 0
        return Date(timestamp)
    }

    /**
     * Works on a deep copy, so the stored fields keep images, signatures and nested objects while
     * the returned copy drops them.
     */
    val detailFields: JsonObject get() {
        return this.fields.deepCopy().apply {
            remove("assinatura")
            remove("chancela")
            remove("foto")
            remove("digital")
            remove("cfm")
            remove("credential")
            remove("photo")
        }
    }

    /**
     * Two Documents with the same uuid are equal even if their content differs, and hashCode
     * hashes the same single value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Document
        return uuid == other.uuid
    }

    override fun hashCode(): Int {
        return Objects.hash(uuid)
    }

    // desatualizado apos expired_days dias sem atualizacao, ou se expirado
    val isOld: Boolean get() {
        // toDays truncates, so 6 days 23 hours since updatedAt still counts as 6 and is not old; 7
        // full days is old.
        return (TimeUnit.MILLISECONDS.toDays(Date().time - updatedAt) >= Constants.expired_days) || expired
    }

    val isTemporary: Boolean get() {
        return temporaryUntil > 0
    }

    fun isTemporaryAndOld() : Boolean {
        // True only when the document is temporary and temporaryUntil is already in the past.
        return temporaryUntil > 0 && Date(temporaryUntil).before(Date())
    }

    /**
     * Checks revoked, then isOld; after that, a date_end field produces the temporary text with
     * that date, otherwise the updated-at date is shown.
     */
    fun getFormattedValidateAt(): String {
        val context = PriviviaApplication.getContext()
        if (revoked) {
            return context.getString(R.string.document_status_revoked)
        }
        if (isOld) {
            return context.getString(R.string.update_old, Constants.expired_days)
        }
        val dateFormat = SimpleDateFormat(
            context.getString(R.string.date_mask),
            Locale.getDefault()
        )

        val endDate = fields[CertificateUtil.DETAIL_FIELDS.date_end.name]
        return endDate?.let {
            context.getString(R.string.document_temporary, dateFormat.format(endDate.asLong))
        } ?: run {
            context.getString(R.string.updated_at, dateFormat.format(Date(updatedAt)))
        }
    }

    /**
     * Uses the same order as getFormattedValidateAt, but unlinked comes first and date_end is
     * ignored.
     */
    fun getFormattedUpdatedAt(): String {
        val context = PriviviaApplication.getContext()
        if (unlinked) {
            return context.getString(R.string.document_status_unlinked)
        }
        if (revoked) {
            return context.getString(R.string.document_status_revoked)
        }
        if (isOld) {
            return context.getString(R.string.update_old, Constants.expired_days)
        }
        val dateFormat = SimpleDateFormat(
            context.getString(R.string.date_mask),
            Locale.getDefault()
        )
        return context.getString(R.string.updated_at, dateFormat.format(Date(updatedAt)))
    }

    /**
     * For a temporary document, the formatted temporaryUntil replaces {{time}}; otherwise the
     * updated-at status text is used.
     */
    val timestamp: String get() {
        val context = PriviviaApplication.getContext()
        if (isTemporary) {
            return context.getString(R.string.document_timestamp).replace("{{time}}", SimpleDateFormat(
                context.getString(R.string.date_mask),
                Locale.getDefault()
            ).format(Date(temporaryUntil))
            )
        } else {
            return getFormattedUpdatedAt()
        }
    }

    /**
     * Same choice as timestamp, but with the list-specific string resource.
     */
    fun getTimestampList(): String {
        val context = PriviviaApplication.getContext()
        if (isTemporary) {
            return context.getString(R.string.document_timestamp_list).replace("{{time}}", SimpleDateFormat(
                context.getString(R.string.date_mask),
                Locale.getDefault()
            ).format(Date(temporaryUntil))
            )
        } else {
            return getFormattedUpdatedAt()
        }
    }

    val isActive: Boolean get() {
        return !revoked && !isOld && !pending
    }

    override fun toString(): String {
        return name
    }

    fun getCfmType(): String {
        // Lowercased tipo_credencial containing "conselheiro" and "federal" gives the federal
        // label, "conselheiro" alone gives the regional label, and anything else gives the médico
        // label; without a credential object the result is "".
        if (fields.has("credential") && fields["credential"].isJsonObject) {
            val cfmJsonObj = fields["credential"].asJsonObject

            val tipoCredencialField = cfmJsonObj["tipo_credencial"].asString

            val tipoCredencial = tipoCredencialField.lowercase(Locale.getDefault())
            return if (tipoCredencial.contains("conselheiro")) {
                if (tipoCredencial.contains("federal")) {
                    "CONSELHEIRO FEDERAL"
                } else {
                    "CONSELHEIRO REGIONAL"
                }
            } else {
                "MÉDICO DO CONSELHO REGIONAL"
            }
        }
        return ""
    }

    object Constants {
        const val expired_days : Int = 7
    }
}
