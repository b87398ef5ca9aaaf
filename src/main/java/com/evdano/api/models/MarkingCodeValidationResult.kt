/*
 * Result of checking one MarkingCode: NotValidated carries only the mark, while Validated adds
 * request id, timestamp, validation type and optional inst and ver.
 */
package com.evdano.api.models

sealed class MarkingCodeValidationResult(
    open val mark: MarkingCode
) {
    data class NotValidated(
        override val mark: MarkingCode
    ) : MarkingCodeValidationResult(mark)

    data class Validated(
        override val mark: MarkingCode,
        val reqId: String,
        val reqTimestamp: String,
        val validationType: ValidationType,
        val inst: String?,
        val ver: String?
    ) : MarkingCodeValidationResult(mark)

}
