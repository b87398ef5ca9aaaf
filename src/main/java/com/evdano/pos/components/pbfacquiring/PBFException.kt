/*
 * Wraps an optional cause as the error type IPBF methods declare; it extends Throwable directly.
 */
package com.evdano.pos.components.pbfacquiring

class PBFException(cause: Throwable? = null) : Throwable(cause)
