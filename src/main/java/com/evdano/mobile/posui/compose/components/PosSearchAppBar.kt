/*
 * Draws a search toolbar that holds no text state of its own: the caller passes the query in value
 * and gets edits through onValueChange, so the field shows only what the caller feeds back. Inside
 * a flat top bar, one row holds an optional back icon, a single-line field that takes the spare
 * width, and then either a clear icon or end padding, depending on whether value is empty. Test
 * tags mark the root and each control, and two storybook previews show the filled and empty
 * states.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Tags that UI tests use to find the root column, the input, the back icon and the clear icon.
 */
const val SEARCH_APPBAR_TEST_TAG = "SearchAppBar"
const val SEARCH_APPBAR_INPUT_TEST_TAG = "SearchAppBarInput"
const val SEARCH_APPBAR_BACK_BUTTON_TEST_TAG = "SearchAppBarBackButton"
const val SEARCH_APPBAR_CLEAR_BUTTON_TEST_TAG = "SearchAppBarClearButton"

@Composable
fun PosSearchAppBar(
    value: String,
    placeholder: String,
    onBackClick: (() -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null,
    onClearClick: (() -> Unit)? = null
) {
    // remember keeps one interaction source across recompositions, so the field's interaction
    // state is not replaced on each redraw.
    val interactionSource = remember { MutableInteractionSource() }

    Column(Modifier.testTag(SEARCH_APPBAR_TEST_TAG)) {
        // Elevation and content padding are zero, so the spacers below set all the horizontal
        // spacing.
        TopAppBar(
            backgroundColor = PosTheme.colors.background,
            elevation = 0.dp,
            contentPadding = PaddingValues(0.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {

                Spacer(Modifier.width(12.dp))

                // The back icon and its 8dp gap appear only when a callback is given; without one,
                // the field starts right after the 12dp lead spacer.
                if (onBackClick != null) {
                    ToolbarActionIcon(
                        iconRes = R.drawable.ic_back_icon,
                        modifier = Modifier.testTag(SEARCH_APPBAR_BACK_BUTTON_TEST_TAG),
                        tint = PosPalette.black,
                        onClick = onBackClick
                    )
                    Spacer(Modifier.width(8.dp))
                }

                BasicTextField(
                    value = value,
                    onValueChange = { onValueChange?.invoke(it) },
                    modifier = Modifier
                        .weight(1f)
                        .testTag(SEARCH_APPBAR_INPUT_TEST_TAG),
                    readOnly = false,
                    textStyle = PosTheme.types.bodyTextRegular,
                    keyboardOptions = KeyboardOptions.Default,
                    singleLine = true,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(PosTheme.colors.primaryAction),
                    decorationBox = @Composable { inputField ->
                        if (value.isEmpty()) {
                            Text(
                                text = placeholder,
                                style = PosTheme.types.bodyTextRegular,
                                color = PosPalette.grey80,
                            )
                        }

                        inputField()
                    }
                )

                // The clear icon is shown only for non-empty text; for empty text a 12dp spacer
                // matches the lead padding instead.
                if (value.isNotEmpty()) {
                    Spacer(Modifier.width(8.dp))

                    // fillMaxHeight with aspectRatio(1f) makes a square box as tall as the bar,
                    // with the 20dp icon centred in it.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        ToolbarActionIcon(
                            iconRes = R.drawable.ic_close_black,
                            modifier = Modifier
                                .size(20.dp)
                                .testTag(SEARCH_APPBAR_CLEAR_BUTTON_TEST_TAG),
                            tint = Color.Unspecified,
                            onClick = { onClearClick?.invoke() }
                        )
                    }

                } else {

                    Spacer(Modifier.width(12.dp))

                }
            }
        }
        // The delimiter is inside the tagged column, so tests that find SEARCH_APPBAR_TEST_TAG
        // include it with the bar.
        Delimiter(Modifier.fillMaxWidth())
    }
}


@Composable
@Storybook(
    group = StorybookGroup.BARS,
    name = "Search App Bar",
    state = [StorybookStateTag.FILLED]
)
/**
 * Filled state: value is non-empty, so the clear icon shows and the placeholder does not.
 */
private fun PosSearchAppBarPreview() {
    PosTheme {
        PosSearchAppBar(
            value = "Какой то запрос",
            placeholder = "Поиск услуги",
            onBackClick = {},
            onValueChange = {},
            onClearClick = {}
        )
    }
}

@Composable
@Storybook(
    group = StorybookGroup.BARS,
    name = "Search App Bar",
    state = [StorybookStateTag.EMPTY]
)
/**
 * Empty state: value is blank, so the placeholder shows and the end spacer replaces the clear
 * icon.
 */
private fun PosSearchAppBarPreviewPlaceHolder() {
    PosTheme {
        PosSearchAppBar(
            value = "",
            placeholder = "Поиск по коду или названию товара",
            onBackClick = {},
            onValueChange = {},
            onClearClick = {}
        )
    }
}
