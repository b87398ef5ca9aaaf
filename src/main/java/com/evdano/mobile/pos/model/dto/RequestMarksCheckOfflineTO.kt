/*
 * Wraps the marks to check, marked offline unless false is passed.
 */
package com.evdano.mobile.pos.model.dto

data class RequestMarksCheckOfflineTO(val marks: List<MarkTO>,
                                      val isOffline: Boolean = true)
