/*
 * Exception with no message or cause for an unrecognised action type.
 */
package com.evdano.mobile.api_impl.domain.usecases

class UnknownActionTypeException : Exception()
