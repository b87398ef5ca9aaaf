/*
 * Keeps either a T or a Failure in one untyped value. Only a Failure instance counts as failure,
 * so any other value, null included, is success, and getOrNull casts it unchecked to T.
 */
package ru.calrera.local_module.models

//Эмулирует класс Result
@Suppress("UNCHECKED_CAST")
class LocalModuleInitResponse<out T>(internal val value: Any?) {
    class Failure(
        val code: Int?,
        val message: String
    )


    val isSuccess: Boolean get() = value !is Failure

    val isFailure: Boolean get() = value is Failure

    fun getOrNull(): T? =
        when {
            isFailure -> null
            else -> value as T
        }

    fun failureOrNull(): Failure? =
        when {
            isSuccess -> null
            else -> value as Failure
        }

    companion object

}
