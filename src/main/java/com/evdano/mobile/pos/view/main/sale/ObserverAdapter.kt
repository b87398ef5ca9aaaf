package com.evdano.mobile.pos.view.main.sale

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    // Adapters wrapping the same function are equal, so an observer can be removed by its function.
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter<*> && function == other.function

    /**
     * Hashes the wrapped function, so adapters that are equal also hash alike, as equals requires.
     */
    override fun hashCode(): Int = function.hashCode()
}
