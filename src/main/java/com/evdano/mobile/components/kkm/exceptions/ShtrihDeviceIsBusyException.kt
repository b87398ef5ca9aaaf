/*
 * Busy-device error for Shtrih that adds nothing to DeviceIsBusyException.
 */
package com.evdano.mobile.components.kkm.exceptions

internal class ShtrihDeviceIsBusyException : DeviceIsBusyException()
