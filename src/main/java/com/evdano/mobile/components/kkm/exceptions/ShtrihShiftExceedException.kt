/*
 * Shtrih error for an expired shift, with a message and no code.
 */
package com.evdano.mobile.components.kkm.exceptions

internal class ShtrihShiftExceedException : ShtrihDriverException("Смена истекла")
