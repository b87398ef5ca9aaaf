/*
 * Turns the inherited input field into a tap target: after addOnClickListener, typing is disabled
 * and taps on the widget or its text box go to the given listener.
 */
package com.evdano.mobile.pos.common.widgets.inputfield

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View

open class MsInputClickableFieldWidget: MsInputFieldWidget {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun addOnClickListener(onClickListener: View.OnClickListener?) {
        super.setOnClickListener(onClickListener)

        mInput.isEnabled = true
        mInput.inputType = InputType.TYPE_NULL
        mInput.setOnClickListener(onClickListener)
        mInput.keyListener = null
        // Gaining focus, for example by keyboard navigation, is turned into a click, so the
        // listener still fires.
        mInput.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mInput.performClick()
            }
        }
    }
}
