@file:Suppress("ClassName", "MemberVisibilityCanBePrivate", "PropertyName", "LocalVariableName", "FunctionName", "RedundantVisibilityModifier")

package com.evdano.mobile.posui.compose.components.buttons

import androidx.compose.runtime.Composable
import com.evdano.mobile.posui.compose.storybook.storybookInstanceSize

/**
 * @see PrimaryButton
 */
internal val primaryButtonSample: @Composable () -> Unit = {
    PrimaryButton(onClick = {}, title = "Sample", modifier = storybookInstanceSize)
}

/**
 * @see PrimaryButton
 */
internal val primaryButtonDisabledSample: @Composable () -> Unit = {
    PrimaryButton(onClick = {}, title = "Sample", modifier = storybookInstanceSize, enabled = false)
}
