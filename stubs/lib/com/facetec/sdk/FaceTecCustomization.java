// Stand-in for the FaceTec SDK (not served): the theme objects the app's FacetecTheme fills in (colors as ARGB ints).
package com.facetec.sdk;

public class FaceTecCustomization {
    public FaceTecVocalGuidanceCustomization vocalGuidanceCustomization = new FaceTecVocalGuidanceCustomization();
    public GuidanceCustomization guidanceCustomization = new GuidanceCustomization();
    public FrameCustomization frameCustomization = new FrameCustomization();
    public OverlayCustomization overlayCustomization = new OverlayCustomization();
    public FeedbackCustomization feedbackCustomization = new FeedbackCustomization();
    public OvalCustomization ovalCustomization = new OvalCustomization();
    public ResultScreenCustomization resultScreenCustomization = new ResultScreenCustomization();
    public FaceTecSecurityWatermarkImage securityWatermarkImage = FaceTecSecurityWatermarkImage.FACETEC;

    public static class GuidanceCustomization {
        public int backgroundColors = 0xFFFFFFFF;
        public int foregroundColor = 0xFF000000;
        public int readyScreenTextBackgroundColor = 0xFFFFFFFF;
        public int buttonTextHighlightColor = 0xFFFFFFFF;
        public int buttonBackgroundNormalColor = 0xFF417FB2;
    }

    public static class FrameCustomization {
        public int backgroundColor = 0xFFFFFFFF;
        public int borderColor = 0xFF417FB2;
    }

    public static class OverlayCustomization {
        public int backgroundColor = 0xFFFFFFFF;
    }

    public static class FeedbackCustomization {
        public int backgroundColors = 0xFF417FB2;
    }

    public static class OvalCustomization {
        public int strokeColor = 0xFF417FB2;
        public int progressColor1 = 0xFF417FB2;
        public int progressColor2 = 0xFF417FB2;
    }

    public static class ResultScreenCustomization {
        public int backgroundColors = 0xFFFFFFFF;
        public int foregroundColor = 0xFF000000;
        public int activityIndicatorColor = 0xFF417FB2;
        public int uploadProgressFillColor = 0xFF417FB2;
        public int resultAnimationBackgroundColor = 0xFF417FB2;
        public int resultAnimationForegroundColor = 0xFFFFFFFF;
    }
}
