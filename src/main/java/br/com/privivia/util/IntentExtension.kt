/*
 * Extensions for building intents that share files. One narrows a chooser to the activities
 * accepted by a filter, and the other builds a send intent carrying a stream URI with read access.
 */
package br.com.privivia.util

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

fun Intent.createChooserFiltered(context: Context, filter: (ResolveInfo) -> Boolean): Intent? {
    val packageManager = context.packageManager
    // Each matching activity gets an explicit clone of this intent. The last one becomes the
    // chooser's main target and the rest go in EXTRA_INITIAL_INTENTS. With three matches, the
    // third is the target and the first two are initial intents. Returns null when nothing
    // matches.
    return packageManager.queryIntentActivities(this, 0).filter(filter).toMutableList().let { resInfo ->
        if (resInfo.isNotEmpty()) {
            val intentList = resInfo.map { info ->
                (clone() as Intent).apply {
                    setPackage(info.activityInfo.packageName)
                    setClassName(info.activityInfo.packageName, info.activityInfo.name)
                }
            }.toMutableList()
            val chooserIntent = Intent.createChooser(intentList.removeAt(intentList.size - 1), null)
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
            chooserIntent
        } else null
    }
}

fun Intent.shareFile(uri: Uri, subject: String, text: String, type: String = "application/pdf"): Intent {
    // Builds a new intent purely from the arguments. The read grant lets the receiving app open
    // the URI.
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = type
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, text)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    return intent
}
