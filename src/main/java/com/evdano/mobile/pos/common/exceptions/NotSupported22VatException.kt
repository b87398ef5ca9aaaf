/*
 * Exception that carries a required minimum version string and leaves message and cause unset.
 */
package com.evdano.mobile.pos.common.exceptions

class NotSupported22VatException(val requiredMinVersion: String) : Exception()
