/*
 * Carries a required minimum version string, the same data the NotSupported result of
 * is5and7VatSupported holds.
 */
package com.evdano.mobile.pos.common.exceptions

class NotSupported5And7VatException(val requiredMinVersion: String) : Exception()
