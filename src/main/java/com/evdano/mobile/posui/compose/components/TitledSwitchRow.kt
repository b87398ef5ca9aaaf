package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * A title with a [PosSwitch] at the row's end. The switch shows [isChecked] only; a tap reports the
 * new value through [onCheckedChange].
 */
@Composable
fun TitledSwitchRow(
    title: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title,
            style = PosTheme.types.bodyTextPrimary,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
        )
        PosSwitch(checked = isChecked, onCheckedChange = onCheckedChange)
    }
}
