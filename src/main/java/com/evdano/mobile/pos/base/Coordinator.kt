/*
 * Lets subclasses log a null or unrecognized navigation destination id under their own class name.
 */
package com.evdano.mobile.pos.base

import com.evdano.mobile.logger.Logger

abstract class Coordinator {
    protected fun complainUnknownNavId(id: Int?) {
        Logger.wtf(
            this::class.java.simpleName,
            if (id == null) "no current destination (is null)"
            else "unknown destination id: $id"
        )
    }
}
