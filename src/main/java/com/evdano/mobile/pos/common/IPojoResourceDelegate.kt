/*
 * Reads strings, plurals, booleans, raw streams and Text values by resource id through one
 * interface.
 */
package com.evdano.mobile.pos.common

import java.io.InputStream

interface IPojoResourceDelegate {
    fun getString(id: Int): String
    fun getString(id: Int, vararg formatArgs: Any): String
    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String
    fun getBoolean(id: Int): Boolean
    fun openRawResource(id: Int): InputStream
    fun extractText(text: Text): String
}
