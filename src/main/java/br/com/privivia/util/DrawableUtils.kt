/*
 * Tints a drawable with SRC_ATOP. It uses BlendModeColorFilter from API 29 (Q) on and the
 * deprecated PorterDuff overload below that, where BlendMode does not exist.
 */
package br.com.privivia.util

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

class DrawableUtils {
    companion object {
        @Suppress("DEPRECATION")
        fun setColorFilter(drawable: Drawable, color: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            else
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
