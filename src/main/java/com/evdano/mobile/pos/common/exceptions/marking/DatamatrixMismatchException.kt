/*
 * Exception subclass with no message or cause; handlers match it by type.
 */
package com.evdano.mobile.pos.common.exceptions.marking

class DatamatrixMismatchException : Exception()
