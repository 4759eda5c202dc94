/*
 * Asks the Google Play Services font provider for a downloadable font that matches query, and
 * applies the returned typeface to this TextView when it arrives.
 */
package br.com.zenrovan.privivia.extension

import android.graphics.Typeface
import android.os.Handler
import android.widget.TextView
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import br.com.zenrovan.privivia.commons.R

fun TextView.setDownloadableFont(query: String) {
    val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            query,
            R.array.com_google_android_gms_fonts_certs
    )
    val fontRequestCallback = object : FontsContractCompat.FontRequestCallback() {
        override fun onTypefaceRetrieved(typeface: Typeface) {
            this@setDownloadableFont.setTypeface(typeface)
        }

        override fun onTypefaceRequestFailed(reason: Int) {
        }
    }
    // Handler() binds to the calling thread's Looper, so this must be called from a thread that
    // has one.
    FontsContractCompat.requestFont(
            context,
            fontRequest,
            fontRequestCallback,
            Handler()
    )
}
