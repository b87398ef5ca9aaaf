/*
 * Declares an exception type with no message or cause; its class alone carries the meaning.
 */
package com.evdano.mobile.pos.piot.exceptions

class PiotNotSupportsLocalModuleException: Exception()
