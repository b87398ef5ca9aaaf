/*
 * Plain text printing, with optional alignment and wrap codes, plus a beep and a footer.
 */
package com.evdano.mobile.components.kkm.basedelegates

@Deprecated("Избавиться от делегата")
interface BaseNonFiscalDelegate<T>: BaseDelegate<T> {
    fun printText(text: String)
    fun printText(text: String, alignment: Int, wrap: Int)
    fun beep()
    fun printFooter()
}
