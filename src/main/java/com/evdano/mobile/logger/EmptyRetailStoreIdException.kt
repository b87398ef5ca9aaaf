/*
 * Exception type that carries no message or cause of its own.
 */
package com.evdano.mobile.logger

class EmptyRetailStoreIdException : Exception()
