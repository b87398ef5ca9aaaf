/*
 * Atol Online auth exception with a fixed token-expired message.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

class AtolOnlineTokenExpiredException : AtolOnlineAuthException("Atol Online token expired")
