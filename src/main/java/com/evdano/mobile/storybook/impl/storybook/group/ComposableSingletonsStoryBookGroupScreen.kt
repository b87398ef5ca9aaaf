package com.evdano.mobile.storybook.impl.storybook.group

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Kept in an object so every recomposition reuses one lambda instance.
 */
internal object ComposableSingletonsStoryBookGroupScreenKt {
    // Placeholder content for a component that has no bounds of its own
    val componentWithoutBounds: @Composable () -> Unit = {
        Text("Компонент без собственных границ")
    }
}
