/*
 * Each public composable passes one fixed dp to the private GridSpacer, whose Spacer gets that
 * size as both width and height; a 4 dp gap, for example, takes 4 dp along either axis.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Gaps of the design grid, usable in a Row or a Column.
 */
@Composable
private fun GridSpacer(size: Dp) = Spacer(Modifier.size(size))

@Composable
fun Spacer4() = GridSpacer(4.dp)

@Composable
fun Spacer8() = GridSpacer(8.dp)

@Composable
fun Spacer12() = GridSpacer(12.dp)

@Composable
fun Spacer16() = GridSpacer(16.dp)

@Composable
fun Spacer24() = GridSpacer(24.dp)

@Composable
fun Spacer32() = GridSpacer(32.dp)

@Composable
fun Spacer48() = GridSpacer(48.dp)
