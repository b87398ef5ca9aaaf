/*
 * Represents a result as one of two sealed subclasses that share a mark and a validation type, so
 * a when-expression over it can be exhaustive.
 */
package com.evdano.mobile.piot.models

sealed class PiotResult(
    open val mark: PiotMarkingCodeValidationResult,
    open val piotValidationType: PiotValidationType?
) {

    /**
     * This variant makes the validation type non-null and adds a request id, a timestamp and two
     * nullable strings.
     */
    data class Validated(
        override val mark: PiotMarkingCodeValidationResult,
        val reqId: String,
        val reqTimestamp: String,
        override val piotValidationType: PiotValidationType,
        val inst: String?,
        val ver: String?
    ) : PiotResult(mark, piotValidationType)

    /**
     * This variant keeps the validation type nullable.
     */
    data class NotValidated(
        override val mark: PiotMarkingCodeValidationResult,
        override val piotValidationType: PiotValidationType?
    ) : PiotResult(mark, piotValidationType)

}
