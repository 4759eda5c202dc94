/*
 * Only sets its layout in onCreate; navigation within the flow is left to whatever that layout
 * contains.
 */
package br.com.zenrovan.privivia.scheduling.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.zenrovan.privivia.scheduling.R

/**
 * Hosts the scheduling flow (layout activity_schedule_nav, graph nav_scheduling).
 */
class ScheduleNavActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_nav)
    }
}
