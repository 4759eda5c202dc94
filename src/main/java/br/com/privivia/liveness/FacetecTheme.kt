/*
 * Builds the FaceTec customization that initializeFacetec applies. The look is a white screen with
 * black text and a resource accent color on the buttons, the oval and the result animation, plus
 * the FaceTec watermark and no vocal guidance. All colors are resolved from the application
 * context on every call.
 */
package br.com.privivia.liveness

import androidx.core.content.ContextCompat

import br.com.privivia.R
import br.com.privivia.PriviviaApplication

import com.facetec.sdk.FaceTecCustomization
import com.facetec.sdk.FaceTecSecurityWatermarkImage
import com.facetec.sdk.FaceTecVocalGuidanceCustomization

class FacetecTheme {

    companion object {
        fun default(): FaceTecCustomization {
            // Each call builds a new FaceTecCustomization, so changes one caller makes to it do
            // not reach another caller.
            val c = FaceTecCustomization()
            val watermark = FaceTecSecurityWatermarkImage.FACETEC
            val whiteColor = ContextCompat.getColor(
                PriviviaApplication.context,
                android.R.color.white
            )
            val transparentColor = ContextCompat.getColor(
                PriviviaApplication.context,
                android.R.color.transparent
            )
            val blackColor = ContextCompat.getColor(
                PriviviaApplication.context,
                android.R.color.black
            )
            val accentColor = ContextCompat.getColor(
                PriviviaApplication.context,
                R.color.livenessAccentColor
            )

            // With vocal guidance off, the scan gives only on-screen instructions.
            c.vocalGuidanceCustomization.mode =
                FaceTecVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE
            c.frameCustomization.backgroundColor = whiteColor
            // A transparent border makes the frame edge invisible against the white background.
            c.frameCustomization.borderColor = transparentColor
            c.overlayCustomization.backgroundColor = whiteColor
            c.guidanceCustomization.backgroundColors = whiteColor
            c.guidanceCustomization.foregroundColor = blackColor
            // The feedback bar uses its own resource color instead of the accent color.
            c.feedbackCustomization.backgroundColors = ContextCompat.getColor(
                PriviviaApplication.context,
                R.color.zoomBgTransparency
            )

            // The accent color covers the ready-screen text background, the buttons and both oval
            // progress colors, so changing livenessAccentColor recolors all of them together.
            c.guidanceCustomization.readyScreenTextBackgroundColor = accentColor
            c.guidanceCustomization.buttonTextHighlightColor = accentColor
            c.guidanceCustomization.buttonBackgroundNormalColor = accentColor
            c.ovalCustomization.strokeColor = accentColor
            c.ovalCustomization.progressColor1 = accentColor
            c.ovalCustomization.progressColor2 = accentColor
            c.resultScreenCustomization.backgroundColors = whiteColor
            c.resultScreenCustomization.foregroundColor = blackColor
            c.resultScreenCustomization.activityIndicatorColor = accentColor
            c.resultScreenCustomization.uploadProgressFillColor = accentColor
            c.resultScreenCustomization.resultAnimationBackgroundColor = accentColor
            // The result animation draws white over its accent-colored background.
            c.resultScreenCustomization.resultAnimationForegroundColor = whiteColor
            c.securityWatermarkImage = watermark

            return c
        }
    }
}
