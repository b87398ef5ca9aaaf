/*
 * RuntimeException subclass with no message or cause, so callers identify it by type alone.
 */
package com.evdano.mobile.pos.common.exceptions

class EmptyPositionOperationException : RuntimeException()
