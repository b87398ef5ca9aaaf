/*
 * Atol Online auth exception created through the parent's no-argument constructor.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

class AtolOnlineTokenNotReceived : AtolOnlineAuthException()
