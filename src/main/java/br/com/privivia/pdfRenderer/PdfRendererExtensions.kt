/*
 * Renders a single PdfRenderer page into an opaque bitmap of a given width, keeping the page's
 * aspect ratio and always closing the page afterwards.
 */
package br.com.privivia.pdfRenderer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

/**
 * use closes the page even if rendering throws. The bitmap is the block's last expression and is
 * returned.
 */
fun PdfRenderer.Page.renderAndClose(width: Int) = use {
    val bitmap = createBitmap(this, width)
    render(
        bitmap,
        null,
        null,
        PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
    )
    bitmap
}

private fun createBitmap(page: PdfRenderer.Page, bitmapWidth: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        (bitmapWidth.toFloat() / page.width * page.height).toInt(),
        Bitmap.Config.ARGB_8888
    )
    Canvas(bitmap).apply {
        // render draws onto the existing pixels, so filling with white first keeps transparent
        // page areas from appearing black.
        drawColor(Color.WHITE)
        drawBitmap(bitmap, 0f, 0f, null)
    }
    return bitmap
}
