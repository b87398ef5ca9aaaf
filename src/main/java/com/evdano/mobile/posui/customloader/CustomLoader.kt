/*
 * A ConstraintLayout that inflates its image layout through view binding and plays a looping
 * one-second loader animation. Two shadow images pulse in opposite directions: one grows to 1.1×
 * and the other shrinks to 0.7×, each back to full size. At the same time the loader image turns
 * once counterclockwise. The animation starts when inflation from XML finishes. It is cancelled
 * when the view leaves the window and started again when it is reattached.
 */
package com.evdano.mobile.posui.customloader

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdano.mobile.posui.databinding.WidgetProgressAnimationLayoutBinding

class CustomLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyle) {

    /**
     * Passing this view with attachToParent true adds the layout's children directly to this view.
     */
    private val views: WidgetProgressAnimationLayoutBinding

    /**
     * Null until the first startAnimation call. Keeping the set lets a later call or a detach
     * cancel it.
     */
    private var animatorSet: AnimatorSet? = null

    init {
        views = WidgetProgressAnimationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The Animation argument is ignored. Each call builds five fresh animators and cancels the
     * previous set, so repeated calls never stack.
     */
    override fun startAnimation(animation: Animation?) {
        // Three values are spaced evenly in time, so with a linear interpolator the scale peaks at
        // 1.1 at 500 ms and returns to 1 at 1000 ms.
        val first = ObjectAnimator.ofFloat(
            views.ivShadow,
            View.SCALE_X,
            STANDARD_SCALE,
            ANIMATION_BIG_SCALE,
            STANDARD_SCALE
        ).addProperties()
        val second = ObjectAnimator.ofFloat(
            views.ivShadow,
            View.SCALE_Y,
            STANDARD_SCALE,
            ANIMATION_BIG_SCALE,
            STANDARD_SCALE
        ).addProperties()
        // Each cycle runs from 0° to -360°, which is the same pose as 0°, so the infinite repeat
        // shows no jump.
        val third = ObjectAnimator.ofFloat(
            views.ivLoader,
            View.ROTATION,
            STANDARD_ROTATION,
            ANIMATION_ROTATION
        ).addProperties()
        // The main shadow shrinks to 0.7 at mid-cycle while ivShadow grows, so the two move in
        // opposite directions.
        val fourth = ObjectAnimator.ofFloat(
            views.ivMainShadow,
            View.SCALE_X,
            STANDARD_SCALE,
            ANIMATION_SMALL_SCALE,
            STANDARD_SCALE
        ).addProperties()
        val fifth = ObjectAnimator.ofFloat(
            views.ivMainShadow,
            View.SCALE_Y,
            STANDARD_SCALE,
            ANIMATION_SMALL_SCALE,
            STANDARD_SCALE
        ).addProperties()
        animatorSet?.cancel()
        val set = AnimatorSet()
        animatorSet = set
        set.playTogether(first, second, fourth, fifth, third)
        // An AnimatorSet duration applies to every child, so it overrides the duration set in
        // addProperties.
        set.duration = ANIMATION_DURATION_MS
        set.start()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        startAnimation(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A cancelled set reports isStarted as false, so returning to a window restarts the
        // animators that onDetachedFromWindow stopped.
        animatorSet?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        // The animators repeat forever, so they would keep running after detach unless cancelled
        // here.
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    private fun ObjectAnimator.addProperties(): ObjectAnimator {
        duration = ANIMATION_DURATION_MS
        repeatCount = REPEAT_COUNT
        interpolator = DEFAULT_INTERPOLATOR
        return this
    }

    companion object {

        const val ANIMATION_DURATION_MS = 1000L
        const val REPEAT_COUNT = ValueAnimator.INFINITE

        const val ANIMATION_SMALL_SCALE = 0.7f
        const val ANIMATION_BIG_SCALE = 1.1f
        const val STANDARD_SCALE = 1f

        const val STANDARD_ROTATION = 0f
        const val ANIMATION_ROTATION = -360f

        private val DEFAULT_INTERPOLATOR = LinearInterpolator()
    }
}
