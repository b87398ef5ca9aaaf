/*
 * Shows one text in one of three states: Loading shows placeholder views whose foreground part
 * slides back and forth, Ready shows its string, and Empty shows a configurable empty text.
 * Content lives in stateImpl and appearance in stylingState. Every public setter replaces one of
 * them and then calls renderState, which reapplies placeholder visibility, the animation, text,
 * text appearance and placeholder width. In init, XML attributes or defaults fill both fields
 * before the first render. Both fields go into a SavedState parcel, and restoring it re-renders.
 */
package com.evdano.mobile.pos.common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import androidx.compose.runtime.Stable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.modifyConstraints
import com.evdano.mobile.pos.databinding.ViewMultistateTextBinding
import kotlinx.parcelize.Parcelize

class MultistateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as the parent attaches the layout's views straight into this
     * ConstraintLayout.
     */
    private val binding = ViewMultistateTextBinding.inflate(LayoutInflater.from(context), this)

    private var stateImpl: State = State.Ready("")
    val state
        get() = stateImpl
    fun setState(state: State) {
        stateImpl = state
        renderState()
    }

    /**
     * Created in init before renderState runs, because rendering a Loading state starts it.
     */
    private val placeholderAnimation: ValueAnimator

    /**
     * Set by readAttrs or initFields during init; renderState reads it, so it must be assigned
     * before the first render.
     */
    private lateinit var stylingState: StylingState

    init {
        placeholderAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            duration = 700
            // Each pass takes 700 ms and the next runs in reverse, repeating until cancel is
            // called.
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { valueAnimator ->
                modifyConstraints {
                    // The animated value from 0 to 1 is used as the horizontal bias, moving the
                    // foreground placeholder between the start and end of its constraints.
                    setHorizontalBias(binding.foregroundPlaceholder.id, valueAnimator.animatedValue as Float)
                }
            }
        }
        if (attrs != null) {
            readAttrs(context, attrs)
        } else {
            initFields()
        }
        renderState()
    }

    private fun readAttrs(context: Context, attrs: AttributeSet) {
        // Attribute indices within R.styleable.MultistateTextView
        context.obtainStyledAttributes(attrs, R.styleable.MultistateTextView).run {
            // Index 3 holds the state ordinal; the default 1 gives Ready("").
            stateImpl = State.fromOrdinal(getInteger(3, DEFAULT_STATE))

            // The default text only sticks when the state is Ready, because updateWithString
            // leaves Loading and Empty unchanged.
            getString(4)?.let { defaultText ->
                stateImpl = stateImpl.updateWithString(defaultText)
            }

            // Index 1 is the empty text and index 0 the disabled color, defaulting to black. Index
            // 5 is the text appearance, where -1 means unset. Index 2 is the placeholder width,
            // defaulting to 120 px.
            stylingState = StylingState(
                getString(1),
                getColor(0, context.getColor(R.color.black)),
                getResourceId(5, -1).let { if (it == -1) null else it },
                getDimensionPixelSize(2, DEFAULT_PLACEHOLDER_WIDTH)
            )

            recycle()
        }
    }

    private fun initFields() {
        stateImpl = State.fromOrdinal(DEFAULT_STATE)
        stylingState = StylingState.DEFAULT
    }

    fun setText(text: String?) {
        // Null becomes an empty string, and in Loading or Empty the text is dropped.
        stateImpl = stateImpl.updateWithString(text.orEmpty())
        renderState()
    }

    fun setEmptyText(text: String?) {
        stylingState = stylingState.copy(emptyText = text)
        renderState()
    }

    fun setDisabledTextColor(@ColorInt color: Int) {
        stylingState = stylingState.copy(disabledTextColor = color)
        renderState()
    }

    fun setTextAppearance(@StyleRes textAppearance: Int) {
        stylingState = stylingState.copy(textAppearance = textAppearance)
        renderState()
    }

    fun setPlaceholderWidth(@Dimension placeholderWidthPx: Int) {
        stylingState = stylingState.copy(placeholderWidthPx = placeholderWidthPx)
        renderState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancels the animation, so reattaching restarts it when the state is still
        // Loading.
        renderLoading(stateImpl is State.Loading)
    }

    override fun onDetachedFromWindow() {
        placeholderAnimation.cancel()
        super.onDetachedFromWindow()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Changes such as toggling isEnabled reach this method, so the disabled color is
        // reapplied.
        renderState()
    }

    private fun renderState() {
        val state = stateImpl
        val isLoading = state is State.Loading

        renderLoading(isLoading)

        // Loading leaves the text view's content as it was.
        when (state) {
            is State.Ready -> {
                renderTextAppearance()
                binding.text.text = state.value
            }
            is State.Empty -> {
                renderTextAppearance()
                binding.text.text = stylingState.emptyText
            }
            is State.Loading -> Unit
        }

        renderPlaceholderWidth()
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.placeholder.isVisible = isLoading
        binding.foregroundPlaceholder.isVisible = isLoading

        if (isLoading) {
            // Skipping an already running animation keeps repeated renders from restarting it.
            if (!placeholderAnimation.isRunning) {
                placeholderAnimation.start()
            }
        } else {
            placeholderAnimation.cancel()
        }
    }

    private fun renderTextAppearance() {
        // Applying the appearance resets the text color, so the disabled color must come after it
        // to take effect.
        stylingState.textAppearance?.let { binding.text.setTextAppearance(it) }
        if (!isEnabled) {
            stylingState.disabledTextColor?.let { binding.text.setTextColor(it) }
        }
    }

    private fun renderPlaceholderWidth() {
        modifyConstraints {
            constrainWidth(R.id.placeholder, stylingState.placeholderWidthPx)
        }
    }

    @Stable
    sealed interface State {
        object Loading : State
        data class Ready(val value: String) : State
        object Empty : State

        fun updateWithString(value: String): State {
            // For example, Ready("a").updateWithString("b") gives Ready("b"), while Empty stays
            // Empty.
            return if (this is Ready) copy(value = value) else this
        }

        val ordinal
            get() = REV_ORDINALS[this::class] ?: throw IllegalStateException()

        companion object {
            private val ORDINALS = mapOf(
                0 to Loading,
                1 to Ready(""),
                2 to Empty
            )
            private val REV_ORDINALS = ORDINALS.map { (int, state) -> state::class to int }.toMap()
            fun fromOrdinal(ordinal: Int): State {
                // An ordinal outside 0 to 2 throws.
                return ORDINALS[ordinal] ?: throw IllegalArgumentException()
            }
        }
    }

    @Parcelize
    @Stable
    data class StylingState(
        val emptyText: String?,
        @ColorInt val disabledTextColor: Int?,
        @StyleRes val textAppearance: Int?,
        @Dimension
        val placeholderWidthPx: Int
    ) : Parcelable {
        companion object {
            val DEFAULT = StylingState(
                emptyText = null,
                disabledTextColor = null,
                textAppearance = null,
                placeholderWidthPx = DEFAULT_PLACEHOLDER_WIDTH
            )
        }
    }


    // SAVE AND LOAD STATE

    override fun onSaveInstanceState(): Parcelable {
        // Only the Ready string is stored alongside the ordinal, since the other states carry no
        // data.
        return SavedState(
            super.onSaveInstanceState(),
            stateImpl.ordinal,
            (stateImpl as? State.Ready)?.value,
            stylingState
        )
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects the parcel produced by onSaveInstanceState.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // Ordinal 1 with "abc" restores Ready("abc"), and ordinal 2 with null restores Empty.
        stateImpl = State.fromOrdinal(savedState.stateOrdinal).run {
            if (savedState.stringValue != null) updateWithString(savedState.stringValue) else this
        }
        stylingState = savedState.stylingState
        renderState()
    }

    @Parcelize
    @Stable
    data class SavedState(
        val superState: Parcelable?,
        val stateOrdinal: Int,
        val stringValue: String?,
        val stylingState: StylingState
    ) : Parcelable

    companion object {
        /**
         * Placeholder width in pixels, used when no width attribute or setter value is given.
         */
        const val DEFAULT_PLACEHOLDER_WIDTH = 120
        /**
         * Ordinal of Ready.
         */
        const val DEFAULT_STATE = 1
    }
}
