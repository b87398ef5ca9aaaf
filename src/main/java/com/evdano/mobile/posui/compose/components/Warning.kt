/*
 * Draws an orange warning strip with an info icon followed by white text, or emits nothing when
 * hidden. PosWarning is the only public entry point, and the two previews call it with a long
 * message and with visible set to false. The test tag constant is attached to the text, not the
 * row, so UI tests locate the message itself.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

const val POS_WARNING_TEXT_TEST_TAG = "PosWarningText"

@Composable
fun PosWarning(
    modifier: Modifier = Modifier,
    text: String,
    visible: Boolean
) {

    // When visible is false no layout node is emitted, so the strip takes no space at all rather
    // than leaving an empty orange area.
    if (visible) {
        // heightIn sets only a minimum (54dp on tablets, 48dp otherwise), so wrapped text can make
        // the row taller; background comes before padding, so the orange also fills the padded
        // area.
        Row(
            modifier = modifier
                .heightIn(min = if (isTablet()) 54.dp else 48.dp)
                .background(PosTheme.colors.baseOrange)
                .padding(horizontal = 24.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = ""
            )
            // Fixed 12dp gap between the icon and the text.
            Spacer(Modifier.width(12.dp))
            Text(
                text = text,
                modifier = Modifier.testTag(POS_WARNING_TEXT_TEST_TAG),
                color = PosPalette.white,
                style = PosTheme.types.infoText
            )
        }
    }
}

@Storybook(
    group = StorybookGroup.STATUS,
    name = "Warning",
    state = [StorybookStateTag.DEFAULT]
)
/**
 * The repeated long text pushes the row past its minimum height.
 */
@Composable
private fun WarningPreviewVisible() = PosWarning(
    text = "Warning Warning Warning Warning Warning Warning Warning Warning Warning Warning Warning Warning Warning Warning Warning Warning Warning Warning Warning Warning",
    visible = true
)

/**
 * Not registered with the storybook; it shows the hidden case, which renders nothing.
 */
@Suppress("unused")
@Composable
private fun WarningPreviewInvisible() = PosWarning(
    text = "Warning",
    visible = false
)
