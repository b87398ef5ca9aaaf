/*
 * Exception whose message comes from the constructor argument, overriding the inherited message
 * property.
 */
package com.evdano.mobile.pos.common.exceptions

class CashierDoesNotExistException(override val message: String) : Exception()
