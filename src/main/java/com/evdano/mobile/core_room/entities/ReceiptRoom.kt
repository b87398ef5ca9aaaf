/*
 * Records one receipt's fiscal, online and printed flags plus optional contact and fiscal details;
 * sum is a nullable Float.
 */
package com.evdano.mobile.core_room.entities

class ReceiptRoom(
    val fiscal: Boolean,
    val online: Boolean,
    val printed: Boolean,
    val phone: String?,
    val email: String?,
    val number: String?,
    val sum: Float?,
    val fnNumber: String?,
    val fiscalDocSign: String?,
    val fiscalDocNumber: String?,
    val time: String?
)
