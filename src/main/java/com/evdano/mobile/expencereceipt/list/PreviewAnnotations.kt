package com.evdano.mobile.expencereceipt.list

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable in the light theme.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
annotation class LightPreview

/**
 * Previews a composable in the dark theme.
 */
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DarkPreview
