/*
 * Pairs each stream element with the one before it: a sentinel is prepended, then overlapping
 * two-item windows become diffs, and the first element is paired with itself.
 */
package com.evdano.mobile.pos.common.rx

import io.reactivex.Maybe
import io.reactivex.Observable

fun <T : Any> Observable<T>.diff(): Observable<StreamDiff<T>> {
    return Observable.concat(Observable.just(StreamSentinel as Any), this)
            .window(2, 1, 1)
            .concatMapSingle { it.toList() }
            .concatMapMaybe { v ->
                when {
                    // Single-item windows emit nothing; these are the trailing window and the lone
                    // sentinel from an empty source.
                    v.size == 1 -> Maybe.empty()
                    v[0] === StreamSentinel -> Maybe.just(
                            StreamDiff(v[1] as T, v[1] as T, true))
                    else -> Maybe.just(
                            StreamDiff(v[0] as T, v[1] as T, false))
                }
            }
}
