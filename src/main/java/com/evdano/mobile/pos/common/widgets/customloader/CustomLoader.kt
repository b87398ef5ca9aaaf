/*
 * Shows an endless loading animation: one image turns a full circle counterclockwise each second
 * while two shadow images pulse, the outer growing to 1.1 and the inner shrinking to 0.7 before
 * returning to normal size. onFinishInflate builds and starts one AnimatorSet of five repeating
 * animators and stores it, and the window attach and detach callbacks then restart and cancel that
 * set.
 */
package com.evdano.mobile.pos.common.widgets.customloader

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdano.mobile.pos.databinding.WidgetProgressAnimationLayoutBinding

class CustomLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this loader at
     * construction.
     */
    private val views: WidgetProgressAnimationLayoutBinding =
       WidgetProgressAnimationLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until onFinishInflate runs; the window callbacks do nothing while it is null.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Animation is set up only here, so it runs only when the view is inflated from XML; a loader
     * built in code never moves.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val scaleXShadow =
            ObjectAnimator.ofFloat(views.ivShadow, SCALE_X,
                STANDARD_SCALE,
                ANIMATION_BIG_SCALE,
                STANDARD_SCALE).addProperties()
        val scaleYShadow = ObjectAnimator.ofFloat(views.ivShadow, SCALE_Y,
            STANDARD_SCALE,
            ANIMATION_BIG_SCALE,
            STANDARD_SCALE).addProperties()

        val rotateAnim = ObjectAnimator.ofFloat(views.ivLoader, ROTATION, STANDARD_ROTATION, ANIMATION_ROTATION).addProperties()

        val scaleXMain = ObjectAnimator.ofFloat(views.ivMainShadow,
            SCALE_X,
            STANDARD_SCALE,
            ANIMATION_SMALL_SCALE,
            STANDARD_SCALE).addProperties()

        val scaleYMain = ObjectAnimator.ofFloat(views.ivMainShadow,
            SCALE_Y,
            STANDARD_SCALE,
            ANIMATION_SMALL_SCALE,
            STANDARD_SCALE).addProperties()

        val set = AnimatorSet().apply {
            playTogether(
                scaleXShadow,
                scaleYShadow,
                scaleXMain,
                scaleYMain,
                rotateAnim
            )
            // The set's duration overrides each child's, keeping all five animators on the same
            // one-second cycle.
            duration = ANIMATION_DURATION_MS
        }
        set.start()
        animatorSet = set
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A cancelled set reports not started, so a loader that is detached and reattached
        // animates again, while a running set is not restarted.
        animatorSet?.takeIf { !it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the infinitely repeating animators while the view is off the window.
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    private fun ObjectAnimator.addProperties() : ObjectAnimator {
        this.duration = ANIMATION_DURATION_MS
        // -1 equals ValueAnimator.INFINITE, so each animator repeats until cancelled, and the
        // linear interpolator keeps the rotation at a steady speed.
        this.repeatCount = REPEAT_COUNT
        this.interpolator = DEFAULT_INTERPOLATOR
        return this
    }

    companion object {
        private val DEFAULT_INTERPOLATOR = LinearInterpolator()
        const val STANDARD_ROTATION = 0f
        const val ANIMATION_ROTATION = -360f
        const val STANDARD_SCALE = 1f
        const val ANIMATION_BIG_SCALE = 1.1f
        const val ANIMATION_SMALL_SCALE = 0.7f
        const val ANIMATION_DURATION_MS = 1000L
        const val REPEAT_COUNT = -1
    }
}
