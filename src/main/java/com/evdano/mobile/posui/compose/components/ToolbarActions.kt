package com.evdano.mobile.posui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * The icons PosAppBar shows right of its title, in order.
 */
data class ToolbarActions(val actions: List<Action> = emptyList()) {

    data class Action(
        @DrawableRes val iconRes: Int,
        val tint: Color,
        val contentDescription: String? = null,
        val isSelected: Boolean = false,
        val tag: String? = null,
        val onClick: () -> Unit,
    )
}
