/*
 * Wraps the list of marks sent for a check.
 */
package com.evdano.mobile.pos.model.dto

data class RequestMarksCheckTO(val marks: List<MarkTO>)
