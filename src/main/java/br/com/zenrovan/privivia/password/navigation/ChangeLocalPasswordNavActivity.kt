/*
 * Hosts the local-password change flow: onCreate sets the layout, the up arrow and the title, then
 * loads the nav graph into the nav host. Fragments call showImmersive and hideImmersive to switch
 * the system bars, and both post their change to the decor view, so it is applied on the UI thread
 * 100 ms after the call.
 */
package br.com.zenrovan.privivia.password.navigation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import br.com.zenrovan.privivia.password.R

class ChangeLocalPasswordNavActivity : AppCompatActivity() {

    companion object {
        /**
         * Delay in milliseconds before a posted system UI change runs; show and hide share it, so
         * when both are pending the one called last wins.
         */
        private const val IMMERSIVE_FLAG_TIMEOUT = 100L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_local_password_nav)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = getString(R.string.change_local_password_title)

        val navHostFragment = Navigation.findNavController(this, R.id.changeLocalPasswordNavHostFragment)
        // No start arguments are given here, unlike ChangePasswordNavActivity, which forwards its
        // intent extras.
        navHostFragment.setGraph(R.navigation.nav_change_local_password)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves like the back button; true is returned for every item, so all menu
        // selections count as handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    fun showImmersive(){
        window.decorView.apply {
            postDelayed({
                systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LOW_PROFILE or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }, IMMERSIVE_FLAG_TIMEOUT)
        }
    }

    fun hideImmersive(){
        window.decorView.apply {
            postDelayed( {
                systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }, IMMERSIVE_FLAG_TIMEOUT)
        }
    }

}
