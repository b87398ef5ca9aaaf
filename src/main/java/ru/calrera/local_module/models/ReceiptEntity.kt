/*
 * Holds one receipt record's flags and nullable fields, with cis defaulting to null. Its toString
 * labels each value with a short key, for example sc for sentConfirmed and ts for timestamp.
 */
package ru.calrera.local_module.models

data class ReceiptEntity(
    val id: String?,

    val inst: String?,

    val errorFlag: Boolean,

    val sentConfirmed: Boolean,

    val bulkCodes: Boolean,

    val bulkEmpty: Boolean,

    val bulkSuccess: Boolean,

    val timestamp: Long?,

    val code: String?,

    val clientLabel: String?,

    val cis: Cis? = null
) {
    // Short field keys, as in the stored record
    override fun toString(): String =
        "ReceiptEntity(_id=$id, inst=$inst, e=$errorFlag, sc=$sentConfirmed, bc=$bulkCodes, be=$bulkEmpty, bs=$bulkSuccess, ts=$timestamp, c=$code, cl=$clientLabel, cis=$cis)"
}
