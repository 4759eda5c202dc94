/*
 * Renders a string as a 1200 by 1200 black-and-white QR code with ZXing's QRCodeWriter, copying
 * each cell of the bit matrix into an RGB_565 bitmap pixel by pixel.
 */
package br.com.privivia.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class QRCodeUtil {

    companion object {

        const val width = 1200

        const val height = 1200

        fun generateQrCodeSync(contents: String): Bitmap {
            val qrCodeWriter = QRCodeWriter()
            val bitMatrix = qrCodeWriter.encode(contents, BarcodeFormat.QR_CODE, width, height)
            val bmp = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    // A set matrix cell becomes a black pixel and a clear one a white pixel.
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            return bmp
        }
    }

}
