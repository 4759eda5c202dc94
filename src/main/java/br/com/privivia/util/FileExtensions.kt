/*
 * Overwrites this file with Base64 (NO_WRAP) decoded bytes and returns it, or null if decoding or
 * writing throws; use closes the stream either way.
 */
package br.com.privivia.util

import android.util.Base64

import java.io.File
import java.io.FileOutputStream

fun File.fromRawString(raw: String): File? {
    return try {
        FileOutputStream(this).use { fos ->
            fos.write(Base64.decode(raw, Base64.NO_WRAP))
            fos.flush()
        }
        this
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
