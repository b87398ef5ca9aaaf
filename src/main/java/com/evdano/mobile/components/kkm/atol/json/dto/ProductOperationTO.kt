/*
 * Gathers one fiscal operation: its type, payments and items, plus optional total, client,
 * operator, company and flag fields. Items is a list of ItemTO, so position and text items can sit
 * together in it.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

import java.math.BigDecimal

internal class ProductOperationTO(
        val type: ProductOperationTypeTO,
        val payments: List<PaymentTO>,
        val paymentsAddInfo: List<PaymentAddInfoTO>?,
        val items: List<ItemTO>,
        val total: BigDecimal?,
        val useVAT18: Boolean?,
        val clientInfo: ClientInfoTO?,
        val operator: OperatorTO?,
        val electronically: Boolean?,
        val companyInfo: CompanyInfoTO?,
        val validateMarkingCodes: Boolean?
)
