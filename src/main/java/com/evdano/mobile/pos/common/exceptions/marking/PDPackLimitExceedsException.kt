/*
 * Exception subclass with no message or cause; its type alone identifies the failure.
 */
package com.evdano.mobile.pos.common.exceptions.marking

class PDPackLimitExceedsException : Exception()
