/*
 * Shows each Specialty as one text row giving its name, registration and registration date.
 */
package br.com.privivia.documentview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.privivia.R

class SpecialtiesAreaAdapter(
    val specialtiesArea: List<Specialty>?
) : RecyclerView.Adapter<SpecialtiesAreaAdapter.SpecialtyAreaViewHolder>() {

    override fun getItemCount(): Int {
        return specialtiesArea?.size!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialtyAreaViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // attachToRoot false leaves attaching to RecyclerView while still applying the parent's
        // layout params.
        val view = inflater.inflate(R.layout.list_item_area, parent, false)
        return SpecialtyAreaViewHolder(view)
    }

    override fun onBindViewHolder(holder: SpecialtyAreaViewHolder, position: Int) {
        // Elements are non-null, so binding happens whenever the list itself is non-null.
        specialtiesArea?.get(position)?.let { specialty ->
            holder.bindItems(specialty)
        }
    }

    inner class SpecialtyAreaViewHolder(
        private val specialtyView: View
    ) : RecyclerView.ViewHolder(specialtyView) {

        fun bindItems(specialty: Specialty) {
            specialtyView.findViewById<TextView>(R.id.specialtyAreaNameTextView).also {
                // With nome N, registro R and dataRegistro D the row reads "N - R, D.", ending
                // with a period.
                it.text = "${specialty.nome} - ${specialty.registro}, ${specialty.dataRegistro}."
            }
        }
    }

}
