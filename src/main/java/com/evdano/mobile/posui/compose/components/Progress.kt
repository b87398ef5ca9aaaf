/*
 * Shows a themed 47dp circular progress indicator that spins without end when no progress is given
 * and otherwise fills to the given fraction, with Storybook previews of both forms.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosTheme

@Composable
fun PosProgress(progress: Float? = null) = if (progress == null) {
    CircularProgressIndicator(
        modifier = Modifier.size(47.dp),
        color = PosTheme.colors.primaryAction
    )
} else {
    CircularProgressIndicator(
        progress = progress,
        modifier = Modifier.size(47.dp),
        color = PosTheme.colors.primaryAction
    )
}

@Storybook(
    showBounds = true,
    group = StorybookGroup.STATUS,
    name = "Progress",
    state = [StorybookStateTag.DEFAULT]
)
@Composable
private fun PosProgressDefaultPreview() = PosTheme {
    PosProgress()
}

@Storybook(
    showBounds = true,
    group = StorybookGroup.STATUS,
    name = "Progress",
    state = [StorybookStateTag.IN_PROGRESS]
)
@Composable
private fun PosProgressInProgressPreview() = PosTheme {
    // A fraction of 0.7f fills about seventy percent of the ring.
    PosProgress(progress = 0.7f)
}
