/*
 * Bottom sheet dialog that lists the given SimpleMenu items in a vertical RecyclerView with
 * dividers. The list comes only from the constructor and is handed to a SimpleAdapter once the
 * view exists. The adapter's dismiss callback closes the sheet after a row's action has run.
 */
package br.com.zenrovan.privivia.view.custom.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.zenrovan.privivia.commons.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The default empty list lets the framework build the fragment with no arguments, and the items
 * are never put into the fragment's arguments.
 */
class SimpleBottomSheetMenu(private val simpleMenuList: ArrayList<SimpleMenu> = arrayListOf()) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The rows' actions can't be saved, so a sheet the system re-creates, empty, closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_simple_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }


    /**
     * Must run after onCreateView has returned a view, because requireView() throws while the
     * fragment has none.
     */
    private fun initAdapter() {
        val simpleAdapter = SimpleAdapter(simpleMenuList, onClickDismiss = {
            dismiss()
        })
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        with(requireView().findViewById<RecyclerView>(R.id.menuRecyclerView)) {
            adapter = simpleAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(DividerItemDecoration(context, linearLayoutManager.orientation))
        }
    }
}
