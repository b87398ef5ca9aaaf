/*
 * Sealed result of a check call. Success carries the body, and each failure case extends
 * LocalModuleCheckResponse<Nothing>, so through `out T` it fits any expected result type.
 */
package ru.calrera.local_module.models

import java.io.IOException

sealed class LocalModuleCheckResponse<out T : Any> {
    data class Success<T : Any>(val body: T) : LocalModuleCheckResponse<T>()
    data class ApiError<U>(val code: Int, val errors: U) : LocalModuleCheckResponse<Nothing>()
    data class NetworkError(val error: IOException) : LocalModuleCheckResponse<Nothing>()
    data class LocalModuleCheckError(val code: Int, val message: String) :
        LocalModuleCheckResponse<Nothing>()

    data class UnknownError(val error: Throwable?) : LocalModuleCheckResponse<Nothing>()
}
