/*
 * Immutable record of one expense within a shift, with its amount, optional receipt and
 * environment.
 */
package com.evdano.mobile.domain

import java.util.Date

data class Expense(

    val id: BaseId,
    val index: String,
    val shiftId: BaseId,
    val name: String,
    val moment: Date,
    val sum: ComplexSum,
    val description: String,
    val receipt: Receipt?,
    val environment: Environment

)
