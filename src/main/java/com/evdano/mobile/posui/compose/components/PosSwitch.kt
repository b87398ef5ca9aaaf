/*
 * Wraps the Material Switch with the app theme's thumb colours and a fixed test tag, and adds
 * checked and unchecked Storybook previews rendered inside PosTheme.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Always added to the caller's modifier, so tests can find any PosSwitch by this tag.
 */
const val POS_SWITCH_TEST_TAG = "PosSwitch"

@Composable
fun PosSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds no state: it shows checked and reports taps through onCheckedChange, so the caller
    // must update checked for it to toggle; track colours keep the SwitchDefaults values.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.testTag(POS_SWITCH_TEST_TAG),
        colors = SwitchDefaults.colors(
            checkedThumbColor = PosTheme.colors.primaryAction,
            uncheckedThumbColor = PosTheme.colors.backgroundDisabledInput
        )
    )
}

@Storybook(
    group = StorybookGroup.CONTROLS,
    name = "Switch",
    state = [StorybookStateTag.CHECKED]
)
@Composable
private fun PosSwitchCheckedPreview() = PosTheme {
    PosSwitch(checked = true, onCheckedChange = {})
}

@Storybook(
    group = StorybookGroup.CONTROLS,
    name = "Switch",
    state = [StorybookStateTag.UNCHECKED]
)
@Composable
private fun PosSwitchUncheckedPreview() = PosTheme {
    PosSwitch(checked = false, onCheckedChange = {})
}
