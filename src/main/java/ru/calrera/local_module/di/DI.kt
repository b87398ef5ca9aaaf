/*
 * The Builder collects factories keyed by Kotlin class, plus ready objects such as the Context and
 * the directory. resolve returns the cached object for a type, or runs that type's factory once
 * and caches the result in the shared singletons map.
 */
package ru.calrera.local_module.di

import android.content.Context
import java.io.File
import kotlin.reflect.KClass

/**
 * Контейнер зависимостей локального модуля: по типу находит фабрику, создаёт объект один раз и
 * дальше отдаёт тот же экземпляр.
 */
internal class DI(
    private val definitions: Map<KClass<*>, (DI) -> Any>,
    private val singletons: MutableMap<KClass<*>, Any>
) {
    /**
     * Factories call get again while this lock is held. Kotlin's synchronized is reentrant, so
     * nested lookups work. A type with neither a cached object nor a factory throws
     * IllegalStateException.
     */
    fun resolve(type: KClass<*>): Any = synchronized(singletons) {
        singletons[type] ?: (definitions[type] ?: error("No definition for ${type.qualifiedName}"))
            .invoke(this)
            .also { singletons[type] = it }
    }

    fun get(type: KClass<*>): Any = resolve(type)

    inline fun <reified T : Any> get(): T = resolve(T::class) as T

    class Builder {
        val definitions: MutableMap<KClass<*>, (DI) -> Any> = mutableMapOf()
        val singletons: MutableMap<KClass<*>, Any> = mutableMapOf()

        fun context(context: Context): Builder = apply { singletons[Context::class] = context }

        fun directory(directory: File): Builder = apply { singletons[File::class] = directory }

        inline fun <reified T : Any> bind(noinline factory: (DI) -> Any) {
            definitions[T::class] = factory
        }
    }
}
