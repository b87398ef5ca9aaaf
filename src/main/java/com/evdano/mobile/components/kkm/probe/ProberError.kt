/*
 * Sealed root for prober failures, keeping the set of failure kinds closed.
 */
package com.evdano.mobile.components.kkm.probe

sealed class ProberError(message: String) : Throwable(message)
