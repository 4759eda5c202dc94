/*
 * Shows the result screen after signing, reading the signed File from the launching intent. Each
 * onResume chooses what the show button does. With no file, the screen becomes a plain finish
 * message. With a file, the button opens the PDF in another app through a FileProvider content
 * URI. If no such viewer is found, the button instead opens a dialog that offers a store search or
 * a share sheet.
 */
package br.com.privivia.sign

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.model.ValidError
import br.com.privivia.pdfRenderer.PdfRendererActivity
import br.com.privivia.util.DialogUtil
import br.com.privivia.util.createChooserFiltered

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File

class SignSuccessActivity : BaseActivity() {

    /**
     * Set once in onCreate and read by onResume and the share path; stays null when the intent has
     * no extras or no such extra.
     */
    var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_success)

        // The extra must hold a serialized File; on a missing bundle or key the safe calls leave
        // file null.
        file = intent?.extras?.get("PARAM_SIGNED_FILE") as File?
        findViewById<AppCompatButton>(R.id.btnBack).setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check on file runs first, so getOpenOutIntent, which dereferences file with !!,
        // is reached only when a file is present.
        if (file == null || getOpenOutIntent() == null) {
            showFinishInfo()
        } else {
            // Leave this app out of the list of viewers
            val intent = getOpenOutIntent().createChooserFiltered(this) {
                // Keeps only resolved activities whose package differs from this app's.
                it.activityInfo.packageName != packageName
            }
            // A null chooser means no other app can view the PDF, so the button falls back to the
            // install-or-share dialog.
            if (intent != null) {
                findViewById<AppCompatButton>(R.id.btnShow).setOnClickListener {
                    if (file != null) {
                        startActivity(intent)
                    } else
                        finish()
                }
            } else {
                findViewById<AppCompatButton>(R.id.btnShow).setOnClickListener {
                    if (file != null) {
                        showDialog()
                    }
                }
            }
        }
    }

    /**
     * If the layout has a drawer open at the start edge, back closes it; otherwise normal back
     * handling runs.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawerLayout) != null && findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(
                GravityCompat.START
            )
        ) {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    private fun goToMarketAndSearchByKey(key: String) {
        val intent =
            Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=$key"))
        startActivity(intent)
    }

    /**
     * The positive button, labelled next, searches the store for a PDF viewer. The negative one,
     * labelled cancel, still shares the file through a send chooser.
     */
    private fun showDialog() {
        DialogUtil.createYesNoDialog(
            context = this,
            title = getString(R.string.warning),
            message = getString(R.string.install_pdf_viewer),
            callbackYes = object : DialogUtil.Callback {
                override fun onDone() {
                    goToMarketAndSearchByKey("Google PDF Viewer")
                }
            },
            callbackNo = object : DialogUtil.Callback {
                override fun onDone() {
                    shareFile()
                }
            },
            textYesResId = R.string.next,
            textNoResId = R.string.cancel
        ).show()
    }

    @Suppress("unused")
    private fun showInternalPdf() {
        if (file!!.exists()) {
            val pdfSharedFile = file!!.toURI()
            val intent = Intent(this, PdfRendererActivity::class.java)
            intent.putExtra(PdfRendererActivity.SHARED_FILE_URI, pdfSharedFile)
            startActivity(intent)
        } else
            showErrorDialogAndFinish(ValidError(getString(R.string.file_not_found)))
    }

    /**
     * Turns the screen into a single finish action: new title text, back button hidden, show
     * button relabelled to close the activity.
     */
    private fun showFinishInfo() {
        findViewById<TextView>(R.id.txtTitle).text =
            getString(R.string.success_authentication_message)
        findViewById<AppCompatButton>(R.id.btnBack).visibility = View.GONE
        findViewById<AppCompatButton>(R.id.btnShow).text = getString(R.string.finish)
        findViewById<AppCompatButton>(R.id.btnShow).setOnClickListener {
            finish()
        }
    }

    /**
     * Reuses the same content URI as the view intent, with a read grant so the receiving app can
     * open it; does nothing if the file no longer exists.
     */
    private fun shareFile() {
        val share = Intent(Intent.ACTION_SEND)
        if (file!!.exists()) {
            val pdfSharedFile = getOpenOutIntent().data
            share.type = "application/pdf"
            share.putExtra(
                Intent.EXTRA_STREAM,
                pdfSharedFile
            )
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sharing_signature))
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharing_signed_file))
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // A failure to launch the chooser is reported to Crashlytics and logged, and the
            // screen stays open.
            try {
                startActivity(Intent.createChooser(share, getString(R.string.share_file)))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * The authority is the app package plus ".fileprovider"; getUriForFile throws
     * IllegalArgumentException if no provider with that authority covers the file's path.
     */
    private fun getOpenOutIntent(): Intent {
        val pdfSharedFile = packageName + ".fileprovider"
        val resolveSharedFile = FileProvider.getUriForFile(this, pdfSharedFile, file!!)
        return Intent(Intent.ACTION_VIEW).apply {
            // The second assignment ORs onto the first, so the intent carries both CLEAR_TOP and
            // the URI read grant.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(resolveSharedFile, APPLICATION_PDF)
        }
    }

    companion object {
        private const val APPLICATION_PDF = "application/pdf"
    }
}
