/*
 * Groups history operations by source type and flattens them into one list of type-operation
 * pairs, built lazily and cached until a list changes. Because raw is an EnumMap, the result
 * follows enum order (UNLOADED, LASTSHIFT, REMOTE, UNDEFINED), not insertion order.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.domain.HistoryOperation
import java.util.EnumMap

class MsOperationCombinedHashList {

    private val raw: MutableMap<ListType, List<HistoryOperation>> = EnumMap(ListType::class.java)
    private var resultList: List<Pair<ListType, HistoryOperation>>? = null

    val initialData: Map<ListType, List<HistoryOperation>>
        get() = raw

    enum class ListType {
        UNLOADED,
        LASTSHIFT,
        REMOTE,
        UNDEFINED
    }

    fun setListForType(listType: ListType, list: List<HistoryOperation>) {
        raw[listType] = list
        // Replaces any earlier list for this type and clears the cache, so getList rebuilds on its
        // next call.
        resultList = null
    }

    fun getList(): List<Pair<ListType, HistoryOperation>> {
        if (resultList == null) regen()
        return resultList!!
    }

    val size: Int get() = getList().size

    private fun regen() {
        resultList = raw.flatMap { (type, operations) ->
            operations.map { operation ->
                Pair(type, operation)
            }
        }
    }
}
