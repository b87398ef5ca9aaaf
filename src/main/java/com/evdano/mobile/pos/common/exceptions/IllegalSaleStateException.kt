/*
 * RuntimeException subclass without message or cause; its type alone signals the error.
 */
package com.evdano.mobile.pos.common.exceptions

class IllegalSaleStateException : RuntimeException()
