/*
 * Shows Specialty entries as rows, each with a title and a nested RecyclerView of area lines.
 * Tapping a row's arrow shadow view passes that row's arrow, shadow and expandable layout views to
 * CallbackClick, which decides how the row reacts; the adapter keeps no expanded state of its own.
 */
package br.com.privivia.documentview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.privivia.R

class SpecialtiesAdapter(
    val specialties: ArrayList<Specialty>,
    val clickCallback: CallbackClick
) : RecyclerView.Adapter<SpecialtiesAdapter.SpecialtyViewHolder>() {

    override fun getItemCount(): Int {
        return specialties.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialtyViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches it itself.
        val view = inflater.inflate(R.layout.list_item_specialty, parent, false)
        return SpecialtyViewHolder(view)
    }

    override fun onBindViewHolder(holder: SpecialtyViewHolder, position: Int) {
        val specialty: Specialty = specialties[position]
        holder.bindItems(specialty)

        // Each bind builds a fresh adapter from the whole specialties list, so every row's inner
        // list shows every specialty, not only this row's.
        holder.itemView.findViewById<RecyclerView>(R.id.areaRecyclerView).also {
            it.adapter = SpecialtiesAreaAdapter(specialties)
        }
    }

    inner class SpecialtyViewHolder(
        private val specialtyView: View
    ) : RecyclerView.ViewHolder(specialtyView), View.OnClickListener {

        fun bindItems(specialty: Specialty) {
            specialtyView.findViewById<TextView>(R.id.specialtyTitleTextView).also {
                it.text = specialty.nome
            }

            // The holder itself is the listener, and it is set again on each bind.
            specialtyView.findViewById<View>(R.id.arrowShadowBtn).also {
                it.setOnClickListener(this)
            }
        }

        /**
         * Views are looked up at click time from this holder's view, so the callback gets the
         * tapped row's views; v is ignored.
         */
        override fun onClick(v: View?) {
            clickCallback.onClick(
                itemView.findViewById<ImageView>(R.id.arrowBtn),
                specialtyView.findViewById<View>(R.id.arrowShadowBtn),
                specialtyView.findViewById<ConstraintLayout>(R.id.expandableLayout)
            )
        }
    }

    interface CallbackClick {
        fun onClick(
            arrowBtn: View,
            arrowShadowBtn: View,
            expandableLayout: View,
        )
    }

}
