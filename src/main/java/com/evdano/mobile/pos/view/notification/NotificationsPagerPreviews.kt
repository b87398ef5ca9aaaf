/*
 * Previews NotificationsPager with a hand-built list of four NotificationViewState values covering
 * the WARNING, ERROR and INFO levels. The list goes to the pager with two empty lambdas and a
 * white background taken from PosPalette.
 */
package com.evdano.mobile.pos.view.notification

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evdano.mobile.domain.NotificationLevel
import com.evdano.mobile.posui.compose.theme.PosPalette

@Preview
@Composable
private fun notificationsPagerPreview() {
    // The order is warning, error, info, then a second info with a longer description. The longer
    // one shows a taller entry next to short ones, and both info entries carry "Hide" alongside
    // "Action".
    val list = listOf(
            NotificationViewState(
                    level = NotificationLevel.WARNING,
                    description = "Sample sample sample description",
                    iconRes = null,
                    primaryButtonLabel = "Action",
                    secondaryButtonLabel = null
            ),
            NotificationViewState(
                    level = NotificationLevel.ERROR,
                    description = "Sample sample sample description",
                    iconRes = null,
                    primaryButtonLabel = "Action",
                    secondaryButtonLabel = null
            ),
            NotificationViewState(
                    level = NotificationLevel.INFO,
                    description = "Sample sample sample description",
                    iconRes = null,
                    secondaryButtonLabel = "Hide",
                    primaryButtonLabel = "Action"
            ),
            NotificationViewState(
                    level = NotificationLevel.INFO,
                    description = "Sample sample sample description long description very long description",
                    iconRes = null,
                    primaryButtonLabel = "Action",
                    secondaryButtonLabel = "Hide",
            )
    )
    // No width is given, unlike most card previews, so the pager takes its size from the preview
    // surface.
    NotificationsPager(
            list,
            { },
            { },
            modifier = Modifier.background(PosPalette.white),
    )
}
