// Stand-in for Crashlytics' internal CommonUtils (served, but the app calls isEmulator(Context), which no served
// version has): the device checks the app's isSecureDevice rests on, done for real.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;

public final class CommonUtils {
    private CommonUtils() {}

    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    public static boolean isAppDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** True on an emulator sign in the Build fields, or when the device has no ANDROID_ID. */
    public static boolean isEmulator(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) return true;
        String fingerprint = s(Build.FINGERPRINT), model = s(Build.MODEL), product = s(Build.PRODUCT);
        String hardware = s(Build.HARDWARE), brand = s(Build.BRAND), device = s(Build.DEVICE);
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86")
                || s(Build.MANUFACTURER).contains("Genymotion")
                || (brand.startsWith("generic") && device.startsWith("generic"))
                || product.equals("google_sdk") || product.equals("sdk") || product.startsWith("sdk_") || product.contains("vbox86")
                || hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox86");
    }

    private static String s(String value) {
        return value == null ? "" : value;
    }
}
