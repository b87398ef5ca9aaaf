/*
 * Pairs a previous and a current element; isFirst marks the opening pair, where both sides are the
 * same.
 */
package com.evdano.mobile.pos.common.rx

data class StreamDiff<T : Any>(
        val old: T,
        val new: T,
        val isFirst: Boolean
)
