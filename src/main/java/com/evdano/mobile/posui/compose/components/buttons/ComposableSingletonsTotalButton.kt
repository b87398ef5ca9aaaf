@file:Suppress("ClassName", "MemberVisibilityCanBePrivate", "PropertyName", "LocalVariableName", "FunctionName", "RedundantVisibilityModifier")

package com.evdano.mobile.posui.compose.components.buttons

import androidx.compose.runtime.Composable
import com.evdano.mobile.posui.compose.storybook.storybookInstanceWidth

/**
 * @see TotalButton
 */
internal val totalButtonSample: @Composable () -> Unit = {
    TotalButton(onClick = {}, title = "Sample", modifier = storybookInstanceWidth)
}

/**
 * @see TotalButton
 */
internal val totalButtonDisabledSample: @Composable () -> Unit = {
    TotalButton(onClick = {}, title = "Sample", modifier = storybookInstanceWidth, enabled = false)
}
