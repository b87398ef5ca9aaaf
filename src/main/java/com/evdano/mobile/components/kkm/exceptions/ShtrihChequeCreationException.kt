/*
 * Shtrih cheque creation failure that only this module can construct.
 */
package com.evdano.mobile.components.kkm.exceptions

class ShtrihChequeCreationException internal constructor(errorMessage: String) : ChequeCreationException(errorMessage)
