/*
 * Turns raw receipt text from the terminal into a printable slip by removing carriage returns and
 * marker strings, then cutting the text at the end marker.
 */
package com.evdano.mobile.acquiring.mappers

import com.evdano.mobile.acquiring.model.SlipChequeForPrint

class GaltatraSlipChequeMapper {

    fun apply(t: String): SlipChequeForPrint {
        var celar = t.replace("\r", "")
                .replace(BuyerChequeDelimiter, "")
                .replace(SellerChequeDelimiter, "")
                .replace(CardTypeDelimiter, "")
        // The end marker and everything after it are dropped. If the marker is absent, the whole
        // cleaned text is kept.
        val endOfChequeIndex = celar.indexOf(EndOfCheque)
        if(endOfChequeIndex>-1) {
            celar = celar.substring(0, endOfChequeIndex)
        }

        return SlipChequeForPrint(celar)
    }

    companion object {
        const val BuyerChequeDelimiter = "0xDF^^"
        const val SellerChequeDelimiter = "~0xDA^^"
        const val CardTypeDelimiter = "~0xDE^^"
        const val EndOfCheque = "~0x4F^^"
    }
}
