/*
 * Exception subclass with no message or cause; handlers distinguish it by type.
 */
package com.evdano.mobile.pos.common.exceptions

class InvalidContactException : Exception()
