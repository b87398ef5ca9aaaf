/*
 * Adds an error drawable state to an AppCompatEditText: while isError is true, state_error is
 * merged into the drawable state so background selectors can react to it. Changing the flag alone
 * does not redraw anything, so callers must call refreshDrawableState afterwards.
 */
package com.evdano.mobile.posui.widgets.inputfields

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.evdano.mobile.posui.R

internal class EditTextWithErrorState : AppCompatEditText {
  var isError = false

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot is reserved for state_error.
    val drawableStates = super.onCreateDrawableState(extraSpace + 1)

    if (isError) {
      mergeDrawableStates(drawableStates, intArrayOf(R.attr.state_error))
    }

    return drawableStates
  }
}
