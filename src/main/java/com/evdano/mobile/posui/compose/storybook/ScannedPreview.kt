/*
 * Holds one found preview: its storybook group, name, tags and bounds flag, plus the reflected
 * method and the receiver passed to Method.invoke.
 */
package com.evdano.mobile.posui.compose.storybook

import java.lang.reflect.Method

data class ScannedPreview(
    val group: StorybookGroup,
    val componentName: String,
    val tags: List<StorybookStateTag>,
    val showBounds: Boolean,
    val method: Method,
    val owner: Any?,
)
