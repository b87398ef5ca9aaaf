/*
 * Navigation event asking for the scanner with a mode, a dialog flag and an optional title.
 */
package com.evdano.mobile.feature_scanner

import com.evdano.mobile.navigation.AppNavigationEvent

data class OpenScanner(
    val codeScannerMode: CodeScannerMode,
    val needShowMultipleDialog: Boolean,
    val title: String?,
) : AppNavigationEvent
