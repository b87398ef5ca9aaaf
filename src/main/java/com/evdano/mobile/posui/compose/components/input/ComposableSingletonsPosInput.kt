/*
 * Holds fixed PosInput setups as composable lambdas inside an internal object, so each setup is
 * built once and the same lambda instance is returned wherever it is referenced. Every setup
 * passes a no-op onValueChange and a constant text, so nothing here keeps what the user types. The
 * setups differ only in which optional arguments they set: label, info, placeholder, errorText,
 * isError, enabled, maxLines and singleLine. All but the last one use fillMaxWidth, which sets the
 * width and leaves the height to the component.
 */
package com.evdano.mobile.posui.compose.components.input

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsPosInput {

    /**
     * Baseline with only the required arguments and empty text; every later entry keeps this shape
     * and adds one or more optional arguments.
     */
    val empty = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
        )
    }

    val label = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
            label = "Label"
        )
    }

    val info = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
            info = "Info"
        )
    }

    /**
     * Placeholder entries always pass empty text, and value entries pass "Value", so each pair
     * shows the field with and without content.
     */
    val placeholder = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
            placeholder = "Placeholder"
        )
    }

    val placeholderLabel = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
            placeholder = "Placeholder",
            label = "Label"
        )
    }

    /**
     * The only entry that sets isError = true together with label, info and placeholder.
     * labelError sets the flag with just a label, and the errorText entries pass a message string
     * instead of the flag.
     */
    val placeholderLabelInfoError = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
            placeholder = "Placeholder",
            label = "Label",
            info = "Info",
            isError = true,
        )
    }

    val value = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "Value",
            onValueChange = { },
        )
    }

    val valueLabelInfo = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "Value",
            onValueChange = { },
            label = "Label",
            info = "Info",
        )
    }

    /**
     * From here the Alt suffix means enabled = false on an otherwise matching entry. For example,
     * placeholderAlt equals placeholder plus the flag, and valueLabelInfoAlt equals valueLabelInfo
     * plus the flag.
     */
    val placeholderAlt = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
            placeholder = "Placeholder",
            enabled = false,
        )
    }

    val placeholderLabelAlt = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
            placeholder = "Placeholder",
            label = "Label",
            enabled = false,
        )
    }

    val valueAlt = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "Value",
            onValueChange = { },
            enabled = false,
        )
    }

    val valueLabelInfoAlt = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "Value",
            onValueChange = { },
            label = "Label",
            info = "Info",
            enabled = false,
        )
    }

    /**
     * The errorText entries pass a message and leave isError at its default. The entries with
     * "Value" text come first, and the placeholder entries with empty text follow in the same
     * label and info order.
     */
    val valueErrorText = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "Value",
            onValueChange = { },
            errorText = "ErrorText"
        )
    }

    val valueErrorTextLabel = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "Value",
            onValueChange = { },
            label = "Label",
            errorText = "ErrorText"
        )
    }

    val valueErrorTextLabelInfo = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "Value",
            onValueChange = { },
            label = "Label",
            errorText = "ErrorText",
            info = "Info",
        )
    }

    val placeholderErrorText = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
            errorText = "ErrorText",
            placeholder = "Placeholder",
        )
    }

    val placeholderErrorTextLabel = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
            errorText = "ErrorText",
            placeholder = "Placeholder",
            label = "Label",
        )
    }

    val placeholderErrorTextLabelInfo = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
            errorText = "ErrorText",
            placeholder = "Placeholder",
            label = "Label",
            info = "Info",
        )
    }

    /**
     * Sets isError = true without any errorText, so the flag can be compared apart from a message
     * string.
     */
    val labelError = @Composable {
        PosInput(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
            isError = true,
            label = "Label",
        )
    }

    /**
     * maxLines = 3 is set together with singleLine = false, here and in someTextLabelInfo. The
     * field starts empty, so any line limit appears only once several lines of text are entered.
     */
    val maxLines = @Composable {
        PosInput(
            maxLines = 3,
            modifier = Modifier.fillMaxWidth(),
            text = "",
            onValueChange = { },
            singleLine = false,
        )
    }

    val someTextLabelInfo = @Composable {
        PosInput(
            maxLines = 3,
            modifier = Modifier.fillMaxWidth(),
            text = "Some text",
            onValueChange = { },
            label = "Label",
            info = "Info",
            singleLine = false,
        )
    }

    /**
     * Uses fillMaxSize instead of fillMaxWidth and omits maxLines. The parent's constraints decide
     * both dimensions, and the line limit falls back to PosInput's default.
     */
    val someTextLabelInfoFill = @Composable {
        PosInput(
            modifier = Modifier.fillMaxSize(),
            text = "Some text",
            onValueChange = { },
            label = "Label",
            info = "Info",
            singleLine = false,
        )
    }
}
