/*
 * An input field whose error line takes no space while there is no message: the error is cleared
 * right after inflation, and each setError call shows or hides the error view to match.
 */
package com.evdano.mobile.pos.common.widgets.inputfield

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MsInputClickableSqueezableFieldWidget : MsInputClickableFieldWidget {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        setError("")
    }

    override fun setError(errorMessage: String?) {
        super.setError(errorMessage)
        mError.visibility = if (errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
