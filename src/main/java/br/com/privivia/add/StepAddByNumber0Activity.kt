/*
 * Lets the user pick one of four credential kinds before entering a number. Each option records
 * its code in the shared selectedType and opens StepAddByNumber1Activity. Only the first option
 * passes true to nextIntent.
 */
package br.com.privivia.add

import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView

import br.com.privivia.R

class StepAddByNumber0Activity : BaseStepActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_add_by_number_0)
        setTitle(getString(R.string.credential_spaces_add))
    }

    override fun onStart() {
        super.onStart()
        // Listeners are attached in onStart, so they are set again each time the screen becomes
        // visible. setOnClickListener replaces the previous listener, so repeats do not pile up.
        findViewById<AppCompatTextView>(R.id.selectCIF).setOnClickListener{
            selectedType = "CFMIF"
            nextIntent(StepAddByNumber1Activity::class.java, true)
        }

        findViewById<AppCompatTextView>(R.id.selectCFM).setOnClickListener{
            selectedType = "CFM"
            nextIntent(StepAddByNumber1Activity::class.java, false)
        }

        findViewById<AppCompatTextView>(R.id.selectCICf).setOnClickListener{
            selectedType = "CFMF"
            nextIntent(StepAddByNumber1Activity::class.java, false)
        }

        findViewById<AppCompatTextView>(R.id.selectCICr).setOnClickListener{
            selectedType = "CFMC"
            nextIntent(StepAddByNumber1Activity::class.java, false)
        }
    }

    /**
     * The value lives in the companion, so it outlives this activity and later steps can read it.
     * Reading it before any option is clicked throws UninitializedPropertyAccessException.
     */
    companion object {

        // Credential type chosen on this screen
        lateinit var selectedType :String

    }
}
