/*
 * Exception subclass with no message or cause, matched by type in handlers.
 */
package com.evdano.mobile.pos.common.exceptions.marking

class NotMarkingPositionException : Exception()
