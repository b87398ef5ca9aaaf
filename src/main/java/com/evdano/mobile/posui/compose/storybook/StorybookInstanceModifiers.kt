/*
 * Shared size modifiers for storybook instances. Each builds on the width rule, which fills the
 * available width but clamps it between 290 and 550 dp, and then adds a height floor.
 */
package com.evdano.mobile.posui.compose.storybook

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val storybookInstanceWidth = Modifier
    .widthIn(min = 290.dp, max = 550.dp)
    .fillMaxWidth()

internal val storybookInstanceSize = storybookInstanceWidth
    .heightIn(min = 60.dp)

/**
 * The height is the content's minimum intrinsic height, but heightIn raises it to at least 560 dp.
 */
internal val storybookInstanceScreen = storybookInstanceWidth
    .height(IntrinsicSize.Min)
    .heightIn(min = 560.dp)
