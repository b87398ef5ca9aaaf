/*
 * Pairs a leading-zero count with an optional last zero index.
 */
package com.evdano.mobile.posui.inputfilters

data class Lead(val leadingZeroCount: Int, val lastZeroIndex: Int?)
