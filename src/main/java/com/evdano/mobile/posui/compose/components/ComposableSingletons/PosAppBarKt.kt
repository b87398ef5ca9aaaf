/*
 * Provides five preview lambdas for PosAppBar that always pass a title and an empty clicked
 * callback, and vary whether onClicked, a two-entry ToolbarActions list or a subtitle is also
 * supplied. Every callback is empty, so the previews show fixed states and do nothing on taps.
 */
package com.evdano.mobile.posui.compose.components.ComposableSingletons

import androidx.compose.runtime.Composable
import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.ToolbarActions

val posAppBarSimple = @Composable {
    PosAppBar(title = "Title", clicked = {})
}

val posAppBarWithCallbacks = @Composable
{
    PosAppBar(title = "Title", clicked = {}, onClicked = {})
}

/**
 * Passes both onClicked and actions; the two actions are listed with the arrow icon before the
 * close icon.
 */
val posAppBarWithCallbacksAndActions = @Composable {
    PosAppBar(
        title = "Title",
        clicked = {},
        onClicked = {},
        actions = ToolbarActions(
            listOf(
                ToolbarActions.Action(
                    icon = R.drawable.ic_arrow_icon2,
                    onClick = {}
                ),
                ToolbarActions.Action(
                    icon = R.drawable.ic_close_black,
                    onClick = {}
                ),
            )
        )
    )
}

/**
 * Uses the same actions without onClicked, so comparing it with the previous preview shows what
 * onClicked alone changes.
 */
val posAppBarWithActions = @Composable {
    PosAppBar(
        title = "Title",
        clicked = {},
        actions = ToolbarActions(
            listOf(
                ToolbarActions.Action(
                    icon = R.drawable.ic_arrow_icon2,
                    onClick = {}
                ),
                ToolbarActions.Action(
                    icon = R.drawable.ic_close_black,
                    onClick = {}
                ),
            )
        )
    )
}

/**
 * This is the only variant that sets subtitle, and it also passes onClicked like
 * posAppBarWithCallbacks.
 */
val posAppBarWithSubtitle = @Composable {
    PosAppBar(
        title = "Позиция",
        subtitle = "2 000,00",
        clicked = {},
        onClicked = {}
    )
}
