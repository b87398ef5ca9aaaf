/*
 * Renders PosList with three fixed string items and the second one selected, as a static preview.
 */
package com.evdano.mobile.posui.compose.components.ComposableSingletons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evdano.mobile.posui.compose.components.PosList

val posListPreview = @Composable {
    val items = listOf("Шт", "Л", "Кг")
    // The last three arguments are positional after named ones, which Kotlin accepts only while
    // each named argument stays in its declared position, so reordering the named ones breaks
    // compilation.
    PosList(
        items = items,
        selected = "Л",
        itemText = { "$it" },
        onClickCallback = {},
        Modifier,
        PaddingValues(),
        true,
    )
}
