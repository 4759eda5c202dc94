/*
 * Shows the outcome of a sharing flow: extras from the launching intent fill in the application
 * name and a validity time, and a single button closes the screen.
 */
package br.com.privivia.sharing

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import br.com.privivia.R
import br.com.privivia.custom.CustomHTMLTextView

class SharingSuccessActivity : BaseSharingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sharing_success)

        // Apply UI mapping to options received in Bundle resource
        intent?.extras?.let {
            it.getString("application_name")?.let { text ->
                findViewById<TextView>(R.id.txtApplicationName).text = text
            }
            // The resource string carries a {{validTime}} placeholder that is replaced by the
            // extra verbatim; when either extra is absent, its view keeps the text from the
            // layout.
            it.getString("valid_at")?.let { text ->
                var htmlText = getString(R.string.success_sharing_valid_at)
                htmlText = htmlText.replace("{{validTime}}", text)
                val clearHTMLText: CustomHTMLTextView = findViewById(R.id.txtValidatedAt)
                clearHTMLText.text = htmlText
            }
        }

        // Sets up listener to finish the activity
        findViewById<AppCompatButton>(R.id.btnFinish).setOnClickListener { _ ->
            finish()
        }
    }

}
