/*
 * Holds either a value or an error; the accessor properties let callers inspect either side
 * without matching on the subclass.
 */
package com.evdano.pos.components.piot.models

sealed class PiotResult<out SuccessType, out ErrorType> {

    /**
     * Nothing as the other type argument lets Success or Failure stand for any PiotResult, since
     * both parameters are covariant.
     */
    data class Success<out SuccessType>(val value: SuccessType) :
        PiotResult<SuccessType, Nothing>()

    data class Failure<out ErrorType>(val error: ErrorType) :
        PiotResult<Nothing, ErrorType>()

    val valueOrNull: SuccessType? get() = (this as? Success)?.value
    val errorOrNull: ErrorType? get() = (this as? Failure)?.error
    val isSuccess: Boolean get() = this is Success
    val isFailure: Boolean get() = this is Failure
}
