/*
 * Bitmap helpers for shrinking, rotating, compressing and converting images. scaleBitmap,
 * rotateBitmapIfNeeded and to4BytesPerPixelBitmap return the input itself when no change is
 * needed, so callers cannot count on getting a new object.
 */
package br.com.zenrovan.privivia.extension

import android.graphics.Bitmap
import android.graphics.Matrix
import br.com.zenrovan.privivia.constants.Constants
import java.io.ByteArrayOutputStream
import kotlin.math.sqrt

/**
 * Scales the bitmap down, keeping its aspect ratio, so it holds at most maxPixels pixels.
 */
fun scaleBitmap(bitmap: Bitmap, maxPixels: Int): Bitmap {
    val pixels = bitmap.width * bitmap.height
    if (pixels <= maxPixels) return bitmap
    // Both sides shrink by the square root, so the area shrinks by the full ratio. Example:
    // 4000x3000 (12,000,000 px) with maxPixels 3,000,000 gives ratio 0.5, which yields 2000x1500.
    val ratio = sqrt(maxPixels.toDouble() / pixels)
    return Bitmap.createScaledBitmap(
        bitmap, (bitmap.width * ratio).toInt().coerceAtLeast(1),
        (bitmap.height * ratio).toInt().coerceAtLeast(1), true
    )
}

fun rotateBitmapIfNeeded(bitmap: Bitmap, degrees: Int): Bitmap =
    if (degrees == 0) bitmap
    else Bitmap.createBitmap(
        bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true
    )

/** Bytes a pixel of this bitmap takes once compressed. */
fun getBytesPerPixel(bitmap: Bitmap): Int =
    if (bitmap.config == Bitmap.Config.ARGB_8888) Constants.BYTE_PER_PIXEL_COMPRESSED_PNG else 2

/**
 * The whole compressed image is held in memory. PNG ignores quality, so the default of 100 matters
 * only for lossy formats.
 */
fun Bitmap.compressAndConvertImageToByteArray(
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100
): ByteArray = ByteArrayOutputStream().also { compress(compressFormat, quality, it) }.toByteArray()

fun Bitmap.to4BytesPerPixelBitmap(): Bitmap =
    if (config == Bitmap.Config.ARGB_8888) this else copy(Bitmap.Config.ARGB_8888, false)
