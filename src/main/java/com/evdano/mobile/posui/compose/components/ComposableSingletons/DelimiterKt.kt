/*
 * Holds a preview lambda that renders Delimiter at the shared storybookInstanceWidth, so changing
 * that one constant resizes the preview.
 */
package com.evdano.mobile.posui.compose.components.ComposableSingletons

import androidx.compose.runtime.Composable
import com.evdano.mobile.posui.compose.components.Delimiter
import com.evdano.mobile.posui.compose.storybook.storybookInstanceWidth

val delimiterPreview = @Composable {
    Delimiter(storybookInstanceWidth)
}
