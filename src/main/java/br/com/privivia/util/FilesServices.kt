/*
 * Wraps Android file and document access behind one Context. A PDF-only document picker is
 * launched first, and the result intent it returns is turned into URIs by getUriListFromIntent.
 * Those URIs can then be queried for byte size, display name and MIME type through the
 * ContentResolver. Separate helpers read bundled raw resources by name, either the first line or
 * the whole text.
 */
package br.com.privivia.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.Toast
import br.com.privivia.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

class FilesServices(val context: Context) {

    /**
     * Starts a single-selection open-document request for openable PDFs. The result goes to the
     * activity's onActivityResult under requestCode. If no app can handle it, a short toast is
     * shown instead of the exception propagating.
     */
    fun showFileChooserIntent(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            type = "application/pdf"
        }

        try {
            activity.startActivityForResult(
                Intent.createChooser(intent, context.getString(R.string.message_file_picker)),
                requestCode
            )
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(activity, context.getString(R.string.message_error_file_picker), Toast.LENGTH_SHORT).show()
        }
    }

    fun getRealSizeFromUri(uri: Uri): Long {
        var cursor: Cursor? = null
        return try {
            // Only the SIZE column is requested. getColumnIndexOrThrow throws if the provider
            // lacks it, and the !! throws when query returns null. The finally block closes the
            // cursor even on those failures.
            cursor = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            cursor?.moveToFirst()
            cursor?.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))!!
        } finally {
            cursor?.close()
        }
    }

    fun getMimeType(uri: Uri): String {
        return if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            context.contentResolver.getType(uri) ?: ""
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase(Locale.getDefault()))!!
        }
    }

    fun getUriListFromIntent(intent: Intent): ArrayList<Uri> {
        val uris: ArrayList<Uri> = ArrayList()
        // Clip data wins over data, giving one entry per clip item in order. The list is empty
        // when the intent carries neither.
        if (intent.clipData != null) {
            val stop = intent.clipData?.itemCount
            for (i in 0 until stop!!) {
                val item = intent.clipData?.getItemAt(i)
                uris.add(item?.uri!!)
            }
        } else if (intent.data != null) {
            uris.add(intent.data!!)
        }
        return uris
    }

    fun getName(uri: Uri): String {
        var result: String? = null
        // Prefers the provider's DISPLAY_NAME, and use closes the cursor afterwards.
        context.contentResolver.query(uri, null, null, null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }

        // Otherwise falls back to the last path segment, so "/docs/a.pdf" becomes "a.pdf".
        if (result == null) {
            result = uri.path
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }

        return result!!
    }

    @Throws(IOException::class)
    fun readStringFromRawFile(name: String): String {
        // The raw resource is looked up by name at runtime. An unknown name yields id 0, which
        // makes openRawResource throw Resources.NotFoundException.
        val inputStream = context.resources.openRawResource(
            context.resources.getIdentifier(name, "raw", context.packageName)
        )
        // Returns only the first line.
        return BufferedReader(InputStreamReader(inputStream)).use { it.readLine() }
    }

    @Throws(IOException::class)
    fun readTextFromRawFile(name: String): String {
        val inputStream = context.resources.openRawResource(
            context.resources.getIdentifier(name, "raw", context.packageName)
        )
        // Returns the whole content, line breaks included.
        return BufferedReader(InputStreamReader(inputStream)).use { it.readText() }
    }
}
