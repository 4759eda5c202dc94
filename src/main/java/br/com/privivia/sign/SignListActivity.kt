/*
 * Collects documents to sign from the launching intent or a file chooser, lists them, and passes
 * them on as JSON. Each incoming Uri is measured and typed through FilesServices. It is rejected
 * when over MAX_SIZE or already listed; otherwise it is copied into the app cache so the list
 * holds a local file Uri. signaturesList is shared by the adapter, the delete callback and
 * handleIntent, and updateVisibility follows each change to swap the empty and filled groups.
 * nextStep serializes the list for SignPickDocumentActivity and closes this screen.
 */
package br.com.privivia.sign

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil

import br.com.privivia.R
import br.com.privivia.PriviviaApplication
import br.com.privivia.activities.BaseActivity
import br.com.privivia.adapters.SignatureAdapter
import br.com.privivia.adapters.SignatureAdapterCallback
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.databinding.ActivitySignListBinding
import br.com.privivia.di.Injectable
import br.com.privivia.model.SignatureFile
import br.com.privivia.util.FilesServices

import com.google.gson.Gson

import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

class SignListActivity : BaseActivity(), Injectable, OnSingleClickListener {

    /**
     * This is the only store of the listed files; the adapter is given this list and told to
     * refresh after each change.
     */
    private val signaturesList = mutableListOf<SignatureFile>()
    private var adapter: SignatureAdapter? = null

    @Inject
    lateinit var filesServices: FilesServices

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.sign_documents_title)
        setShowCloseButtonAtStart(true)
        val binding: ActivitySignListBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_list)

        adapter = SignatureAdapter(object : SignatureAdapterCallback {
            override fun onDelete(view: View, position: Int) {
                // The position comes from the adapter row and indexes signaturesList directly; the
                // empty state is recomputed in case the last file was removed.
                signaturesList.removeAt(position)
                binding.list.adapter?.notifyDataSetChanged()
                updateVisibility()
            }
        })

        binding.list.adapter = adapter

        binding.btnSignDocuments.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)

        // Handles files passed in at launch, such as a shared or viewed document; any other action
        // adds nothing.
        handleIntent(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add -> {
                actionAdd()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.btnSignDocuments -> {
                nextStep()
            }

            br.com.privivia.sp.R.id.btnAdd -> {
                actionAdd()
            }
        }
    }

    private fun actionAdd() {
        filesServices.showFileChooserIntent(this, REQUEST_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == REQUEST_PICK) {
            if (resultCode == Activity.RESULT_OK) {
                val uris = filesServices.getUriListFromIntent(intent!!)

                // Builds an intent describing the picked files and handles it in place
                val startIntent = Intent(
                    baseContext,
                    SignListActivity::class.java
                )

                // One Uri maps to ACTION_SEND and several map to ACTION_SEND_MULTIPLE; an empty
                // list leaves no action, so handleIntent adds nothing.
                if (uris.size == 1) {
                    startIntent.action = Intent.ACTION_SEND
                    startIntent.putExtra(Intent.EXTRA_STREAM, uris[0])
                } else if (uris.size > 1) {
                    startIntent.action = Intent.ACTION_SEND_MULTIPLE
                    startIntent.putExtra(Intent.EXTRA_STREAM, uris as Serializable)
                }

                handleIntent(startIntent)
            }
        }
    }

    private fun nextStep() {
        val intent = Intent(
            baseContext,
            SignPickDocumentActivity::class.java
        )
        // The whole list, including each cached uriString, travels as one JSON string under
        // PARAM_FILES; after finish(), Back does not return to this list.
        intent.putExtra(PARAM_FILES, Gson().toJson(signaturesList))
        startActivity(intent)
        finish()
    }

    // ----------------
    // Files to list handlers

    private fun handleIntent(intent: Intent?) {
        // Records whether any file was accepted, so the adapter and visibility are refreshed once,
        // and only when the list changed.
        var someAdded = false
        val extras = intent?.extras
        // ACTION_VIEW reads the Uri from data; the two send actions read EXTRA_STREAM, either as
        // one Uri or as a list.
        when (intent?.action) {
            Intent.ACTION_VIEW -> {
                someAdded = handleItem(intent.data)
            }
            Intent.ACTION_SEND -> {
                someAdded = handleItem(extras?.get(Intent.EXTRA_STREAM) as Uri?)
            }
            Intent.ACTION_SEND_MULTIPLE -> {
                val uris = extras?.get(Intent.EXTRA_STREAM) as List<Uri>
                for (uri in uris) {
                    // handleItem sits on the left so it runs for every Uri; with someAdded first,
                    // || would skip the remaining files after the first success.
                    someAdded = handleItem(uri) || someAdded
                }
            }
        }
        if (someAdded) {
            adapter?.submitList(signaturesList)
            adapter?.notifyDataSetChanged()
            updateVisibility()
        }
    }

    private fun handleItem(fileUri: Uri?): Boolean {
        var somethingAdded = false
        fileUri?.let {
            // Create model
            val signatureFile: SignatureFile = createSignatureFileFromUri(it)
            val tooBig = signatureFile.sizeRaw > MAX_SIZE
            // contains relies on SignatureFile equality, so a duplicate is dropped without a
            // message, while an oversized file gets a toast.
            val alreadyAdded = signaturesList.contains(signatureFile)
            // Only a file that is added is copied into the cache, so larger ones are never read in
            // full and a listed entry's copy is never overwritten.
            if (!tooBig && !alreadyAdded) {
                signatureFile.uriString = copyFileToMyCache(it, signatureFile.name).toString()
                signaturesList.add(signatureFile)
                somethingAdded = true
            }
            if (tooBig) {
                Toast.makeText(this, getString(R.string.file_too_big), Toast.LENGTH_LONG).show()
            }
        }
        return somethingAdded
    }

    private fun updateVisibility() {
        if (signaturesList.size > 0) {
            findViewById<Group>(R.id.groupEmpty).visibility = View.GONE
            findViewById<Group>(R.id.groupNotEmpty).visibility = View.VISIBLE
        } else {
            findViewById<Group>(R.id.groupNotEmpty).visibility = View.GONE
            findViewById<Group>(R.id.groupEmpty).visibility = View.VISIBLE
        }
    }

    /**
     * The name and size come from FilesServices lookups on the Uri; the size is kept both raw, for
     * the MAX_SIZE check, and as display text.
     */
    private fun createSignatureFileFromUri(fileUri: Uri): SignatureFile {
        val isPDFType = isPdfType(fileUri)
        val name = filesServices.getName(fileUri)
        val sizeInBytes = filesServices.getRealSizeFromUri(fileUri)

        val signatureFile = SignatureFile(name)
        signatureFile.isPDFType = isPDFType
        signatureFile.name = name
        signatureFile.sizeRaw = sizeInBytes
        signatureFile.size = getSizeText(sizeInBytes)

        return signatureFile
    }


    // ----------------
    // files treatments

    private fun copyFileToMyCache(uri: Uri, fileName: String): Uri {
        // Only the last path segment is used so the copy stays inside the cache directory
        val fileToWrite = File(cacheDir, File(fileName).name)
        // The output file is created before the source is opened, so if opening fails the copy is
        // left empty and its Uri is still returned.
        val outputStream = FileOutputStream(fileToWrite)
        val data = ByteArray(8192)

        try {
            var inputStream: InputStream? = null
            try {
                inputStream =
                    PriviviaApplication.context.contentResolver.openInputStream(uri)
            } catch (f: FileNotFoundException) {
                // ignore
            }

            if (inputStream != null) {

                val input = BufferedInputStream(inputStream)
                var r: Int
                while (true) {
                    r = input.read(data)
                    // read returns -1 at the end of the stream, which ends the loop; data is
                    // copied 8192 bytes at a time.
                    if (r <= 0) break

                    outputStream.write(data, 0, r)
                }

                input.close()
            }
        } finally {
            outputStream.close()
        }

        return Uri.fromFile(fileToWrite)
    }

    private fun isPdfType(uri: Uri): Boolean {
        // Only an exact match with "application/pdf" counts; any other MIME value is treated as
        // not PDF.
        return filesServices.getMimeType(uri) == MIME_TYPE_PDF
    }

    private fun getSizeText(size: Long): String {

        // Picks the largest unit the size reaches and rounds to two places: 512 gives "512.00
        // Bytes", 1536 gives 1536/1024 = "1.50 KB", and 3145728 gives "3.00 MB".
        var floatSize = size.toFloat()
        var unit = " Bytes"

        if (size >= KB) {
            floatSize = size.toFloat() / KB
            unit = " KB"
        }
        if (size >= MB) {
            floatSize = size.toFloat() / MB
            unit = " MB"
        }

        val text =
            BigDecimal(floatSize.toDouble()).setScale(2, RoundingMode.HALF_EVEN).toString()

        return text + unit
    }

    companion object {
        const val PARAM_FILES = "files"

        const val REQUEST_PICK = 1

        const val KB = 1024
        const val MB = 1024 * KB
        /**
         * 7 × 1024 × 1024 = 7340032 bytes; a file of exactly that size is still accepted, because
         * the check is strictly greater than.
         */
        const val MAX_SIZE = 7 * MB
        const val MIME_TYPE_PDF = "application/pdf"
    }

}
