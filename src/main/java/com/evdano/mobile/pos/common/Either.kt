/*
 * Models a value that is either an error or a result, as a sealed Error/Result pair of branches.
 * There are two concrete families: NormalEither for any types and SerializableEither for
 * Serializable ones. The companion factories build each family. The unwrap methods cast to the
 * expected branch, and the if-methods run a lambda only on a match.
 */
package com.evdano.mobile.pos.common

import java.io.Serializable

@Suppress("UNCHECKED_CAST")
sealed interface Either<E, R> {

    /**
     * Casts to the Error branch, so calling it on a Result throws ClassCastException; check the
     * branch first.
     */
    fun unwrapError(): E {
        return (this as Error<E, R>).v
    }

    fun unwrapResult(): R {

        return (this as Result<E, R>).v
    }

    /**
     * Returns null when this is a Result. It also returns null when the lambda itself yields null,
     * so null alone can't tell the two apart.
     */
    fun <Res> ifError(lambda: (E) -> Res): Res? {

        return (this as? Error<E, R>?)?.let { lambda(it.v) }
    }

    fun <Res> ifResult(lambda: (R) -> Res): Res? {

        return (this as? Result<E, R>?)?.let { lambda(it.v) }
    }

    sealed interface NormalEither<E, R> : Either<E, R> {

        data class Error<E, R>(override val v: E) : Either.Error<E, R>, NormalEither<E, R>

        data class Result<E, R>(override val v: R) : Either.Result<E, R>, NormalEither<E, R>
    }

    /**
     * Both type parameters must be Serializable, so the whole value can be serialized whichever
     * branch it holds.
     */
    sealed interface SerializableEither<E : Serializable, R : Serializable> : Either<E, R>, Serializable {

        data class Error<E : Serializable, R : Serializable>(override val v: E) : Either.Error<E, R>, SerializableEither<E, R>

        data class Result<E : Serializable, R : Serializable>(override val v: R) : Either.Result<E, R>, SerializableEither<E, R>
    }

    companion object {

        fun <E, R> error(value: E): NormalEither.Error<E, R> {
            return NormalEither.Error(value)
        }

        fun <E, R> result(value: R): NormalEither.Result<E, R> {
            return NormalEither.Result(value)
        }

        fun <E : Serializable, R : Serializable> serializableError(value: E): SerializableEither.Error<E, R> {
            return SerializableEither.Error(value)
        }

        fun <E : Serializable, R : Serializable> serializableResult(value: R): SerializableEither.Result<E, R> {
            return SerializableEither.Result(value)
        }
    }

    sealed interface Error<E, R> : Either<E, R> {

        val v: E
    }

    sealed interface Result<E, R> : Either<E, R> {

        val v: R
    }
}
