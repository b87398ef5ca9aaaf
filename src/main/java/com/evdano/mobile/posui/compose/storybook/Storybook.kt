/*
 * Marks a function as a storybook entry. Runtime retention lets reflection read its group, name,
 * state tags and bounds flag, and the target allows functions only.
 */
package com.evdano.mobile.posui.compose.storybook

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Storybook(
    val group: StorybookGroup,
    val name: String,
    val showBounds: Boolean = false,
    val state: Array<StorybookStateTag>,
)
