/*
 * Handles a scanned QR code by parsing its text into an AuthenticateModel and sending it to the
 * matching validation screen. A common payload opens SignValidateActivity and a sharing payload
 * opens SharingValidateActivity. A null scan, an unparsable text or an unknown type shows an error
 * dialog instead. On either route the scanner activity finishes once the next screen starts.
 */
package br.com.privivia.authenticate

import android.content.Intent

import br.com.privivia.R
import br.com.privivia.activities.QRActivity
import br.com.privivia.model.DocumentType
import br.com.privivia.model.ValidError
import br.com.privivia.sharing.SharingValidateActivity
import br.com.privivia.sign.SignValidateActivity
import br.com.privivia.util.AuthenticateUtils

import com.google.zxing.Result

class AuthenticateQrActivity : QRActivity() {

    override fun handleResult(rawResult: Result?) {
        if (rawResult == null) {
            showError()
            return
        }


        type = DocumentType.mockCpf()

        val text = rawResult.text
        // A null result here means the text could not be read as a payload, and it falls through
        // to the same error as a missing scan.
        val authenticateModel = AuthenticateUtils.parseRead(text)
        if (authenticateModel != null) {
            // isCommon is true for a missing type or "common"; any type other than these and
            // "sharing" ends in the invalid-QR error.
            if (authenticateModel.isCommon) {
                goToSignValidate(authenticateModel)
            } else if (authenticateModel.isSharing) {
                goToSharingValidate(authenticateModel)
            } else {
                showError()
            }
        } else {
            showError()
        }
    }

    private fun showError() {
        // The scanner is closed after the dialog, so the user must open it again to retry.
        showErrorDialogAndFinish(ValidError(getString(R.string.error_invalid_qr)))
    }

    private fun goToSignValidate(authenticateModel: AuthenticateModel) {
        val authenticateIntent = Intent(this, SignValidateActivity::class.java)
        // The receiving screen must read the model under this same "authenticate" key.
        authenticateIntent.putExtra("authenticate", authenticateModel)
        startActivity(authenticateIntent)
        // Closing the scanner keeps it from staying under the validation screen.
        finish()
    }

    private fun goToSharingValidate(authenticateModel: AuthenticateModel) {
        val sharingIntent = Intent(this, SharingValidateActivity::class.java)
        // The sharing flow uses its own "sharing" key, which differs from the sign flow's key.
        sharingIntent.putExtra("sharing", authenticateModel)
        startActivity(sharingIntent)
        finish()
    }

}
