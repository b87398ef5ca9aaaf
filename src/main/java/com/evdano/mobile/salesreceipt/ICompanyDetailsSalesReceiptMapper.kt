/*
 * Contract for producing company details as a single text block for receipts.
 */
package com.evdano.mobile.salesreceipt

interface ICompanyDetailsSalesReceiptMapper {

    fun map(): String
}
