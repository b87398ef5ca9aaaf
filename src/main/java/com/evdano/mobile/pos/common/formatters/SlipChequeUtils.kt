/*
 * Turns a slip cheque into printable text by replacing every occurrence of the signature
 * placeholder with a cashier name line.
 */
@file:JvmName("SlipChequeUtils")

package com.evdano.mobile.pos.common.formatters

import com.evdano.mobile.acquiring.model.SlipChequeForPrint

const val REPLACE_STRING = "ПОДПИСЬ КАССИРА"

fun SlipChequeForPrint.format(cashierName: String): String =
        chequeString.replace(REPLACE_STRING, "ФИО кассира: $cashierName")
