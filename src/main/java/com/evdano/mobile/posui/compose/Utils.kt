/*
 * Reads the current composition's Context and Configuration to resolve string resources and to
 * classify the screen by dp width, height and orientation. Each helper reads these locals on every
 * call, so the answers follow configuration changes on recomposition.
 */
package com.evdano.mobile.posui.compose

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

@ReadOnlyComposable
@Composable
fun getString(@StringRes id: Int): String {
    return LocalContext.current.getString(id)
}

@ReadOnlyComposable
@Composable
fun getString(@StringRes id: Int, formatArgs: Array<Any>): String {
    // The array is spread into varargs, so its elements fill the format placeholders in order.
    return LocalContext.current.getString(id, *formatArgs)
}

/**
 * Планшетом считается экран шириной от 600 dp
 */
@Composable
fun isTablet(): Boolean {
    val config = LocalConfiguration.current
    // The boundary is inclusive: a 600 dp width counts as tablet, 599 does not.
    return config.screenWidthDp >= 600
}

@Composable
fun isHeightMoreThan640(): Boolean {
    val config = LocalConfiguration.current
    // The comparison is strict, so exactly 640 dp returns false.
    return config.screenHeightDp > 640
}

@Composable
fun isHeightLessThan550(): Boolean {
    val config = LocalConfiguration.current
    // This one is inclusive: 550 dp returns true.
    return config.screenHeightDp <= 550
}

@Composable
fun isTabletAndLandscape(): Boolean =
    LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
            && isTablet()
