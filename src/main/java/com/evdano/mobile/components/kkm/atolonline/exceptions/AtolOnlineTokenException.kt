/*
 * Atol Online auth exception that forwards its message to the parent.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

class AtolOnlineTokenException(message: String) : AtolOnlineAuthException(message)
