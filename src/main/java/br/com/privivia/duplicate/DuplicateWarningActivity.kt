/*
 * Shows a warning before a duplicate request continues and logs an analytics event when created.
 * Both buttons route clicks through onSingleClick, where Proceed opens DuplicateStep3Activity via
 * nextIntent and Cancel finishes the screen.
 */
package br.com.privivia.duplicate

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.privivia.R
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.firebase.FirebaseEvents
import kotlinx.android.synthetic.main.activity_duplicate_warning.*

class DuplicateWarningActivity : BaseDuplicateActivity(), OnSingleClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_duplicate_warning)
        // Registering the activity itself sends both clicks through OnSingleClickListener, which
        // dispatches on the view id.
        btnProceed.setOnClickListener(this)
        btnCancel.setOnClickListener(this)
        showBackArrow(true)

        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.DUPLICATE_WARNING)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            br.com.privivia.sp.R.id.btnProceed -> nextIntent(DuplicateStep3Activity::class.java)
            br.com.privivia.sp.R.id.btnCancel -> finish()
        }
    }
}
