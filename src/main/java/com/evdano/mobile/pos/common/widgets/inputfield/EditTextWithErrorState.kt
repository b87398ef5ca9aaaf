/*
 * An edit text that adds a custom error state to its drawable state while isError is true, so
 * state-list drawables can style it.
 */
package com.evdano.mobile.pos.common.widgets.inputfield

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.evdano.mobile.pos.common.R

class EditTextWithErrorState : AppCompatEditText {

    var isError = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot, which leaves room to merge the error state into the array
        // returned by the superclass.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isError) {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.state_error))
        }
        return drawableState
    }
}
