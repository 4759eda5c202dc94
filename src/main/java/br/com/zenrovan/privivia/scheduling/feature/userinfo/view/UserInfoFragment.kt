/*
 * Collects the user's personal details on a data-bound form and then moves on to the next
 * scheduling screen. Koin injects the view model, which is bound to the layout with this fragment
 * as the lifecycle owner. The Next button clears the field errors and then passes the six field
 * texts to nextStep. The birth date field takes no typed input; it opens a date picker and shows
 * the text the view model formats. When userInfoLiveData emits a non-null value, the fragment
 * navigates to the document screen with the view model's schedulingData.
 */
package br.com.zenrovan.privivia.scheduling.feature.userinfo.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.zenrovan.privivia.extension.observeEvent
import br.com.zenrovan.privivia.extension.setupToolbarNavigation
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.databinding.FragmentUserInfoBinding
import br.com.zenrovan.privivia.scheduling.feature.userinfo.viewmodel.UserInfoViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject

class UserInfoFragment : Fragment() {

    companion object {
        /**
         * Same bundle key that the generated directions use for the scheduling data argument.
         */
        const val ARG_SCHEDULING_DATA = "schedulingData"

        @JvmStatic
        fun newInstance() = UserInfoFragment()
    }

    private val viewModel: UserInfoViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentUserInfoBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_user_info, container, false
        )

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        setupToolbarNavigation(toolbar)

        // Observers use viewLifecycleOwner, so they are registered here, once the view exists; a
        // recreated view registers them again.
        initObservers()

        val nextButton = requireView().findViewById<Button>(R.id.nextButton)
        nextButton.setOnClickListener {
            // Errors are reset before nextStep runs, so a field fixed since the last attempt no
            // longer shows its old message.
            clearErrors()

            viewModel.nextStep(
                requireView().findViewById<TextInputEditText>(R.id.ticketTextInputEditText).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.phoneTextInputEditText).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.cpfTextInputEditText).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.nameTextInputEditText).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.birthDateTextInputEditText).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.emailTextInputEditText).text.toString()
            )
        }

        //Date Picker
        requireView().findViewById<TextInputEditText>(R.id.birthDateTextInputEditText)
            .setInputType(InputType.TYPE_NULL)

        // In touch mode, the first tap on an unfocused field only gives it focus. Turning that
        // focus into a click opens the picker on the first tap.
        requireView().findViewById<TextInputEditText>(R.id.birthDateTextInputEditText)
            .setOnFocusChangeListener { view, hasFocus ->
                if (view!!.isInTouchMode && hasFocus)
                    view.performClick()
            }

        requireView().findViewById<TextInputEditText>(R.id.birthDateTextInputEditText)
            .setOnClickListener {
                initDatePickDialog()
            }
    }

    private fun initDatePickDialog() {
        // The start date given here is replaced by updateDate below before the dialog is shown.
        val datePickDialog = DatePickerDialog(
            requireContext(), R.style.DatePickerTheme,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                requireView().findViewById<TextInputEditText>(R.id.birthDateTextInputEditText)
                    .setText(
                        viewModel.intDateToString(year, month, dayOfMonth)
                    )

            }, 1600,
            1,
            1
        )

        // Setting the maximum to today's time stops a future birth date from being picked.
        datePickDialog.datePicker.maxDate = viewModel.getTodayMillisTime()
        // DatePicker months are zero-based, hence the minus one; a current month of 3 opens the
        // picker at index 2.
        datePickDialog.datePicker.updateDate(
            viewModel.getCurrentYear(),
            viewModel.getCurrentMonth() - 1,
            viewModel.getCurrentDay()
        )

        datePickDialog.show()
    }

    private fun clearErrors() {
        requireView().findViewById<TextInputLayout>(R.id.ticketTextInputLayout).isErrorEnabled =
            false
        requireView().findViewById<TextInputLayout>(R.id.cpfTextInputLayout).isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.nameTextInputLayout).isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.birthDateTextInputLayout).isErrorEnabled =
            false
        requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout).isErrorEnabled =
            false
        requireView().findViewById<TextInputLayout>(R.id.phoneTextInputLayout).isErrorEnabled = false
    }

    private fun initObservers() {
        viewModel.userInfoLiveData.observeEvent(viewLifecycleOwner) { data ->
            if (data != null) {
                // The argument is the view model's schedulingData, not the emitted value, which
                // only triggers the navigation.
                val action =
                    UserInfoFragmentDirections.actionUserInfoFragmentToUserDocFragment(
                        viewModel.schedulingData
                    )

                findNavController().navigate(action)
            }
        }
    }

}
