/*
 * Swallows an IllegalArgumentException thrown while this ViewPager decides whether to intercept a
 * touch.
 */
package br.com.privivia.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
        }
        // After the exception, returning false passes the touch on to the child views.
        return false
    }
}
