/*
 * Sets up a static screen entirely in onCreate: it inflates the layout, sets the title, shows the
 * back arrow from BaseActivity and fills two text views once.
 */
package br.com.privivia.menu

import android.os.Bundle
import android.widget.TextView

import br.com.privivia.BuildConfig
import br.com.privivia.R
import br.com.privivia.activities.BaseActivity

/**
 * The drawer's About: the app's name and version.
 */
class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the findViewById calls below, which look up views inside this
        // layout.
        setContentView(R.layout.activity_about)

        setTitle(R.string.about)
        showBackArrow(true)

        findViewById<TextView>(R.id.txtAppName).text = getString(R.string.app_name)
        // The version string resource gets the version name and the version code as its two format
        // arguments, in that order.
        findViewById<TextView>(R.id.txtVersion).text =
            getString(R.string.version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
    }
}
