/*
 * Reports the device as secure only when RootBeer finds no root and CommonUtils detects no
 * debugger, debuggable build or emulator.
 */
package br.com.privivia.util

import android.content.Context
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.scottyab.rootbeer.RootBeer

fun Context.isSecureDevice(): Boolean = when {
    RootBeer(this).isRooted -> false
    CommonUtils.isDebuggerAttached() -> false
    CommonUtils.isAppDebuggable(this) -> false
    CommonUtils.isEmulator(this) -> false
    else -> true
}
