/*
 * Converts between pixels and dp with the system display density. toDp truncates, so 31f at
 * density 2 gives 15.
 */
package br.com.zenrovan.privivia.extension

import android.content.res.Resources

fun Float.toDp(): Int = this.div(Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPx(): Float = this.times(Resources.getSystem().displayMetrics.density)
