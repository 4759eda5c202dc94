/*
 * Shows the last screen of the local-password change flow: onCreateView inflates the data-bound
 * layout, onViewCreated wires the finish button to close the hosting activity, and onResume asks
 * that activity to hide the system bars.
 */
package br.com.zenrovan.privivia.password.local.features.changePassword.success.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import br.com.zenrovan.privivia.password.R
import br.com.zenrovan.privivia.password.databinding.FragmentChangeLocalPasswordSuccessBinding
import br.com.zenrovan.privivia.password.navigation.ChangeLocalPasswordNavActivity

class SuccessFragment : Fragment() {

    companion object {
        fun newInstance() = br.com.zenrovan.privivia.password.subjects.features.changePassword.success.view.SuccessFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentChangeLocalPasswordSuccessBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_change_local_password_success, container, false
            )
        // Setting the lifecycle owner lets values observed by the layout update only while this
        // fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Finishing the activity ends the whole flow at once instead of popping back through
        // earlier steps.
        requireView().findViewById<Button>(R.id.finishButton).setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * The cast requires this fragment to be hosted by ChangeLocalPasswordNavActivity; under any
     * other activity it throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as ChangeLocalPasswordNavActivity).showImmersive()
    }

}
