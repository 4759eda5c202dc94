/*
 * Shows a screen saying the duplicate is unavailable, with a title and back arrow, whose button
 * simply finishes the activity.
 */
package br.com.privivia.duplicate

import android.os.Bundle
import android.widget.Button
import br.com.privivia.R
import br.com.privivia.activities.BaseActivity

open class DuplicateUnavailableActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_duplicate_unavailable)
        title = getString(R.string.duplicate_title)
        showBackArrow(true)
        val btn = findViewById<Button>(R.id.button)
        btn.setOnClickListener { goToBack() }
    }

    private fun goToBack() {
        finish()
    }
}
