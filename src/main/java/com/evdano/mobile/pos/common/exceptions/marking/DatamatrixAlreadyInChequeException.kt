/*
 * Exception subclass with no message or cause; callers distinguish it by type.
 */
package com.evdano.mobile.pos.common.exceptions.marking

class DatamatrixAlreadyInChequeException : Exception()
