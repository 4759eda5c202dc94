// Stand-in for the FaceTec SDK (not served): how the app ends the waiting session (either call finishes it).
package com.facetec.sdk;

public interface FaceTecFaceScanResultCallback {
    void succeed();

    void cancel();
}
