/*
 * Shows a modal two-button dialog. PosDialog opens a Compose Dialog window and passes its display
 * arguments and click callbacks to PosDialogContent. PosDialogContent stacks a title, the caller's
 * content and a row of two action buttons. No state is held here, and the button callbacks do not
 * close the dialog themselves, so it stays on screen until the caller stops composing it. Test
 * tags on the column, title and both buttons let UI tests find each part.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evdano.mobile.posui.compose.components.buttons.PosActionButton
import com.evdano.mobile.posui.compose.theme.PosTheme

@Composable
fun PosDialog(
    titleText: String,
    leftButtonText: String,
    rightButtonText: String,
    rootTestTag: String,
    titleTestTag: String,
    leftButtonTestTag: String,
    rightButtonTestTag: String,
    width: Dp,
    onLeftButtonClick: () -> Unit,
    onRightButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Back press and taps outside the dialog both go to onDismiss. Setting usePlatformDefaultWidth
    // to false removes the platform's default dialog width, so the width argument decides the size
    // instead.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        )
    ) {
        PosDialogContent(
            titleText,
            leftButtonText,
            rightButtonText,
            rootTestTag,
            titleTestTag,
            leftButtonTestTag,
            rightButtonTestTag,
            width,
            onLeftButtonClick,
            onRightButtonClick,
            content
        )
    }
}

@Composable
private fun PosDialogContent(
    titleText: String,
    leftButtonText: String,
    rightButtonText: String,
    rootTestTag: String,
    titleTestTag: String,
    leftButtonTestTag: String,
    rightButtonTestTag: String,
    width: Dp,
    onLeftButtonClick: () -> Unit,
    onRightButtonClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // widthIn sets only a maximum, so the surface can be narrower than width when its content is
    // narrow. For example, with 350.dp the surface is at most 350.dp wide.
    Surface(
        modifier = Modifier.widthIn(max = width)
    ) {
        // The padding is uneven on purpose (22.dp start, 9.dp end, 32.dp top, 8.dp bottom), so
        // changing one side will shift the title and buttons out of line.
        Column(
            modifier = Modifier
                .padding(
                    start = 22.dp,
                    top = 32.dp,
                    end = 9.dp,
                    bottom = 8.dp
                )
                .testTag(rootTestTag),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = titleText,
                modifier = Modifier.testTag(titleTestTag),
                style = PosTheme.types.bodySecondaryStrong
            )

            Spacer8()

            // Caller content sits between the title and the buttons and follows the column's start
            // alignment.
            content()

            Spacer4()

            // fillMaxWidth together with Arrangement.End pushes both buttons to the trailing edge.
            // The left button comes first, with 4.dp between the two.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PosActionButton(
                    text = leftButtonText,
                    testTag = leftButtonTestTag,
                    onClick = { onLeftButtonClick() }
                )
                Spacer(modifier = Modifier.width(4.dp))
                PosActionButton(
                    text = rightButtonText,
                    testTag = rightButtonTestTag,
                    onClick = { onRightButtonClick() }
                )
            }
        }
    }
}

/**
 * The preview uses no-op callbacks, empty content and a 350.dp width.
 */
@Preview
@Composable
private fun PosDialogPreview() {
    PosDialog(
        titleText = "Вы уверены, что хотите?",
        leftButtonText = "Нет",
        rightButtonText = "Да",
        rootTestTag = "",
        titleTestTag = "",
        leftButtonTestTag = "",
        rightButtonTestTag = "",
        width = 350.dp,
        onLeftButtonClick = { },
        onRightButtonClick = { },
        onDismiss = { },
        content = { })
}
