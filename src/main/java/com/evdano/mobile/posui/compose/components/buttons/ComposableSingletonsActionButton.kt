@file:Suppress("ClassName", "MemberVisibilityCanBePrivate", "PropertyName", "LocalVariableName", "FunctionName", "RedundantVisibilityModifier")

package com.evdano.mobile.posui.compose.components.buttons

import androidx.compose.runtime.Composable

/**
 * @see PosActionButton
 */
internal val actionButtonSample: @Composable () -> Unit = {
    PosActionButton(text = "Action", testTag = "PosActionButton", onClick = {})
}
