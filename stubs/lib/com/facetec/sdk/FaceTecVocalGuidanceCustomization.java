// Stand-in for the FaceTec SDK (not served): the spoken-guidance setting (the stand-in never speaks).
package com.facetec.sdk;

public class FaceTecVocalGuidanceCustomization {
    public enum VocalGuidanceMode { NO_VOCAL_GUIDANCE }

    public VocalGuidanceMode mode = VocalGuidanceMode.NO_VOCAL_GUIDANCE;
}
