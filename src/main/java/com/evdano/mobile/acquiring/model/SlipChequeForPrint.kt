/*
 * Holds the text of a slip cheque that is to be printed.
 */
package com.evdano.mobile.acquiring.model

@Suppress("MemberVisibilityCanBePrivate")
class SlipChequeForPrint(val chequeString: String)
