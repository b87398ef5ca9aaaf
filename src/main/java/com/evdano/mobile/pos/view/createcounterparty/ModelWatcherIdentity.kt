/*
 * A function that returns its argument unchanged, whatever its type.
 */
package com.evdano.mobile.pos.view.createcounterparty

object ModelWatcherIdentity: (Any) -> Any {
    override fun invoke(value: Any): Any {
        return value
    }

}
