/*
 * Turns a nullable Date into display text, or an empty string when null.
 */
package com.evdano.mobile.pos.view.advancerefunddetails

import com.evdano.mobile.pos.common.DateFormatter

import java.util.Date

fun Date?.toDateString(): String = this?.let { DateFormatter.dateFormat(it, "dd MMMM yyyy HH:mm") } ?: ""
