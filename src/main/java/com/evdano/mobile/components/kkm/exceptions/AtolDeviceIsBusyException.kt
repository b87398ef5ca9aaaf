/*
 * Busy-device error for ATOL that adds nothing to DeviceIsBusyException.
 */
package com.evdano.mobile.components.kkm.exceptions

internal class AtolDeviceIsBusyException : DeviceIsBusyException()
