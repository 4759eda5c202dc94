/*
 * Turns each page of a PdfRenderer into one RecyclerView row. The item count is the renderer's
 * page count. Binding a position opens that page, renders it into a new bitmap pageWidth pixels
 * wide, closes the page, and sets the bitmap on the row's ImageView.
 */
package br.com.privivia.pdfRenderer

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import br.com.privivia.R

// Adapter to render the PDF
class PdfRendererAdapter(private val renderer: PdfRenderer, private val pageWidth: Int) : RecyclerView.Adapter<PdfRendererAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = LayoutInflater.from(parent.context).inflate(R.layout.pdf_page_item, parent, false)
        return ViewHolder(view = imageView)
    }

    override fun getItemCount(): Int {
        return renderer.pageCount
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The page is closed before returning, and PdfRenderer permits only one open page at a
        // time. A fresh bitmap is rendered on every bind, including rebinds of the same page.
        val bitmap = renderer.openPage(position).renderAndClose(pageWidth)
        holder.bind(bitmap)
    }

    /**
     * bind casts the row's root view, so pdf_page_item must inflate to an ImageView.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(bitmap: Bitmap) {
            (itemView as ImageView).setImageBitmap(bitmap)
        }
    }
}
