/*
 * Root deprecated delegate contract, holding a mutable, nullable printer handle of type T.
 */
package com.evdano.mobile.components.kkm.basedelegates

@Deprecated("Избавиться от делегата")
interface BaseDelegate<T> {
    var printer: T?
}
