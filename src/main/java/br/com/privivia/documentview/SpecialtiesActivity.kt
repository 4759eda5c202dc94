/*
 * Lists a certificate's specialties in a RecyclerView, with each row expanding when clicked. The
 * list arrives as a parcelable array in the intent extras. The click callback passed to
 * SpecialtiesAdapter opens or closes the row's expandable section and swaps its arrow icon.
 */
package br.com.privivia.documentview

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.privivia.R
import br.com.privivia.activities.BaseActivity

import java.util.ArrayList

class SpecialtiesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_specialties)
        val extras = intent.extras
        var specialties : ArrayList<Specialty>? = null
        // With no extras, or no list under the key, the adapter stays null and the screen shows an
        // empty list.
        if (extras != null) {
            specialties = extras.getParcelableArrayList("certificate_specialties")
        }
        showBackArrow(true)
        title = "Especialidades"
        val recycler = findViewById<RecyclerView>(R.id.recyclerView)
        recycler.adapter = specialties?.let { SpecialtiesAdapter(it, onclickSpecialty()) }
    }

    private fun onclickSpecialty(): SpecialtiesAdapter.CallbackClick {
        return object : SpecialtiesAdapter.CallbackClick {
            override fun onClick(arrowBtn: View, arrowShadowBtn: View,  expandableLayout: View) {

                // Visibility itself holds the expanded state: GONE means collapsed, so a click
                // opens the row and shows the up arrow, and any other value closes it.
                if(expandableLayout.visibility == View.GONE){
                    expandableLayout.visibility = View.VISIBLE
                    arrowBtn.background = ContextCompat.getDrawable(applicationContext, R.drawable.ic_dropdown_up)
                }else{
                    expandableLayout.visibility = View.GONE
                    arrowBtn.background = ContextCompat.getDrawable(applicationContext, R.drawable.ic_dropdown_down)
                }
            }
        }
    }
}
