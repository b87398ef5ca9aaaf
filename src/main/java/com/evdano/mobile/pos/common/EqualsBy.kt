/*
 * Builds equality predicates from property accessors. equalsBy does the type check, and andBy
 * chains further property comparisons.
 */
package com.evdano.mobile.pos.common

inline fun <reified T, O> equalsBy(noinline accessor: T.() -> O): (T, Any) -> Boolean {

    return { item, other ->

        when (other) {

            is T -> accessor(item) == accessor(other)

            else -> false
        }
    }
}

@Suppress("UNCHECKED_CAST")
infix fun <T, O> ((T, Any) -> Boolean).andBy(accessor: T.() -> O): (T, Any) -> Boolean {

    return { item, other ->

        when {

            // A false from the earlier predicate stops the chain here, so the cast below is
            // reached only after it matched.
            !invoke(item, other) -> false

            else -> accessor(item) == accessor(other as T)
        }
    }
}
