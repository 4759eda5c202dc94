/*
 * Shows the scheduling confirmation screen. On creation it copies the navigation argument's
 * scheduling data into the view model, then inflates a data-bound layout that reads from that view
 * model. Its finish button closes the hosting activity. The view model is shared with the activity
 * through Koin, so it outlives this fragment.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulesuccess.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.databinding.FragmentScheduleSuccessBinding
import br.com.zenrovan.privivia.scheduling.feature.schedulesuccess.viewmodel.ScheduleSuccessViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class ScheduleSuccessFragment : Fragment() {

    private val viewModel : ScheduleSuccessViewModel by sharedViewModel()

    private val args: ScheduleSuccessFragmentArgs by navArgs()

    companion object {
        @JvmStatic
        fun newInstance() = ScheduleSuccessFragment()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run before the binding is attached, so the layout's expressions format the
        // passed data rather than the view model's default empty data.
        viewModel.schedulingData =  args.schedulingData
        val binding = DataBindingUtil.inflate<FragmentScheduleSuccessBinding>(inflater,
            R.layout.fragment_schedule_success, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<Button>(R.id.finishButton).setOnClickListener {
            // Finishes the entire activity instead of popping back, so the whole scheduling flow
            // closes at once.
            requireActivity().finish()
        }
    }
}
