/*
 * Previews PosSearchAppBar twice with the same hint, once with a filled value and once with an
 * empty value; onInputValue is empty, so typing changes nothing.
 */
package com.evdano.mobile.posui.compose.components.ComposableSingletons

import androidx.compose.runtime.Composable
import com.evdano.mobile.posui.compose.components.PosSearchAppBar

val posSearchAppBarPreview = @Composable {
    PosSearchAppBar(
        value = "Россия",
        hint = "Введите страну",
        onInputValue = {}
    )
}

val posSearchAppBarEmptyTitlePreview = @Composable {
    PosSearchAppBar(
        value = "",
        hint = "Введите страну",
        onInputValue = {}
    )
}
