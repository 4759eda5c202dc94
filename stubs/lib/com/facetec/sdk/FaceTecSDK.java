// Stand-in for the FaceTec SDK (not served): keeps the customization and reports a completed initialization; it checks no licence or key.
package com.facetec.sdk;

import android.content.Context;

public final class FaceTecSDK {
    private static FaceTecCustomization customization = new FaceTecCustomization();

    private FaceTecSDK() {}

    public abstract static class InitializeCallback {
        public abstract void onCompletion(boolean successful);
    }

    public static void setCustomization(FaceTecCustomization c) {
        customization = c != null ? c : new FaceTecCustomization();
    }

    static FaceTecCustomization getCustomization() {
        return customization;
    }

    /** The texts are what the app's server hands out; a device stand-in has nothing to check them against. */
    public static void initializeInProductionMode(Context context, String licenseText, String deviceKeyIdentifier,
                                                  String publicFaceScanEncryptionKey, InitializeCallback callback) {
        callback.onCompletion(true);
    }
}
