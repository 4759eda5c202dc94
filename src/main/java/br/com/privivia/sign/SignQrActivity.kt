/*
 * Handles a scanned QR code for signing. Its text is stored as qrDocument and parsed as a
 * QRSignature, and the flow continues to SignValidateActivity only when both alias and hash are
 * present and non-empty; otherwise an error dialog closes the screen.
 */
package br.com.privivia.sign

import br.com.privivia.R
import br.com.privivia.activities.QRActivity
import br.com.privivia.model.DocumentType
import br.com.privivia.model.QRSignature
import br.com.privivia.model.ValidError

import com.google.gson.Gson
import com.google.zxing.Result

class SignQrActivity : QRActivity() {

    override fun handleResult(rawResult: Result?) {
        rawResult?.let {
            qrDocument = rawResult.text
            type = DocumentType.mockCpf()

            if (validateRead()) {
                nextIntent(SignValidateActivity::class.java)
            } else {
                showErrorDialogAndFinish(
                    ValidError(getString(R.string.error_invalid_qr))
                )
            }
        }
    }

    private fun validateRead(): Boolean {
        // Malformed JSON throws and is caught as invalid; parsed text with an alias but no hash
        // also returns false.
        return try {
            val qrSignature = Gson().fromJson(qrDocument, QRSignature::class.java)
            val alias = qrSignature.alias
            val hash = qrSignature.hash

            alias != null && hash != null && alias.length > 0 && hash.length > 0

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
