/*
 * Shows the last screen of the password-change flow: it inflates a data-bound layout, and its
 * finish button closes the hosting activity. Each time the fragment resumes, it asks the host
 * activity, cast to ChangePasswordNavActivity, to go back into immersive mode.
 */
package br.com.zenrovan.privivia.password.subjects.features.changePassword.success.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import br.com.zenrovan.privivia.password.R
import br.com.zenrovan.privivia.password.databinding.FragmentChangePasswordSuccessBinding
import br.com.zenrovan.privivia.password.navigation.ChangePasswordNavActivity

class SuccessFragment : Fragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentChangePasswordSuccessBinding>(
                inflater,
                R.layout.fragment_change_password_success,
                container,
                false
        )

        // Ties LiveData expressions in the layout to this fragment's lifecycle, so they update
        // only while the fragment is active.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() returns the root that onCreateView just returned, so the button lookup
        // runs against the inflated binding.
        requireView().findViewById<Button>(R.id.finishButton).apply {
            setOnClickListener {
                // Ends the whole activity instead of popping the back stack, so the user leaves
                // the change-password flow entirely.
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as ChangePasswordNavActivity?)?.showImmersive()
    }

    companion object {
        fun newInstance() = SuccessFragment()
    }
}
