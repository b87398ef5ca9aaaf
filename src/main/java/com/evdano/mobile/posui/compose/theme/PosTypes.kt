/*
 * Bundles one Compose TextStyle for each text role, such as headings, body text, inputs and
 * buttons, into a single value.
 */
package com.evdano.mobile.posui.compose.theme

import androidx.compose.ui.text.TextStyle

/**
 * Being a data class, copy can replace single styles while keeping the other thirteen.
 */
data class PosTypes(
    val title: TextStyle,
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val bodyTextRegular: TextStyle,
    val bodyTextSecondary: TextStyle,
    val bodyTextPrimary: TextStyle,
    val bodySecondaryStrong: TextStyle,
    val smallText: TextStyle,
    val inputLabel: TextStyle,
    val inputText: TextStyle,
    val buttonTextXL: TextStyle,
    val buttonText: TextStyle,
    val infoText: TextStyle
)
