/*
 * Lets the user photograph a document during scheduling. The navigation argument's scheduling data
 * goes into an activity-shared view model that is bound to the layout. The document button
 * requests camera permission through EasyPermissions, which then runs startCamera. That method
 * creates a cache file, records its path and launches a camera app that writes into it.
 * onActivityResult copies the path into the scheduling data and navigates to the
 * validation-success screen.
 */
package br.com.zenrovan.privivia.scheduling.feature.docs.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.zenrovan.privivia.extension.createCachedTempFile
import br.com.zenrovan.privivia.extension.setupToolbarNavigation
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.databinding.FragmentUserDocBinding
import br.com.zenrovan.privivia.scheduling.feature.docs.viewmodel.UserDocViewModel

import org.koin.android.viewmodel.ext.android.sharedViewModel

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import org.threeten.bp.Instant

class UserDocFragment: Fragment() {

    private val viewModel by sharedViewModel<UserDocViewModel>()

    private val args: UserDocFragmentArgs by navArgs()

    /**
     * Path of the file the camera writes to. It is saved in instance state because the fragment
     * may be recreated while the camera app is in front.
     */
    private var imagePath: String? = null

    companion object {
        const val REQUEST_IMAGE_CAPTURE_CODE = 1
        /**
         * Ties the permission request to startCamera through the annotation, so both uses must
         * stay equal.
         */
        const val REQUEST_CAMERA_PERMISSION_CODE = 10
        const val REQUEST_CAMERA = android.Manifest.permission.CAMERA

        @JvmStatic
        fun newInstance() = UserDocFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved path wins; on a fresh instance this stays null.
        imagePath = savedInstanceState?.getString("imagePath") ?: imagePath
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imagePath", imagePath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Overwrites the shared data with the navigation argument each time the view is created.
        viewModel.schedulingData = args.schedulingData
        val binding = DataBindingUtil.inflate<FragmentUserDocBinding>(
            inflater, R.layout.fragment_user_doc, container, false
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarNavigation(requireView().findViewById<Toolbar>(R.id.toolbar))

        // EasyPermissions shows the rationale when needed. If the permission is already held, it
        // runs startCamera at once.
        requireView().findViewById<Button>(R.id.docButton).setOnClickListener {
            EasyPermissions.requestPermissions(
                this, getString(R.string.permission_camera_rationale), REQUEST_CAMERA_PERMISSION_CODE,
                REQUEST_CAMERA
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result is what lets EasyPermissions run startCamera after a first-time
        // grant.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION_CODE)
    private fun startCamera() {
        // A failure in file creation, URI lookup or launch is only logged, and imagePath may
        // already be set by then.
        kotlin.runCatching {
            val file = requireContext().createCachedTempFile(
                "/images",
                "doc_${Instant.now().toEpochMilli()}",
                ".webp"
            )
            imagePath = file.absolutePath
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera app receives a content URI, and the authority must match the app's
            // declared FileProvider.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "br.com.zenrovan.privivia.fileprovider",
                file
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // If no app handles the capture intent, nothing launches and no result arrives.
            if (intent.resolveActivity(
                    requireContext().packageManager
                ) != null
            ) {
                startActivityForResult(intent, REQUEST_IMAGE_CAPTURE_CODE)
            }
            return@runCatching intent
        }.onFailure {
            Log.e("UserDocFragment", "Could not start camera", it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures and other request codes are ignored, as is a null imagePath.
        if (REQUEST_IMAGE_CAPTURE_CODE == requestCode && RESULT_OK == resultCode) {
            imagePath?.also {
                // The same mutated object is then passed as the navigation argument to the next
                // screen.
                viewModel.schedulingData.docImagePath = it
                if (viewModel.schedulingData.isReschedule) {
                    val action =
                        UserDocFragmentDirections.actionUserDocFragmentToValidationSuccessFragment(
                            viewModel.schedulingData
                        )
                    findNavController().navigate(
                        action
                    )
                } else {
                    val action =
                        UserDocFragmentDirections.actionUserDocFragmentToValidationSuccessFragment(
                            viewModel.schedulingData
                        )
                    findNavController().navigate(
                        action
                    )
                }
            }
        }
    }

}
