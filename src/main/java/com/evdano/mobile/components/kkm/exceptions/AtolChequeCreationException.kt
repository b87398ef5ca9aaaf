/*
 * Cheque creation failure for ATOL devices that carries only a message.
 */
package com.evdano.mobile.components.kkm.exceptions

class AtolChequeCreationException(errorMessage: String) : ChequeCreationException(errorMessage)
