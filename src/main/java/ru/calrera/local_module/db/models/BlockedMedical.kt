/*
 * Holds one blocked medical series with its block date, two decisions and change time in
 * milliseconds.
 */
package ru.calrera.local_module.db.models

data class BlockedMedical(
    val id: String,
    val productGroup: Int,
    val dateWhenBlocked: String?,
    val blockingDecisions: BlockedDecisions,
    val changeTime: Long,
) {
    data class BlockedDecisions(
        val rpn: String?,
        val fts: String?,
    )
}
