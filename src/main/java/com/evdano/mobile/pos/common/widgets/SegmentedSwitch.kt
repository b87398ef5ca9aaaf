package com.evdano.mobile.pos.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * A row of mutually exclusive options (radio buttons styled as segments).
 */
class SegmentedSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs) {

    init {
        orientation = HORIZONTAL
    }
}
