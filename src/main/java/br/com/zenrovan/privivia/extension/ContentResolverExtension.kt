/*
 * Turns an image content Uri into a Base64 string. The EXIF orientation is read as degrees and the
 * bitmap is loaded. The bitmap goes through rotateBitmapIfNeeded and then scaleBitmap with a size
 * value, and it is compressed and encoded without line breaks. toRotation(Int) does only the
 * EXIF-to-degrees mapping.
 */
package br.com.zenrovan.privivia.extension

import android.content.ContentResolver
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64

fun ContentResolver.compressAndConvertImageToBase64String(
    uri: Uri,
    maxImageSizeInKBytes: Int = 5000,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
): String {
    return toRotation(uri).let { rotation ->
        getBitmap(uri).run {
            // The size value is computed left to right with integer division: 5000 with 4 bytes
            // per pixel gives 1250 * 1024 = 1,280,000. Bytes per pixel are taken from the
            // unrotated bitmap.
            scaleBitmap(
                rotateBitmapIfNeeded(this, rotation),
                maxImageSizeInKBytes.div(getBytesPerPixel(this)).times(1024)
            )
        }
    }.run {
        Base64.encodeToString(
            compressAndConvertImageToByteArray(compressFormat = compressFormat),
            Base64.NO_WRAP
        )
    }
}

fun ContentResolver.toRotation(imageUri: Uri): Int = try {
    // Below API 24 no ExifInterface is built, so the orientation falls back to 0 and the result is
    // 0. Any exception while opening or reading also yields 0.
    openInputStream(imageUri).use { input ->
        toRotation(
            input?.let { inputStream ->
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
                        ExifInterface(inputStream)
                    else -> null
                }
            }?.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            ) ?: 0
        )
    }
} catch (e: Exception) {
    e.printStackTrace()
    0
}

fun ContentResolver.getBitmap(uri: Uri): Bitmap =
    MediaStore.Images.Media.getBitmap(this, uri).to4BytesPerPixelBitmap()

fun toRotation(orientation: Int): Int {
    var rotationInDegrees = 0
    // Only the rotation part is kept, so the transposed and flipped cases share degrees with the
    // plain rotations. Any other value gives 0.
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE ->
            rotationInDegrees = 90
        ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL ->
            rotationInDegrees = 180
        ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE ->
            rotationInDegrees = 270
    }
    return rotationInDegrees
}
