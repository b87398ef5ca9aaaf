/*
 * Holds a request's id, timestamp, codes and an optional numeric code.
 */
package ru.calrera.local_module.models

data class Receipt(
    val reqId: String,
    val reqTimestamp: Long,
    val inst: String?,
    val description: String?,
    val codes: List<Codes>,
    val code: Int?
) {}
