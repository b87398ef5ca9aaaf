/*
 * CustomAcquiringException subtype that only forwards its message to the base class.
 */
package com.evdano.mobile.acquiring.acquiringexceptions

class ActivationRequiredException(message: String) : CustomAcquiringException(message)
