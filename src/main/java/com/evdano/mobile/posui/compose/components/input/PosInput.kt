/*
 * Builds the shared text input: an optional uppercase label, a bordered BasicTextField and one
 * helper line that shows either the error or the info text. Focus is read from a remembered
 * interaction source and combined with error, enabled and onClick to choose the border and
 * background colours. Typed text is filtered by allowedCharacters and rejected when it exceeds
 * maxLength before it reaches the caller. The field is controlled: it always shows value, so the
 * caller must write accepted text back into value. The remaining functions are storybook and
 * preview variants wrapped in PosTheme.
 */
package com.evdano.mobile.posui.compose.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Holds constants meant for PosInput parameters, reached as PosInput.DIGITS_DECIMAL next to the
 * same-named composable.
 */
object PosInput {

    /**
     * Intended for allowedCharacters. Both decimal separators pass, so typing "1,5a" yields "1,5".
     */
    const val DIGITS_DECIMAL = "0123456789.,"
}

/**
 * onValueChange is nullable. When it is null, every edit is discarded and the field keeps showing
 * value. A non-null error changes the colours and replaces the info line.
 */
@Composable
fun PosInput(
    value: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null,
    error: String? = null,
    placeholder: String? = null,
    maxLength: Int? = null,
    label: String? = null,
    info: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    allowedCharacters: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    minLines: Int? = null,
    maxLines: Int? = null,
    hasAsterisk: Boolean = false,
    textFieldTestTag: String = POS_INPUT_TEXT_FIELD_TEST_TAG,
    errorTestTag: String = POS_INPUT_ERROR_TEST_TAG,
    infoTestTag: String = POS_INPUT_INFO_TEST_TAG
) {
    // The interaction source is remembered so it survives recomposition. It is also passed to
    // BasicTextField, which lets isFocused follow the real focus of the field.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Error outranks focus: an errored field keeps the error border even while focused.
    val borderColor = when {
        error != null -> PosTheme.colors.error
        isFocused -> PosTheme.colors.primaryAction
        else -> PosTheme.colors.border
    }
    // Branch order matters. A focused field with an error drops the error fill. A disabled field
    // keeps a transparent background when onClick is set, so it does not look disabled while it
    // can still be clicked.
    val backgroundColor = when {
        error != null && isFocused -> Color.Unspecified
        error != null -> PosTheme.colors.errorBackground
        !enabled && onClick == null -> PosTheme.colors.backgroundDisabledInput
        else -> Color.Unspecified
    }
    // The height is set to the content's max intrinsic height unless the incoming constraints fix
    // it, as fillMaxHeight does in the fill-height preview. The weighted field then takes the
    // height left over by the label and helper text.
    Column(modifier.height(IntrinsicSize.Max)) {
        label?.let {
            Text(
                text = if (hasAsterisk) {
                    // Each part gets its own span colour, and toUpperCase on the AnnotatedString
                    // keeps those spans. The label stays secondary and the " *" takes the error
                    // colour.
                    buildAnnotatedString {
                        withStyle(SpanStyle(PosTheme.colors.textSecondary)) {
                            append(label)
                        }
                        withStyle(SpanStyle(PosTheme.colors.error)) {
                            append(" *")
                        }
                    }.toUpperCase()
                } else {
                    // Without an asterisk the label has no spans, so the Text colour below applies
                    // to all of it.
                    AnnotatedString(label.uppercase())
                },
                modifier = Modifier.padding(bottom = 8.dp),
                color = PosTheme.colors.textSecondary,
                style = PosTheme.types.inputLabel
            )
        }
        // The filtering lambda is remembered and keyed on the three values it reads. It is rebuilt
        // only when onValueChange, allowedCharacters or maxLength change, so it never uses stale
        // values.
        BasicTextField(
            value = value,
            onValueChange = remember(onValueChange, allowedCharacters, maxLength) {
                {
                    // Keep only allowed characters and drop input longer than maxLength
                    val result = if (allowedCharacters != null) it.filter { char -> allowedCharacters.contains(char) } else it
                    // The length check runs after filtering and rejects the whole edit rather than
                    // truncating it. With maxLength 4 and value "12.5", typing a 7 gives "12.57",
                    // which has length 5, so nothing is reported and the field stays at "12.5".
                    if (maxLength == null || result.length <= maxLength) onValueChange?.invoke(result)
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .weight(1f, false)
                .run {
                    // Clickable is added only when onClick is set, and before the padding. The
                    // whole bordered area, including its padding, therefore receives the click.
                    if (onClick != null) {
                        clickable(onClick = onClick)
                    } else {
                        this
                    }
                }
                .background(backgroundColor)
                .border(1.dp, borderColor, RoundedCornerShape(3.dp))
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .testTag(textFieldTestTag),
            enabled = enabled,
            textStyle = PosTheme.types.inputText,
            singleLine = singleLine,
            keyboardOptions = keyboardOptions,
            minLines = minLines ?: 1,
            maxLines = maxLines ?: Int.MAX_VALUE,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(PosTheme.colors.primaryAction),
            decorationBox = @Composable {
                // The placeholder shows only while value is empty, so any typed character hides
                // it.
                if (value.isEmpty() && placeholder != null) {
                    Text(
                        text = placeholder,
                        color = PosPalette.grey80,
                        style = PosTheme.types.inputText
                    )
                }
                // The inner text field must always be invoked here, because it is the editable
                // text itself. Skipping it would leave nothing to type into.
                it()
            }
        )
        // At most one helper line is shown. When both error and info are set, only the error
        // appears.
        if (error != null) {
            Text(
                text = error,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag(errorTestTag),
                color = PosTheme.colors.error,
                style = PosTheme.types.smallText
            )
        } else if (info != null) {
            Text(
                text = info,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag(infoTestTag),
                color = PosTheme.colors.textSecondary,
                style = PosTheme.types.smallText
            )
        }
    }
}

/**
 * Default test tags let UI tests find the field, error and info texts. Callers can override them
 * to tell several inputs apart.
 */
const val POS_INPUT_TEXT_FIELD_TEST_TAG = "PosInputTextField"
const val POS_INPUT_ERROR_TEST_TAG = "PosInputError"
const val POS_INPUT_INFO_TEST_TAG = "PosInputInfo"

@Composable
private fun PosInputEmptyPreview() = PosInputPreviewBase {
    PosInput("", onValueChange = {})
}

@Composable
private fun PosInputEmptyLabelPreview() = PosInputPreviewBase {
    PosInput("", label = "Label", onValueChange = {})
}

@Composable
private fun PosInputEmptyInfoPreview() = PosInputPreviewBase {
    PosInput("", label = "Label", info = "Info", onValueChange = {})
}

@Composable
private fun PosInputEmptyFocusedPreview() {
    val focusRequester = remember { FocusRequester() }
    // A null key runs the effect once, after the first composition. By then the focusRequester
    // modifier below is attached, so requestFocus finds its node and the preview renders in the
    // focused state.
    LaunchedEffect(null) {
        focusRequester.requestFocus()
    }
    PosInputPreviewBase {
        PosInput("", modifier = Modifier.fillMaxWidth().focusRequester(focusRequester), onValueChange = {})
    }
}

@Composable
private fun PosInputPlaceholderPreview() = PosInputPreviewBase {
    PosInput("", placeholder = "Placeholder", onValueChange = {})
}

@Composable
private fun PosInputPlaceholderLabelPreview() = PosInputPreviewBase {
    PosInput("", placeholder = "Placeholder", label = "Label", onValueChange = {})
}

@Storybook(group = StorybookGroup.INPUTS, name = "PosInput", state = [StorybookStateTag.DEFAULT])
@Composable
private fun PosInputPlaceholderLabelInfoPreview() = PosInputPreviewBase {
    PosInput("", placeholder = "Placeholder", label = "Label", info = "Info", onValueChange = {})
}

@Composable
private fun PosInputPlaceholderFocusedPreview() {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(null) {
        focusRequester.requestFocus()
    }
    PosInputPreviewBase {
        PosInput(
            "",
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            placeholder = "Placeholder",
            onValueChange = {}
        )
    }
}

@Composable
private fun PosInputValuePreview() = PosInputPreviewBase {
    PosInput("Value", onValueChange = {})
}

@Storybook(group = StorybookGroup.INPUTS, name = "PosInput", state = [StorybookStateTag.FILLED])
@Composable
private fun PosInputValueLabelPreview() = PosInputPreviewBase {
    PosInput("Value", label = "Label", onValueChange = {})
}

@Composable
private fun PosInputValueFocusedPreview() {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(null) {
        focusRequester.requestFocus()
    }
    PosInputPreviewBase {
        PosInput(
            "Value",
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = "Label",
            info = "Info",
            onValueChange = {}
        )
    }
}

@Composable
private fun PosInputPlaceholderDisabledPreview() = PosInputPreviewBase {
    PosInput("", placeholder = "Placeholder", enabled = false, onValueChange = {})
}

@Composable
private fun PosInputPlaceholderLabelDisabledPreview() = PosInputPreviewBase {
    PosInput("", placeholder = "Placeholder", label = "Label", enabled = false, onValueChange = {})
}

@Composable
private fun PosInputValueDisabledPreview() = PosInputPreviewBase {
    PosInput("Value", enabled = false, onValueChange = {})
}

@Storybook(group = StorybookGroup.INPUTS, name = "PosInput", state = [StorybookStateTag.DISABLED])
@Composable
private fun PosInputValueLabelDisabledPreview() = PosInputPreviewBase {
    PosInput("Value", label = "Label", enabled = false, onValueChange = {})
}

@Composable
private fun PosInputValueErrorPreview() = PosInputPreviewBase {
    PosInput("Value", error = "ErrorText", onValueChange = {})
}

@Composable
private fun PosInputValueErrorLabelPreview() = PosInputPreviewBase {
    PosInput("Value", error = "ErrorText", label = "Label", onValueChange = {})
}

@Storybook(group = StorybookGroup.INPUTS, name = "PosInput", state = [StorybookStateTag.ERROR])
@Composable
private fun PosInputValueErrorLabelInfoPreview() = PosInputPreviewBase {
    PosInput("Value", error = "ErrorText", label = "Label", info = "Info", onValueChange = {})
}

@Composable
private fun PosInputValueErrorFocusedPreview() {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(null) {
        focusRequester.requestFocus()
    }
    PosInputPreviewBase {
        PosInput(
            "Value",
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            error = "ErrorText",
            onValueChange = {}
        )
    }
}

@Composable
private fun PosInputPlaceholderErrorPreview() = PosInputPreviewBase {
    PosInput("", placeholder = "Placeholder", error = "ErrorText", onValueChange = {})
}

@Composable
private fun PosInputPlaceholderErrorLabelPreview() = PosInputPreviewBase {
    PosInput("", placeholder = "Placeholder", label = "Label", error = "ErrorText", onValueChange = {})
}

@Composable
private fun PosInputPlaceholderErrorLabelInfoPreview() = PosInputPreviewBase {
    PosInput("", placeholder = "Placeholder", error = "ErrorText", label = "Label", info = "Info", onValueChange = {})
}

@Composable
private fun PosInputHasAsteriskPreview() = PosInputPreviewBase {
    PosInput("", label = "Label", hasAsterisk = true, onValueChange = {})
}

@Composable
private fun PosInputPlaceholderErrorFocusedPreview() {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(null) {
        focusRequester.requestFocus()
    }
    PosInputPreviewBase {
        PosInput(
            "",
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            error = "ErrorText",
            placeholder = "Placeholder",
            onValueChange = {}
        )
    }
}

/**
 * Wraps every preview in PosTheme so PosTheme colours and types resolve inside PosInput.
 */
@Composable
private fun PosInputPreviewBase(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) = PosTheme {
    // propagateMinConstraints passes the Box's minimum size down to the input. A Box fixed at 400
    // dp therefore forces the content to at least 400 dp.
    Box(modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
        content()
    }
}

/**
 * Fixed preview height that gives the fill-height preview room to stretch.
 */
private val PREVIEW_FILL_HEIGHT = 400.dp

@Composable
private fun PosInputEmptyMaxLines3Preview() = PosInputPreviewBase {
    PosInput("", onValueChange = {}, minLines = 3)
}

@Storybook(group = StorybookGroup.INPUTS, name = "PosInput", state = [StorybookStateTag.MIN_LINES_3])
@Composable
private fun PosInputTextMaxLines3Preview() = PosInputPreviewBase {
    PosInput(
        "1\n" +
            "2\n" +
            "3\n" +
            "4\n" +
            "5\n" +
            "6\n" +
            "7\n" +
            "8\n" +
            "9\n" +
            "10\n" +
            "11\n" +
            "12\n" +
            "13\n" +
            "14\n" +
            "15\n" +
            "16",
        onValueChange = {},
        minLines = 3
    )
}

@Storybook(group = StorybookGroup.INPUTS, name = "PosInput", state = [StorybookStateTag.FILL_HEIGHT])
@Composable
private fun PosInputTextMaxSizePreview() = PosInputPreviewBase(modifier = Modifier.height(PREVIEW_FILL_HEIGHT)) {
    PosInput(
        "1\n" +
            "2\n" +
            "3\n" +
            "4\n" +
            "5\n" +
            "6\n" +
            "7\n" +
            "8\n" +
            "9\n" +
            "10\n" +
            "11\n" +
            "12\n" +
            "13\n" +
            "14\n" +
            "15\n" +
            "16",
        Modifier.fillMaxHeight(),
        onValueChange = {},
        minLines = 3
    )
}
