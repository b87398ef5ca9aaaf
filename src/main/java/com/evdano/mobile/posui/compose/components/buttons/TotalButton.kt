/*
 * Builds the large total button by delegating to PrimaryButton with a 60 dp minimum height and the
 * extra-large button text style. It also declares two storybook previews, enabled and disabled, in
 * the BUTTONS group.
 */
package com.evdano.mobile.posui.compose.components.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosTheme

@Composable
fun TotalButton(
    onClick: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // heightIn is appended after the caller's modifier, so a fixed caller height wins. For
    // example, height(48.dp) fixes the height at 48, and the 60 dp minimum is then clamped back to
    // 48.
    PrimaryButton(
        onClick = onClick,
        title = title,
        modifier = modifier.heightIn(min = 60.dp),
        enabled = enabled,
        style = PosTheme.types.buttonTextXL
    )
}

/**
 * Both previews use the same group and name and differ only in their state tag and enabled flag.
 */
@Storybook(group = StorybookGroup.BUTTONS, name = "Total Button", state = [StorybookStateTag.DEFAULT])
@Composable
private fun PriceButtonPreview() {
    PosTheme {
        TotalButton(
            onClick = {},
            title = "Show bill",
            Modifier.padding(16.dp).fillMaxWidth()
        )
    }
}

@Storybook(group = StorybookGroup.BUTTONS, name = "Total Button", state = [StorybookStateTag.DISABLED])
@Composable
private fun PriceButtonDisabledPreview() {
    PosTheme {
        TotalButton(
            onClick = {},
            title = "Show bill",
            Modifier.padding(16.dp).fillMaxWidth(),
            enabled = false
        )
    }
}
