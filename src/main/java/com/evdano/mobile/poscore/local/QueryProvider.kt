/*
 * Builds ready-made PosQuery instances for searching counterparties, orders, operations and
 * assortment items, plus an unfiltered cashbox query. Each factory chains PosQuery steps and,
 * where needed, sort keys, and returns the builder without touching Realm; callers turn it into a
 * RealmQuery later. Realm combines conditions chained without or as AND, and the groups keep each
 * set of or alternatives together. The barcode search picks either a weight-code lookup or a plain
 * barcode lookup that also tries the UPC or EAN-13 form of the code.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.common.WeightBarcodeUtils
import com.evdano.mobile.poscore.model.Assortment
import com.evdano.mobile.poscore.model.CashboxRealm
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.Order
import com.evdano.mobile.poscore.model.WeightBarcodeSettings
import com.evdano.mobile.poscore.model.ms.MsOperation

import java.util.regex.Pattern

class QueryProvider {
    object Misc {
        /**
         * Lowercases the search and matches it as a substring of the phone, the discount card
         * number or the search string; any one match is enough.
         */
        @JvmStatic
        fun counterparties(search: String): PosQuery<Counterparty> =
                PosQuery(Counterparty::class.java)
                        .beginGroup()
                        .contains("phone", search.lowercase())
                        .or()
                        .contains("discountCardNumber", search.lowercase())
                        .or()
                        .contains("searchString", search.lowercase())
                        .endGroup()

        @JvmStatic
        fun cashbox(): PosQuery<CashboxRealm> = PosQuery(CashboxRealm::class.java)
    }

    object Orders {
        @JvmStatic
        fun byIndex(index: String): PosQuery<Order> =
                PosQuery(Order::class.java).beginGroup().equalTo("index", index).endGroup()

        /**
         * Normalizes whitespace before splitting: "  ann  555 " becomes " ann 555 ", then "ann
         * 555", then the words ann and 555. Each word adds its own group with no or between
         * groups, so every word must appear in the agent's phone or in the search string. An empty
         * input yields one empty word.
         */
        @JvmStatic
        fun orders(searchString: String): PosQuery<Order> {
            val words = searchString
                .replace("\\s{2,}".toRegex(), " ")
                .replace("\\s$|^\\s".toRegex(), "")
                .split(Pattern.compile("\\s"))
            val posQuery = PosQuery(Order::class.java)
            for (s in words) {
                posQuery
                    .beginGroup()
                    .contains("orderAgent.phone", s.lowercase())
                    .or()
                    .contains("searchString", s.lowercase())
                    .endGroup()
            }
            return posQuery
        }
    }

    object Operations {
        @JvmStatic
        fun byIndex(index: String): PosQuery<MsOperation> =
                PosQuery(MsOperation::class.java).beginGroup().equalTo("index", index).endGroup()

        /**
         * Selects operations not yet uploaded whose searchIndex contains the text as given,
         * without lowercasing, with the newest moment first and ties ordered by shiftIndex
         * ascending.
         */
        @JvmStatic
        fun provideUnloadedOperations(searchString: String): PosQuery<MsOperation> = PosQuery(MsOperation::class.java)
                .equalTo("uploadStatus.isUploaded", false)
                .contains("searchIndex", searchString)
                .sort(listOf("moment", "shiftIndex"),
                        listOf(PosQuery.Sorting.DESC, PosQuery.Sorting.ASC))

        /**
         * Uses the same search and order, but selects by whether the operation's shift is open
         * instead of by upload status.
         */
        @JvmStatic
        fun provideOperations(searchString: String, shiftStatus: Boolean): PosQuery<MsOperation> = PosQuery(MsOperation::class.java)
                .equalTo("shift.isOpened", shiftStatus)
                .contains("searchIndex", searchString)
                .sort(listOf("moment", "shiftIndex"),
                        listOf(PosQuery.Sorting.DESC, PosQuery.Sorting.ASC))

        @JvmStatic
        fun provideOperationsByShift(shiftIndex: String) = PosQuery(MsOperation::class.java)
                .equalTo("shiftIndex", shiftIndex)
                .sort(listOf("moment", "shiftIndex"),
                        listOf(PosQuery.Sorting.DESC, PosQuery.Sorting.ASC))
    }

    object Assortments {
        /**
         * Uses the weight-code lookup only when weightBarcodes is true and WeightBarcodeUtils
         * accepts the search with the settings' prefix and flag; both are passed as null when
         * there are no settings. Results are ordered by isFavoriteFlag descending, then by
         * isEmptyFlag and searchString ascending.
         */
        @JvmStatic
        fun byBarcodes(search: String, weightBarcodes: Boolean, barcodeSettings: WeightBarcodeSettings?): PosQuery<Assortment> {
            val query = if (weightBarcodes && WeightBarcodeUtils.isWeightBarcode(search, barcodeSettings?.prefix, barcodeSettings?.isWeightBarcodes)) {
                createWeightBarcodesSearchQuery(search)
            } else {
                createBarcodeSearchQuery(search)
            }

            return query.sort(listOf("isFavoriteFlag", "isEmptyFlag", "searchString"),
                    listOf(PosQuery.Sorting.DESC, PosQuery.Sorting.ASC, PosQuery.Sorting.ASC))
        }

        /**
         * Matches only the code field, using the value that WeightBarcodeUtils.parseCode extracts
         * from the search.
         */
        private fun createWeightBarcodesSearchQuery(search: String): PosQuery<Assortment> =
                PosQuery(Assortment::class.java)
                        .beginGroup()
                        .equalTo("code", WeightBarcodeUtils.parseCode(search))
                        .endGroup()

        /**
         * The group is left open so that the extra UPC or EAN alternatives are or-ed inside it
         * before endGroup closes it.
         */
        private fun createBarcodeSearchQuery(search: String): PosQuery<Assortment> {
            var query: PosQuery<Assortment> = PosQuery(Assortment::class.java)
                    .beginGroup()
                    .equalTo("barcodes.value", search)
                    .or()
                    .equalTo("packs.barcode", search)

            // Checks the 13-character zero-prefixed case first; only the length and the leading
            // zero are examined, not whether the characters are digits.
            query = when {
                doesSearchContainZeroPrefixedEan13(search) -> modifyAlsoSearchForUpc(query, search)
                doesSearchContainUPC(search) -> modifyAlsoSearchForEan(query, search)
                else -> query
            }

            return query.endGroup()
        }

        /**
         * Drops the leading zero, so 0123456789012 also matches 123456789012.
         */
        private fun modifyAlsoSearchForUpc(query: PosQuery<Assortment>, search: String): PosQuery<Assortment> =
                query.or()
                        .equalTo("barcodes.value", search.substring(1))
                        .or()
                        .equalTo("packs.barcode", search.substring(1))

        /**
         * Prepends a zero, so 123456789012 also matches 0123456789012.
         */
        private fun modifyAlsoSearchForEan(query: PosQuery<Assortment>, search: String) = query
                .or()
                .equalTo("barcodes.value", "0" + search)
                .or()
                .equalTo("packs.barcode", "0" + search)

        private fun doesSearchContainZeroPrefixedEan13(search: String) =
                search.length == 13 && search.startsWith("0")

        private fun doesSearchContainUPC(search: String) = search.length == 12
    }
}
