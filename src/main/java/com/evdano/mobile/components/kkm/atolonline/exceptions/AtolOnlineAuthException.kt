package com.evdano.mobile.components.kkm.atolonline.exceptions

/**
 * ATOL Online refused or lost the authorization; the cashier is asked to sign in to it again.
 */
open class AtolOnlineAuthException(message: String? = null) : Exception(message)
