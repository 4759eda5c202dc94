/*
 * Shows a support screen with two buttons that open fixed web addresses through openUrl. The
 * toolbar starts with a close button, and selecting home closes the screen.
 */
package br.com.privivia.menu

import android.os.Bundle
import android.view.MenuItem

import br.com.privivia.R
import br.com.privivia.activities.BaseActivity

import kotlinx.android.synthetic.main.activity_support.*

class SupportActivity : BaseActivity() {

	companion object {
		val CONTACTS_URL = "http://www.support-portal.example/contato"
		val UPDATES_URL = "https://services-portal.example/"
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_support)

		setTitle(R.string.support)
		setShowCloseButtonAtStart(true)

		btnContacts.setOnClickListener {
			openUrl(CONTACTS_URL)
		}

		btnRegistrationUpdates.setOnClickListener {
			openUrl(UPDATES_URL)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Home finishes the screen only while the close button shows; otherwise the base class
		// handles it.
		if (isShowingCloseButton && item.itemId == android.R.id.home) {
			finish()
			return true
		}
		return super.onOptionsItemSelected(item)
	}
}
