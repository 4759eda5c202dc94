/*
 * Measures the display in pixels. getScreenSize reports the usable width, and the usable height
 * plus the navigation bar height from getNavigationBarHeight, which compares the usable and real
 * display heights.
 */
package br.com.privivia.util

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics

class ScreenUtil {

    companion object {
        fun getScreenSize(activity: Activity): Array<Int> {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)

            val screenWidth = metrics.widthPixels
            // Adding the bar height gives the full height; for example, a usable 1794 plus a 126
            // bar gives 1920.
            val screenHeight = metrics.heightPixels + getNavigationBarHeight(activity)

            return arrayOf(screenWidth, screenHeight)
        }

        fun getNavigationBarHeight(activity: Activity): Int {
            var navBarHeight = 0
            // getRealMetrics exists only from API 17, so older devices get 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                var metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                val usableHeight = metrics.heightPixels
                activity.windowManager.defaultDisplay.getRealMetrics(metrics)

                val realHeight = metrics.heightPixels
                // A side bar or no bar leaves the two heights equal, which yields 0.
                if (realHeight > usableHeight)
                    return realHeight - usableHeight
                else
                    return 0
            }
            return navBarHeight
        }

    }

}
