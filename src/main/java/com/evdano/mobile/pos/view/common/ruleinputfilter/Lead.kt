/*
 * Pairs a leading-zero count with a nullable index of the last such zero.
 */
package com.evdano.mobile.pos.view.common.ruleinputfilter

data class Lead(val leadingZeroCount: Int, val lastZeroIndex: Int?)
