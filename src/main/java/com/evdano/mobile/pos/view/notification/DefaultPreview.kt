package com.evdano.mobile.pos.view.notification

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview the notification cards share: a phone-wide card on a light background.
 */
@Preview(showBackground = true, widthDp = 360)
annotation class DefaultPreview
