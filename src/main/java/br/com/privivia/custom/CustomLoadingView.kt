/*
 * Status indicator that shows a progress bar, a background image and a line of text from
 * view_loading, reached through synthetic view properties. fakeLoader starts a ten-second timer
 * that advances the bar once a second toward its max. One of the finish methods then cancels the
 * timer, fills the bar and swaps the drawables and text to a failure or success look. Call
 * fakeLoader first, since it is where the bar's max is set.
 */
package br.com.privivia.custom

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.privivia.R
import br.com.privivia.model.ValidError
import kotlinx.android.synthetic.main.view_loading.view.*

class CustomLoadingView : ConstraintLayout {
    companion object {
        const val loadingSeconds = 10
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        // This must run before any synthetic property is used, as those properties look up the
        // children inflated here.
        View.inflate(context, R.layout.view_loading, this)
    }

    private val countDown = object : CountDownTimer(10 * 1000L, 1 * 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Remaining time becomes elapsed whole seconds: with 6,400 ms left, integer division
            // gives 6, so progress becomes 10 − 6 = 4.
            progressBar.progress =
                loadingSeconds - (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {
        }
    }

    fun fakeLoader() {
        progressBar.max = loadingSeconds
        countDown.start()
        imgBgInternal.background = ContextCompat.getDrawable(context, R.drawable.circle_loading_fg)
        progressBar.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.prog_bar)
        txtLoading.text = context.getString(R.string.loading_validating_token)
    }

    fun finishFailure(error: ValidError?) {
        // Cancelling first keeps a pending tick from lowering the bar after it is filled on the
        // next line.
        countDown.cancel()
        progressBar.progress = progressBar.max
        imgBgInternal.background =
            ContextCompat.getDrawable(context, R.drawable.circle_failure_fg)
        progressBar.progressDrawable =
            ContextCompat.getDrawable(
                context,
                R.drawable.prog_bar_failure
            )
        // A null error, or one with a null message, falls back to the generic failure string.
        txtLoading.text = error?.message ?: context.getString(R.string.failure)
    }

    // Same failure look as above, but shows the caller's text.
    fun finishFailure(message: String) {
        countDown.cancel()
        progressBar.progress = progressBar.max
        imgBgInternal.background =
            ContextCompat.getDrawable(context, R.drawable.circle_failure_fg)
        progressBar.progressDrawable =
            ContextCompat.getDrawable(
                context,
                R.drawable.prog_bar_failure
            )
        txtLoading.text = message
    }

    fun finishSuccess() {
        countDown.cancel()
        // The bar is filled outright, so success shows full progress however many ticks had run.
        progressBar.progress = progressBar.max
        imgBgInternal.background =
            ContextCompat.getDrawable(context, R.drawable.circle_success_fg)
        progressBar.progressDrawable =
            ContextCompat.getDrawable(
                context,
                R.drawable.prog_bar_success
            )
        txtLoading.text = context.getString(R.string.success)
    }
}
