// Stand-in for the FaceTec SDK (not served): the watermark choice of the customization.
package com.facetec.sdk;

public enum FaceTecSecurityWatermarkImage { FACETEC }
