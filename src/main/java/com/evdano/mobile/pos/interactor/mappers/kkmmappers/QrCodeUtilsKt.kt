/*
 * Two adapters feed QrCodeStringBuilder: one from a stored Receipt and one from a
 * RecentChequeModel, each returning null when the builder lacks a field. The Receipt version first
 * parses its text fields into the builder's types.
 */
@file:JvmName("QrCodeUtilsKt")

package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.RecentChequeType
import com.evdano.mobile.pos.common.DateFormatter

import java.math.BigDecimal

@Deprecated(message = "use ChequeToQrCodeStringMapper")
fun toQrCodeString(cheque: Receipt): String? = QrCodeStringBuilder()
        .setDate(cheque.time?.let { DateFormatter.parse(it, "yyyy-MM-dd HH:mm:ss") })
        .setChequeType(cheque.chequeType?.let { RecentChequeType.valueOf(it) })
        .setFiscal(cheque.fnNumber)
        .setDocNumber(cheque.fiscalDocumentNumber)
        .setSum(cheque.sum?.let { BigDecimal.valueOf(it.toDouble()) })
        .setFiscalAttribute(cheque.fiscalDocSign)
        .build()

@Deprecated(message = "use ChequeToQrCodeStringMapper")
fun toQrCodeString(recentCheque: RecentChequeModel): String? = QrCodeStringBuilder()
        .setDate(recentCheque.date)
        .setChequeType(recentCheque.receiptAttribute)
        .setFiscal(recentCheque.fiscalNumber)
        .setDocNumber(recentCheque.fiscalDocNumber)
        .setSum(recentCheque.sum)
        .setFiscalAttribute(recentCheque.fiscalAttribute)
        .build()
