package br.com.zenrovan.privivia.password.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.zenrovan.privivia.password.R

class EmptyFragment : Fragment() {

    companion object {
        fun newInstance() = EmptyFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Forwards straight to the warning screen with the start arguments (the type), so this
        // destination is only a pass-through.
        findNavController().navigate(R.id.action_emptyFragment_to_warningFragment, arguments)
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }

    /**
     * Any resume of this fragment finishes the activity, so returning here closes the flow.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().finish()
    }

}
