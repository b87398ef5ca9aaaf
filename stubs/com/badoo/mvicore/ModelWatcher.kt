// Stand-in for badoo MVICore's ModelWatcher (mvicore-diff), which no registry serves. Written from the
// app's callers: each block runs when the part of the model that it selects changed since the last
// model (by equals() unless a diff is given); the first model runs every block.
package com.badoo.mvicore

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

class ModelWatcher<M> private constructor(private val watchers: List<Watcher<M>>) {

    operator fun invoke(model: M) = watchers.forEach { it.accept(model) }

    private fun clear() = watchers.forEach { it.clear() }

    private interface Watcher<M> {
        fun accept(model: M)
        fun clear()
    }

    private class Selected<M, T>(
        val selector: (M) -> T,
        val diff: (T, T) -> Boolean,
        val callback: (T) -> Unit
    ) : Watcher<M> {
        private var seen = false
        private var last: T? = null

        @Suppress("UNCHECKED_CAST")
        override fun accept(model: M) {
            val value = selector(model)
            val changed = !seen || diff(last as T, value)
            seen = true
            last = value
            if (changed) callback(value)
        }

        override fun clear() {
            seen = false
            last = null
        }
    }

    // Feeds the nested watcher only models of the type; leaving the type clears it, so entering the
    // type again runs all its blocks.
    private class Typed<M, S : Any>(val type: KClass<S>, val inner: ModelWatcher<S>) : Watcher<M> {
        @Suppress("UNCHECKED_CAST")
        override fun accept(model: M) = if (type.isInstance(model)) inner(model as S) else inner.clear()

        override fun clear() = inner.clear()
    }

    class Builder<M> {
        private val watchers = mutableListOf<Watcher<M>>()

        fun <T> watch(selector: (M) -> T, diff: (T, T) -> Boolean = { old, new -> old != new }, callback: (T) -> Unit) {
            watchers += Selected(selector, diff, callback)
        }

        operator fun <T> KProperty1<in M, T>.invoke(callback: (T) -> Unit) = watch(this, callback = callback)

        fun <T> invoke(selector: (M) -> T, callback: (T) -> Unit) = watch(selector, callback = callback)

        operator fun <S : Any> KClass<S>.invoke(block: Builder<S>.() -> Unit) {
            watchers += Typed(this, Builder<S>().apply(block).build())
        }

        // Runs the callback for each model that is an S, whenever it changed.
        infix fun <S : Any> KClass<S>.to(callback: (S) -> Unit) = this { watch({ it }, callback = callback) }

        inline fun <reified S : Any> type(noinline block: Builder<S>.() -> Unit) = S::class(block)

        // Runs the callback when the model becomes an S (and when that S changes).
        inline fun <reified S : Any> objectType(noinline callback: (S) -> Unit) =
            watch({ it as? S }) { if (it != null) callback(it) }

        fun build() = ModelWatcher(watchers.toList())
    }
}

fun <M> modelWatcher(init: ModelWatcher.Builder<M>.() -> Unit): ModelWatcher<M> =
    ModelWatcher.Builder<M>().apply(init).build()
