/*
 * Toggle button group that can switch every child button between a default and an error colour
 * set. Colours are read from XML attributes at construction, with fixed resource fallbacks.
 * onFinishInflate applies the default colours once the children exist. Unless that is disabled, it
 * also registers a listener that leaves the error state on any check change.
 * setIsInErrorState(true) unchecks all buttons and paints the error colours; false restores the
 * defaults.
 */
package com.evdano.mobile.pos.common.widgets.custombutton

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.Checkable
import androidx.core.view.children
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.evdano.mobile.pos.R
import android.content.Context

class MaterialButtonToggleGroupWithErrorState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButtonToggleGroup(context, attrs, defStyleAttr) {

    private var errorBackgroundTintColor: ColorStateList? = null
    private var errorTextColor: ColorStateList? = null
    private var errorStrokeColor: ColorStateList? = null
    private var defaultBackgroundTintColor: ColorStateList? = null
    private var defaultTextColor: ColorStateList? = null
    private var defaultStrokeColor: ColorStateList? = null
    /**
     * Set only from XML, because it is read just once in onFinishInflate; it defaults to true.
     */
    private var clearErrorOnChecked = true
    private var inErrorState = false

    init {
        // Without attributes every colour stays null, so the colour setters leave the buttons
        // unchanged.
        if (attrs != null) loadAttributes(attrs)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Colours are applied here rather than in init because the child buttons exist only after
        // inflation.
        setDefaultColors()

        if (clearErrorOnChecked) {
            // Any checked change, including an uncheck, resets the group to the default colours.
            addOnButtonCheckedListener { _, _, _ ->
                setIsInErrorState(false)
            }
        }
    }

    /**
     * Each colour falls back to a fixed colour resource when its attribute is absent, and the
     * typed array is recycled after reading.
     */
    private fun loadAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.MaterialButtonToggleGroupWithErrorState)
            .also {
                errorBackgroundTintColor = it.getColorStateList(
                    2,
                ) ?: context.getColorStateList(R.color.pos_widget_input_field_error_background)

                errorTextColor = it.getColorStateList(
                    4,
                ) ?: context.getColorStateList(R.color.colorPrimary)

                errorStrokeColor = it.getColorStateList(
                    3,
                ) ?: context.getColorStateList(R.color.pos_widget_input_field_error_border)

                clearErrorOnChecked = it.getBoolean(
                    1,
                    true,
                )

                defaultBackgroundTintColor = it.getColorStateList(
                    0,
                ) ?: context.getColorStateList(R.color.toggle_button_state_list)

                defaultTextColor = it.getColorStateList(
                    6,
                ) ?: context.getColorStateList(R.color.toggle_button_text_state_list)

                defaultStrokeColor = it.getColorStateList(
                    5,
                ) ?: context.getColorStateList(R.color.colorPrimary)

            }
            .recycle()
    }

    fun setIsInErrorState(isInErrorState: Boolean) {
        inErrorState = isInErrorState
        if (isInErrorState) {
            // Unchecking comes first. If it notifies the listener from onFinishInflate, that
            // listener resets to the defaults, and painting the error colours afterwards keeps the
            // error look.
            clearChecked()
            setErrorColors()
        } else {
            setDefaultColors()
        }
    }

    fun hasAnyChecked(): Boolean {
        return children.any Any@ {
            // Children that are not Checkable count as unchecked.
            val checkable = it as? Checkable ?: return@Any false
            return@Any checkable.isChecked
        }
    }

    private fun setDefaultColors() {
        children.iterator().forEach {
            // The cast throws ClassCastException for any child that is not a MaterialButton.
            val button = it as MaterialButton
            // A null colour leaves the button's current value in place.
            defaultBackgroundTintColor?.let { button.backgroundTintList = it }
            defaultTextColor?.let { button.setTextColor(it) }
            defaultStrokeColor?.let { button.strokeColor = it }
        }
    }

    private fun setErrorColors() {
        children.iterator().forEach {
            val button = it as MaterialButton
            errorBackgroundTintColor?.let { button.backgroundTintList = it }
            errorTextColor?.let { button.setTextColor(it) }
            errorStrokeColor?.let { button.strokeColor = it }
        }
    }
}
