package br.com.zenrovan.privivia.view.custom.spinner

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * A read-only drop-down: a touch opens the list, a tap picks an item.
 */
class SpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatAutoCompleteTextView(context, attrs) {

    interface ItemClickedCallback {
        fun onItemClicked(it: Any?)
    }

    private var selectedIndex = -1

    val selectedItem: Any?
        get() = adapter?.takeIf { selectedIndex in 0 until it.count }?.getItem(selectedIndex)

    /**
     * Fills the list; a selection already made is kept.
     */
    fun init(values: List<*>, callback: ItemClickedCallback? = null) {
        setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, values))
        keyListener = null
        setOnTouchListener { _, _ ->
            showDropDown()
            true
        }
        setOnItemClickListener { parent, _, position, _ ->
            selectedIndex = position
            callback?.onItemClicked(parent.getItemAtPosition(position))
        }
    }

    /** The selection outlives the view, as the text does (Back to a screen rebuilds its views). */
    override fun onSaveInstanceState(): Parcelable =
        Bundle().apply { putParcelable("instanceState", super.onSaveInstanceState()); putInt("selectedIndex", selectedIndex) }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) return super.onRestoreInstanceState(state)
        selectedIndex = state.getInt("selectedIndex", -1)
        super.onRestoreInstanceState(state.getParcelable("instanceState"))
    }
}
