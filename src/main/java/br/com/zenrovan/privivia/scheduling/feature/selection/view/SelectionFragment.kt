/*
 * Shows the selection screen, from which the user either starts a new schedule or checks a status.
 * onCreateView inflates the data-bound layout. onViewCreated then finds the toolbar and both
 * buttons in that inflated view and wires each button to a navigation action from
 * SelectionFragmentDirections.
 */
package br.com.zenrovan.privivia.scheduling.feature.selection.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.zenrovan.privivia.extension.setupToolbarNavigation
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.databinding.FragmentSelectionBinding

class SelectionFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SelectionFragment {
            return SelectionFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentSelectionBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_selection, container, false)

        // Makes this fragment the lifecycle owner for any LiveData bound in the layout.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are looked up here rather than in onCreateView because this.view is only set after
        // onCreateView has returned the root.
        val toolbar = this.view!!.findViewById<Toolbar>(R.id.toolbar)
        setupToolbarNavigation(this, toolbar)

        val newScheduleButton = this.view!!.findViewById<Button>(R.id.newScheduleButton)

        newScheduleButton.setOnClickListener {
            val directions = SelectionFragmentDirections
                .actionSelectionFragmentToUserInfoFragment()

            findNavController().navigate(directions)
        }

        // This button leads to SelectionNewFragment, where a ticket is typed in.
        val statusButton = this.view!!.findViewById<Button>(R.id.statusButton)

        statusButton.setOnClickListener {
            val directions = SelectionFragmentDirections
                .actionSelectionFragmentToSelectionNewFragment()

            findNavController().navigate(directions)
        }
    }
}
