/*
 * Presents several operation lists, one per ListType, as a single read-only list. Lists go into
 * the storage map through setList, and reads walk the types in enum declaration order, skipping
 * types with no list. A flat index therefore runs through the first stored list, then the next.
 * size, get and getType all follow this same walk, so replacing one type's list shifts the
 * positions of every later type.
 */
package com.evdano.mobile.pos.model.ms

import com.evdano.mobile.poscore.model.ms.MsOperation

class MsOperationCombinedHashList: kotlin.collections.List<MsOperation> {
    override fun contains(element: MsOperation): Boolean {
        TODO("not implemented")
    }

    override fun containsAll(elements: Collection<MsOperation>): Boolean {
        TODO("not implemented")
    }

    override fun indexOf(element: MsOperation): Int {
        TODO("not implemented")
    }

    override fun lastIndexOf(element: MsOperation): Int {
        TODO("not implemented")
    }

    override fun iterator(): Iterator<MsOperation> {
        TODO("not implemented")
    }

    override fun listIterator(): ListIterator<MsOperation> {
        TODO("not implemented")
    }

    override fun listIterator(index: Int): ListIterator<MsOperation> {
        TODO("not implemented")
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<MsOperation> {
        TODO("not implemented")
    }

    override val size: Int
        get() {
            // Recomputed on every access by adding up the stored lists, so it follows any setList
            // call.
            var size = 0
            storage.map { size += it.value.size }
            return size
        }



    enum class ListType {
        UNLOADED,
        LASTSHIFT,
        REMOTE,
        UNDEFINED
    }

    val storage = HashMap<ListType, List<MsOperation>>()

    public fun setList(listType: ListType, list: List<MsOperation>) {
        storage[listType] = list
    }

    // The stored lists are treated as one list, concatenated in ListType order
    fun getType(position:Int): ListType {
        var pos = position
        for (type in ListType.values()) {
            if (storage[type] != null) {
                // With UNLOADED holding 2 items and REMOTE holding 3, position 3 skips UNLOADED
                // (pos becomes 1), passes the absent LASTSHIFT and returns REMOTE.
                if (storage[type]!!.size - 1 >= pos) return type
                else pos -= storage[type]!!.size
            }
        }
        // Reached when position is at or past the combined size, or when nothing is stored.
        return ListType.UNDEFINED
    }

    override fun get(index: Int): MsOperation {
        var pos = index
        if (pos > size -1)  throw IndexOutOfBoundsException("index greater then list size =O")
        for (type in ListType.values()) {
            if (storage[type] != null) {
                // Same walk as getType: index 3 in that example returns REMOTE's item 1.
                if (storage[type]!!.size - 1 >= pos) return storage[type]!![pos]
                else pos -= storage[type]!!.size
            }
        }
        throw IllegalArgumentException("no index in maps")

    }

    override fun isEmpty(): Boolean {
        return (size <= 0)
    }
}
