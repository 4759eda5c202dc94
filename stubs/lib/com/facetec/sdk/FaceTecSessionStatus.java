// Stand-in for the FaceTec SDK (not served): how a scan session ended.
package com.facetec.sdk;

public enum FaceTecSessionStatus {
    SESSION_COMPLETED_SUCCESSFULLY,
    USER_CANCELLED,
    TIMEOUT,
    UNKNOWN_INTERNAL_ERROR
}
