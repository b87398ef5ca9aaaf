/*
 * Holds an operator's name and vatin; either may be null.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

class OperatorTO(
    val name: String?,
    val vatin: String?
)
