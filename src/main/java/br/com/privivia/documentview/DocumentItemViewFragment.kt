/*
 * Shows one page of a document: a cached image for a front or back side, a badge with the
 * document's name, or a QR code redrawn every minute. newInstance stores the content and type in
 * the arguments bundle, onCreate checks them, and onCreateView picks the branch. For the QR page,
 * the minute comes from the server's OTP time when that call succeeds, or from the device clock
 * otherwise. A background task encodes the content and minute into a bitmap while a CountDownTimer
 * runs to the end of that minute and then starts the cycle again, until the destroyed flag stops
 * it.
 */
package br.com.privivia.documentview

import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.privivia.R
import br.com.privivia.di.Injectable
import br.com.privivia.model.Document
import br.com.privivia.model.ValidError
import br.com.privivia.model.PriviviaConfiguration
import br.com.privivia.network.RequestCallback
import br.com.privivia.util.ImageCacheServices
import br.com.privivia.util.InternetServices
import br.com.privivia.util.OTPUtil
import br.com.privivia.util.QRCodeUtil
import br.com.privivia.viewmodel.DocumentsViewModel

import com.github.chrisbanes.photoview.PhotoView

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class DocumentItemViewFragment : Fragment(), Injectable {

    /**
     * Holds an image path or a document uuid, depending on type; it is never empty once onCreate
     * returns.
     */
    private lateinit var content: String
    private lateinit var type: DocumentItemViewType
    private var rootView: View? = null
    private var imageView: PhotoView? = null
    private var progressBarImg: ProgressBar? = null
    private var progressBarQR: ProgressBar? = null
    private var badgeImg: ImageView? = null
    private var titleTxt: TextView? = null
    private var subtitleTxt: TextView? = null

    private var countDown: CountDownTimer? = null
    /**
     * Set in onDestroy so that a network callback arriving later cannot start a new QR cycle.
     */
    private var destroyed = false

    lateinit var documentViewModel: DocumentsViewModel

    @Inject lateinit var internetServices: InternetServices

    @Inject lateinit var imageCacheServices: ImageCacheServices

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without newInstance has no arguments and is rejected here.
        if (arguments == null) {
            throw RuntimeException("arguments needed")
        }
        // getString with a default also returns the default when the key maps to null, so a null
        // imagePath given to newInstance fails the emptiness check below.
        content = requireArguments().getString(PARAM_IMAGE_PATH, "")
        type = requireArguments().getSerializable(PARAM_TYPE) as DocumentItemViewType
        if (content.isEmpty()) {
            throw RuntimeException("imagePath needed")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_document_item_view, container, false)
        imageView = rootView?.findViewById(br.com.privivia.sp.R.id.imageView)
        progressBarImg = rootView?.findViewById(R.id.progressBarImg)
        progressBarQR = rootView?.findViewById(R.id.progressBarQR)
        badgeImg = rootView?.findViewById(R.id.badgeImg)
        titleTxt = rootView?.findViewById(R.id.titleTxt)
        subtitleTxt = rootView?.findViewById(R.id.subtitleTxt)
        // The view model must exist before the branches below, because both the QR path and the
        // badge path call it.
        documentViewModel = ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)

        if (type == DocumentItemViewType.ID_QR) {
            progressBarQR?.visibility = View.VISIBLE
            updateQrAndStartCountDown()
        } else if (type == DocumentItemViewType.ID_BADGE) {
            showBadgeInfo()
        } else {
            // Front and back pages, CPF ones included, load from the image cache; the third
            // argument is 90 for ID_FRONT and ID_BACK and 0 for the CPF sides.
            imageCacheServices.loadImageFromCache(content, imageView!!,
                if (type == DocumentItemViewType.ID_FRONT || type == DocumentItemViewType.ID_BACK) 90 else 0)
            progressBarImg?.visibility = View.GONE
        }
        return rootView
    }

    private fun updateQrAndStartCountDown() {
        // The server's OTP time is preferred so that the code follows the server's minute; a
        // request failure or no network falls back to the device clock.
        if (internetServices.isNetworkConnected()) {
            documentViewModel.updateOtpData(object : RequestCallback<PriviviaConfiguration> {
                override fun onSuccess(response: PriviviaConfiguration) {
                    val cal = Calendar.getInstance()
                    cal.time = Date(response.otpTime)
                    continueWithCorrectCalendar(cal)
                }

                override fun onFailure(error: ValidError) {
                    continueWithCorrectCalendar(Calendar.getInstance())
                }
            })
        } else {
            continueWithCorrectCalendar(Calendar.getInstance())
        }
    }

    private fun continueWithCorrectCalendar(d: Calendar) {
        if (destroyed) return
        // Only the minute feeds the OTP, so the QR stays the same for a whole minute and changes
        // when the minute rolls over.
        val otpTime = d.get(Calendar.MINUTE).toString()
        UpdateQrImage(imageView, progressBarImg).execute(content, otpTime)
        // Seconds left in the minute: at 12:05:45 this is 60 - 45 = 15, so the timer below runs
        // for 15000 ms.
        val seconds = (tickSeconds - d.get(Calendar.SECOND))
        progressBarQR!!.progress = seconds

        // Counts down to the end of the current minute, then regenerates the QR code
        countDown = object: CountDownTimer(seconds.toLong()*1000, 1000) {
            override fun onFinish() {
                // Restarts the cycle, which fetches a fresh time and so draws the next minute's
                // code.
                updateQrAndStartCountDown()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Shows the seconds already gone in the minute: with 15000 ms left this is 60 - 15
                // = 45.
                progressBarQR!!.progress = tickSeconds - (millisUntilFinished/1000).toInt()
            }
        }
        countDown?.start()
    }

    private fun showBadgeInfo() {
        imageView!!.setBackgroundColor(ContextCompat.getColor(rootView!!.context, android.R.color.transparent))
        progressBarImg?.visibility = View.GONE
        badgeImg?.visibility = View.VISIBLE
        // Here the content is a document uuid; on success the name appears under the title, and on
        // failure both texts are hidden.
        documentViewModel.getDocument(content, object : RequestCallback<Document>{

            override fun onSuccess(response: Document) {
                titleTxt?.visibility = View.VISIBLE
                subtitleTxt?.visibility = View.VISIBLE
                subtitleTxt?.text = response.name
            }

            override fun onFailure(error: ValidError) {
                titleTxt?.visibility = View.GONE
                subtitleTxt?.visibility = View.GONE
            }
        })
    }

    override fun onDestroy() {
        // The flag is set before the timer is cancelled, so a pending callback cannot schedule a
        // new timer afterwards.
        destroyed = true
        countDown?.cancel()
        super.onDestroy()
    }

    /**
     * Keeps the views only to update them on the main thread once the bitmap has been built off
     * it.
     */
    private class UpdateQrImage(private val imageView: PhotoView?, private val progressBarImg: ProgressBar?) : AsyncTask<String, Void, Bitmap?>() {

        override fun doInBackground(vararg params: String?): Bitmap? {
            // params[0] is the content and params[1] is the minute string, which is parsed back to
            // an Int for OTPUtil.
            val otp = OTPUtil.encryptToBase64(params[0], params[1]?.toInt()!!)
            val data = """1{$otp}"""
            return QRCodeUtil.generateQrCodeSync(data)
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            imageView!!.setImageBitmap(result)
            progressBarImg?.visibility = View.GONE
        }
    }

    enum class DocumentItemViewType {
        ID_FRONT, ID_BACK, ID_QR, CPF_FRONT, CPF_BACK, ID_BADGE
    }

    companion object {
        private const val PARAM_IMAGE_PATH = "imagePath"
        private const val PARAM_TYPE = "type"
        /**
         * Length of one QR cycle in seconds, one clock minute.
         */
        private const val tickSeconds = 60

        /**
         * The intended way to build this fragment, since onCreate needs both arguments to be
         * present.
         */
        fun newInstance(imagePath: String?, type: DocumentItemViewType): DocumentItemViewFragment {
            val fragment = DocumentItemViewFragment()
            val args = Bundle()
            args.putString(PARAM_IMAGE_PATH, imagePath)
            args.putSerializable(PARAM_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
