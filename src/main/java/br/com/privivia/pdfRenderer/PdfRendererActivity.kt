/*
 * Displays a PDF file as a scrolling list with one rendered page per row, and offers a share
 * action for it. onCreate reads the file URI extra and builds a File from it. It then calls
 * openPdfRenderer, which opens a read-only descriptor, wraps it in a PdfRenderer and hands that to
 * PdfRendererAdapter. The renderer is kept in a field so onDestroy can close it. If the extra is
 * missing, an error dialog is shown and the activity finishes. The share item sends the same file
 * through a FileProvider content URI.
 */
package br.com.privivia.pdfRenderer

import android.content.Intent
import android.content.res.Resources
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuItem

import androidx.core.content.FileProvider

import br.com.privivia.R
import br.com.privivia.activities.BaseActivity
import br.com.privivia.model.ValidError

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.android.synthetic.main.pdf_render_activity.*

import java.io.File
import java.net.URI

class PdfRendererActivity : BaseActivity() {

    private lateinit var file: File
    private var rendererAdapter: PdfRendererAdapter? = null
    private var renderer: PdfRenderer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pdf_render_activity)
        showBackArrow(true)
        // getSerializableExtra gives null when the extra is absent, and the cast accepts only a
        // java.net.URI. File(URI) requires an absolute file: URI and throws otherwise.
        val uriFile = intent?.getSerializableExtra(SHARED_FILE_URI) as URI?
        if (uriFile != null) {
            file = File(uriFile)
            openPdfRenderer()
        } else {
            showErrorDialogAndFinish(ValidError(getString(R.string.file_not_found)))
        }
    }

    override fun onDestroy() {
        // Closing the renderer also closes the file descriptor it owns.
        renderer?.close()
        renderer = null
        // The renderer is released before the base class tears down, and the field is cleared so
        // it cannot be closed twice.
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                shareFile()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun shareFile() {
        val intent = Intent(Intent.ACTION_SEND)
        // If the file no longer exists, the share action does nothing and shows no message.
        if (file.exists()) {
            // The authority must match a FileProvider declared in the manifest. getUriForFile
            // throws if the file lies outside that provider's configured paths.
            val fileUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)

            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sharing_signature))
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharing_signed_file))
            // Without this flag, the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(Intent.createChooser(intent, getString(R.string.share_file)))
            } catch (ex: java.lang.Exception) {
                // A failure to start the chooser is only recorded and printed; the user sees
                // nothing.
                FirebaseCrashlytics.getInstance().recordException(ex)
                ex.printStackTrace()
            }
        }
    }

    fun openPdfRenderer() { // create a new renderer
        val parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfRenderer = PdfRenderer(parcelFileDescriptor)
        renderer = pdfRenderer
        // Every page is rendered to the full width of the system display in pixels, regardless of
        // the view's own width.
        rendererAdapter = PdfRendererAdapter(pdfRenderer, Resources.getSystem().displayMetrics.widthPixels)
        recyclerView.adapter = rendererAdapter
    }

    companion object {
        /**
         * The key for a java.net.URI extra that callers must put into the launching intent.
         */
        val SHARED_FILE_URI = "SHARED_FILE_URI"
    }
}
