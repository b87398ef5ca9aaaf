/*
 * Pairs one component name with the list of its storybook states.
 */
package com.evdano.mobile.posui.compose.storybook

data class StorybookComponent(
    val componentName: String,
    val states: List<StorybookState>,
)
