package com.evdano.mobile.pos.model.dto

/** A cashier of the retail store as the server lists it; every field may be absent. */
data class CashierTO(
    val meta: MetaTO?,
    val uid: String?,
    val lastName: String?,
    val firstName: String?,
    val middleName: String?,
    val image: ImageTO?,
    val inn: String?,
    val position: String?,
    val email: String?
) {
    /** The cashier's name as history records show it: the last, first and middle names given, in that order. */
    val cashierName: String
        get() = listOfNotNull(lastName, firstName, middleName).filter { it.isNotEmpty() }.joinToString(" ")
}
