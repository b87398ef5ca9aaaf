/*
 * Mirrors the poscore SumType payment kinds in this domain package. fromDb and toDb map each
 * constant one-to-one to its same-named counterpart, and toSumType is an extension shortcut for
 * fromDb.
 */
package com.evdano.mobile.pos.model.domain

enum class SumType {
    CASH, NOCASH, MIXED, QR, ZERO, BY_ADVANCE;

    companion object {
        fun fromDb(dbSumType: com.evdano.mobile.poscore.model.SumType) =

                when (dbSumType){
                    com.evdano.mobile.poscore.model.SumType.CASH -> CASH
                    com.evdano.mobile.poscore.model.SumType.NOCASH -> NOCASH
                    com.evdano.mobile.poscore.model.SumType.MIXED -> MIXED
                    com.evdano.mobile.poscore.model.SumType.QR -> QR
                    com.evdano.mobile.poscore.model.SumType.ZERO -> ZERO
                    com.evdano.mobile.poscore.model.SumType.BY_ADVANCE -> BY_ADVANCE
                }
    }

    fun toDb() = when(this){
        CASH -> com.evdano.mobile.poscore.model.SumType.CASH
        NOCASH -> com.evdano.mobile.poscore.model.SumType.NOCASH
        MIXED -> com.evdano.mobile.poscore.model.SumType.MIXED
        QR -> com.evdano.mobile.poscore.model.SumType.QR
        ZERO -> com.evdano.mobile.poscore.model.SumType.ZERO
        BY_ADVANCE -> com.evdano.mobile.poscore.model.SumType.BY_ADVANCE
    }

    /**
     * NOCASH is reported as "card", while ZERO and BY_ADVANCE fall to else and yield an empty
     * string.
     */
    fun toAnalyticsString() = when (this){
        CASH -> "cash"
        NOCASH -> "card"
        MIXED -> "mixed"
        QR -> "qr"
        else -> ""
    }
}

fun com.evdano.mobile.poscore.model.SumType.toSumType() = SumType.fromDb(this)
