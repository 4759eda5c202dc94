/*
 * Describes a file chosen for signing, identified by uuid and read from uriString through the
 * app-wide content resolver. signatureFormat picks the PDF format (CAdES by default, PAdES if set)
 * when isPDFType is true, otherwise CMS. contentHash streams the file into a Base64 SHA-256
 * digest, and contentBase64 loads sizeRaw bytes as Base64; both return an empty string on any
 * failure. uriString must be set before either reader is called.
 */
package br.com.privivia.model

import android.net.Uri
import android.util.Base64

import br.com.privivia.PriviviaApplication

import java.io.BufferedInputStream
import java.io.Serializable
import java.security.MessageDigest
import java.util.Objects

class SignatureFile(val uuid: String): Serializable {
	companion object {
		val CADES_SIGN_FORMAT = "CAdES_AD_RB"
		val PADES_SIGN_FORMAT = "PAdES_AD_RB"
	}

	val signatureFormatCMS = "CMS"
	var signatureFormatPDF = CADES_SIGN_FORMAT

	/**
	 * Only uuid counts, matching hashCode, so files with the same uuid are treated as one.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other == null || javaClass != other.javaClass) {
			return false
		}
		return uuid == (other as SignatureFile).uuid
	}

	override fun hashCode(): Int {
		return Objects.hash(uuid)
	}

	var name: String = ""
	var isPDFType: Boolean = false
	var size: String = ""
	var sizeRaw: Long = 0

	fun signatureFormat(): String = when {
		isPDFType -> signatureFormatPDF
		else -> signatureFormatCMS
	}

	lateinit var uriString: String
	private val uri: Uri get() = Uri.parse(uriString)

	fun contentHash(): String {
		try {
			val buf = ByteArray(8192)
			val digest = MessageDigest.getInstance("SHA-256")
			return PriviviaApplication.context.contentResolver.openInputStream(uri)?.use { inputStream ->
				val bis = BufferedInputStream(inputStream)
				var c: Int
				while (true) {
					c = bis.read(buf)
					if (c <= 0) break
					digest.update(buf, 0, c)
				}
				bis.close()
				val d = digest.digest()
				Base64.encodeToString(d, Base64.NO_WRAP)
			} ?: ""
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return ""
	}

	fun contentBase64(): String {
		try {
			val stream = PriviviaApplication.context.contentResolver.openInputStream(uri)
			stream.use {
				// The buffer length comes from sizeRaw, so sizeRaw must be set first; a shorter
				// stream leaves the remaining bytes zero.
				val bytes = ByteArray(this.sizeRaw.toInt())
				val buf = BufferedInputStream(stream)
				var off = 0
				while (off < bytes.size) {
					val n = buf.read(bytes, off, bytes.size - off)
					if (n < 0) break
					off += n
				}
				buf.close()
				return Base64.encodeToString(bytes, Base64.NO_WRAP)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return ""
	}
}
