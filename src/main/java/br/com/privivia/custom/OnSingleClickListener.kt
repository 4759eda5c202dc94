/*
 * Implementers supply only onSingleClick. The default onClick throttles by view id, using one map
 * that every implementation shares.
 */
package br.com.privivia.custom

import android.os.SystemClock
import android.view.View
import java.util.HashMap

/**
 * Click listener that ignores repeated clicks on the same view id within MIN_CLICK_INTERVAL
 */
interface OnSingleClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - (mLastClickTimes[v.id] ?: 0L)
        // An id with no entry counts from 0, so its first click passes. A click exactly 1000 ms
        // later is still dropped.
        if (elapsedTime <= MIN_CLICK_INTERVAL.toLong()) {
            return
        }
        mLastClickTimes[v.id] = currentClickTime
        onSingleClick(v)
    }

    fun onSingleClick(v: View)

    companion object {
        const val MIN_CLICK_INTERVAL: Long = 1000
        val mLastClickTimes: MutableMap<Int, Long> = HashMap()
    }
}
