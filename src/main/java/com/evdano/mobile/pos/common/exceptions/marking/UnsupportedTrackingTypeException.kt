/*
 * Exception with a fixed message and no cause or extra fields.
 */
package com.evdano.mobile.pos.common.exceptions.marking

class UnsupportedTrackingTypeException : Exception("Unsupported Tracking Type!")
