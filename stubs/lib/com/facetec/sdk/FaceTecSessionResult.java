// Stand-in for the FaceTec SDK (not served): the outcome of a session and its base64 scan data.
package com.facetec.sdk;

public class FaceTecSessionResult {
    private final FaceTecSessionStatus status;
    private final String faceScanBase64;
    private final String[] auditTrail;
    private final String[] lowQualityAuditTrail;

    public FaceTecSessionResult(FaceTecSessionStatus status, String faceScanBase64, String[] auditTrail, String[] lowQualityAuditTrail) {
        this.status = status;
        this.faceScanBase64 = faceScanBase64;
        this.auditTrail = auditTrail;
        this.lowQualityAuditTrail = lowQualityAuditTrail;
    }

    public FaceTecSessionStatus getStatus() { return status; }

    public String getFaceScanBase64() { return faceScanBase64; }

    public String[] getAuditTrailCompressedBase64() { return auditTrail; }

    public String[] getLowQualityAuditTrailCompressedBase64() { return lowQualityAuditTrail; }
}
