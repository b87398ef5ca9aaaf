/*
 * Builds a dynamic proxy for interface T that takes a new instance from the Provider on each
 * method call and forwards the call to it by reflection. For methods returning an RxJava type,
 * fetching the instance waits inside a Single until subscription, and the returned stream closes
 * an AutoCloseable instance when it terminates or is disposed. Any other method runs at once, and
 * its instance is closed in a finally block.
 */
package com.evdano.mobile.pos.common

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Creates a proxy of [T] that takes a fresh instance from [provider] for every call
 * and closes it afterwards if it is [AutoCloseable].
 */
inline fun <reified T : Any> wrapRecreating(provider: Provider<T>) = Proxy
    .newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when {
            // A declared return type that is a subclass of one of these five Rx types also
            // matches; anything else falls through to the immediate branch.
            Flowable::class.java.isAssignableFrom(method.returnType) -> {
                // fromCallable delays provider.get() until subscription, so each subscription gets
                // its own instance, and an exception from the provider arrives as an error signal.
                Single.fromCallable {
                    provider.get()
                }.flatMapPublisher { it ->
                    return@flatMapPublisher (invokeMethod(args, method, it) as Flowable<*>)
                        .let { flowable ->
                            if (it is AutoCloseable) flowable.doFinally { it.close() } else flowable
                        }
                }
            }

            Observable::class.java.isAssignableFrom(method.returnType) -> {
                Single.fromCallable {
                    provider.get()
                }.flatMapObservable { it ->
                    return@flatMapObservable (invokeMethod(args, method, it) as Observable<*>)
                        .let { observ ->
                            if (it is AutoCloseable) observ.doFinally { it.close() } else observ
                        }
                }
            }

            // doFinally runs the close after success, error or disposal, so the instance lives
            // exactly as long as the inner stream.
            Single::class.java.isAssignableFrom(method.returnType) -> {
                Single.fromCallable {
                    provider.get()
                }.flatMap { it ->
                    return@flatMap (invokeMethod(args, method, it) as Single<*>).let { single ->
                        if (it is AutoCloseable) single.doFinally { it.close() } else single
                    }
                }
            }

            Maybe::class.java.isAssignableFrom(method.returnType) -> {
                Single.fromCallable {
                    provider.get()
                }.flatMapMaybe { it ->
                    return@flatMapMaybe (invokeMethod(args, method, it) as Maybe<*>).let { maybe ->
                        if (it is AutoCloseable) maybe.doFinally { it.close() } else maybe
                    }
                }
            }

            Completable::class.java.isAssignableFrom(method.returnType) -> {
                Single.fromCallable {
                    provider.get()
                }.flatMapCompletable { it ->
                    return@flatMapCompletable (invokeMethod(args, method, it) as Completable).let { cmpl ->
                        if (it is AutoCloseable) cmpl.doFinally { it.close() } else cmpl
                    }

                }
            }

            else -> {
                // Taken outside the try, so if the provider throws there is nothing to close.
                val obj = provider.get()
                try {
                    invokeMethod(args, method, obj)
                } finally {
                    // Runs even when the call throws; an exception from close then replaces the
                    // call's own exception.
                    if (obj is AutoCloseable) {
                        obj.close()
                    }
                }
            }
        }

    } as T

/** Calls [method] on [target] with the proxy's [args], which are null for a method without parameters. */
@PublishedApi
internal fun invokeMethod(args: Array<out Any?>?, method: Method, target: Any): Any? =
    try {
        // A proxy passes null args for a method without parameters, so an empty array is spread
        // instead.
        method.invoke(target, *(args ?: emptyArray()))
    } catch (e: InvocationTargetException) {
        // Rethrows the target's own exception instead of the reflection wrapper.
        throw e.targetException
    }
