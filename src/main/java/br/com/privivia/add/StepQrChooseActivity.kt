/*
 * Ignores any scanned result, shows the coming-soon notice, then closes.
 */
package br.com.privivia.add

import br.com.privivia.activities.QRActivity

import com.google.zxing.Result

class StepQrChooseActivity : QRActivity() {

    override fun handleResult(rawResult: Result?) {
        comingSoon()
        finish()
    }
}
