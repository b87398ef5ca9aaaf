package com.evdano.mobile.pos.base.result

import androidx.navigation.NavController

inline fun <reified R : Any> wrapBackstackResult(nav: NavController): NavBackstackResultWrapper<R> {
    return NavBackstackResultWrapper._createInstance(nav, R::class)
}

/**
 * Writes result of type [R] to the `NavController's` previous backstack entry, keyed by the
 * qualified name of [R]. The result is retrieved using [NavBackstackResultWrapper].
 */
inline fun <reified R : Any> NavController.writeBackstackResult(value: R) {
    // With no previous entry the value is dropped; !! throws for classes without a qualified name.
    previousBackStackEntry?.savedStateHandle?.set(R::class.qualifiedName!!, value)
}
