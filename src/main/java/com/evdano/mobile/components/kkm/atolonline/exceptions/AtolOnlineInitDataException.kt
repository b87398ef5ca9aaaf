/*
 * Atol Online auth exception subtype built with the parent's no-argument constructor.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

class AtolOnlineInitDataException : AtolOnlineAuthException()
