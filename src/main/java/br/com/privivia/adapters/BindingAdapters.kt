/*
 * Data-binding attributes that put a bitmap into an ImageView and set a view's height as a
 * percentage.
 */
package br.com.privivia.adapters

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import br.com.privivia.util.ScreenUtil

@BindingAdapter("imageBitmap")
fun bindImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
    imageView.setImageBitmap(bitmap)
}


@BindingAdapter("heightPercent")
fun setHeightPercent(view: View, height: Float) {
    val params = view.layoutParams
    // Takes height percent of element 1 of ScreenUtil.getScreenSize, so 25 with 2000 gives 500;
    // the view's context must be an Activity or the cast throws.
    params.height = (height * ScreenUtil.getScreenSize(view.context as Activity)[1] / 100).toInt()
}
