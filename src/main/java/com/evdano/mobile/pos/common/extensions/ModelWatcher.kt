package com.evdano.mobile.pos.common.extensions

import com.badoo.mvicore.ModelWatcher

// Calls the block on every new model instance (compared by reference)
fun <M> ModelWatcher.Builder<M>.always(block: (M) -> Unit) {
    // The selector returns the model itself, so a new instance fires even when equals() says it is
    // unchanged.
    watch({ it }, { old, new -> new !== old }) { block(it) }
}
