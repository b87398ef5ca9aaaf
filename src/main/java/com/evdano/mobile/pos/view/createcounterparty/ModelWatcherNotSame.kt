/*
 * Returns true when the two models are different object references.
 */
package com.evdano.mobile.pos.view.createcounterparty

object ModelWatcherNotSame: (Any?, Any?) -> Boolean {

    override fun invoke(oldModel: Any?, newModel: Any?): Boolean {
        return newModel !== oldModel
    }

}
