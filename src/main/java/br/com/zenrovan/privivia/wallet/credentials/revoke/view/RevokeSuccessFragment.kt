/*
 * Final step of the revocation flow: a success screen whose finish button reports RESULT_OK and
 * closes the whole task. The document uuid is kept in the arguments only.
 */
package br.com.zenrovan.privivia.wallet.credentials.revoke.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.zenrovan.privivia.wallet.R
import br.com.zenrovan.privivia.wallet.databinding.WalletRevokeSuccessFragmentBinding

class RevokeSuccessFragment(): Fragment() {
    constructor(documentUuid: String) : this() {
        arguments = bundleOf(RevokeActivity.PARAM_DOCUMENT_UUID to documentUuid)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = WalletRevokeSuccessFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        (requireActivity() as RevokeActivity?)?.showImmersive()

        // The listener is set again on every resume, replacing the previous one.
        requireView().findViewById<Button>(R.id.finishButton).setOnClickListener {
            requireActivity().apply {
                // The result is set before finishing, so it is delivered to whichever activity
                // started this one for a result.
                setResult(Activity.RESULT_OK)
                finishAndRemoveTask()
            }
        }
    }
}
