package br.com.zenrovan.privivia.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File

/**
 * A new empty file under cacheDir + dir (the FileProvider's cache path).
 */
fun Context.createCachedTempFile(dir: String, prefix: String, suffix: String): File =
    File(cacheDir, dir).let {
        it.mkdirs()
        File.createTempFile(prefix, suffix, it)
    }

/**
 * The image in this file, recompressed as JPEG at the given quality, in Base64 without line breaks.
 */
fun File.toBase64String(quality: Int): String =
    Base64.encodeToString(
        BitmapFactory.decodeFile(absolutePath)
            .compressAndConvertImageToByteArray(Bitmap.CompressFormat.JPEG, quality),
        Base64.NO_WRAP
    )
