/*
 * Declares a single no-argument resume() hook for implementers; the interface holds no state.
 */
package com.evdano.mobile.pos.interactor

@Deprecated("Используется для создания realm в интеракторах с create()/destroy(). "+
        " Желательно использовать Realm.getDefaultInstance().use { ... } или выделенный поток вместо реализации IResumable")
interface IResumable {
    fun resume()
}
