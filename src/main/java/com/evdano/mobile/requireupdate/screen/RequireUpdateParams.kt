/*
 * Input for the update screen: the reason text and whether the screen may be closed.
 */
package com.evdano.mobile.requireupdate.screen

data class RequireUpdateParams(
    val reason: String,
    val canClose: Boolean,
)
