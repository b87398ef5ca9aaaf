/*
 * Collects filter steps and sort keys for one model class, then turns them into a Realm query on
 * demand. The chained calls contains, equalTo, or, beginGroup and endGroup only append entries to
 * a private list in call order, and sort replaces the stored sort keys. Nothing touches Realm
 * until toRealmQuery picks the Realm model from the class, replays the list onto a RealmQuery and
 * then applies the sort. Values are checked only during that replay, so an unsupported equalTo
 * value is reported there rather than when it is added.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.Assortment
import com.evdano.mobile.poscore.model.CashboxRealm
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.Discount
import com.evdano.mobile.poscore.model.Order
import com.evdano.mobile.poscore.model.RealmString
import com.evdano.mobile.poscore.model.Settings
import com.evdano.mobile.poscore.model.Shift
import com.evdano.mobile.poscore.model.ms.MsOperation

import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

class PosQuery<T>(val clazz: Class<T>) {
    /**
     * Steps in the order they were called; toRealmQuery replays them one by one, so grouping and
     * or take effect exactly where the caller placed them.
     */
    private val operators: MutableList<Q> = mutableListOf()
    /**
     * Field name and direction pairs, whose list order is the sort priority: the first pair is the
     * primary key.
     */
    private val sort: MutableList<Pair<String, Sorting>> = mutableListOf()

    enum class Sorting {
        ASC, DESC
    }

    enum class Ops {
        CONTAINS, EQUALTO, OR, BEGIN_GROUP, END_GROUP
    }

    /**
     * Bare step for OR and the group markers, which need no field; CONTAINS and EQUALTO are only
     * ever stored as QValue, and the casts in toRealmQuery depend on that.
     */
    open class Q(val opType: Ops)
    class QValue<Type>(val fieldName: String, val fieldValue: Type, opType: Ops) : Q(opType) {
        override fun toString(): String {
            return "QValue(fieldName='$fieldName', fieldValue=$fieldValue, opType=$opType)"
        }
    }

    fun contains(fieldName: String, fieldValue: String): PosQuery<T> {
        operators.add(QValue(fieldName, fieldValue, Ops.CONTAINS))
        return this
    }

    /**
     * Accepts any value type here, but toRealmQuery handles only Boolean and String and throws
     * IllegalArgumentException for anything else.
     */
    fun <Type> equalTo(fieldName: String, fieldValue: Type): PosQuery<T> {
        operators.add(QValue(fieldName, fieldValue, Ops.EQUALTO))
        return this
    }

    fun or(): PosQuery<T> {
        operators.add(Q(Ops.OR))
        return this
    }

    fun beginGroup(): PosQuery<T> {
        operators.add(Q(Ops.BEGIN_GROUP))
        return this
    }

    fun endGroup(): PosQuery<T> {
        operators.add(Q(Ops.END_GROUP))
        return this
    }

    /**
     * Throws when the lists differ in length, then discards earlier sort keys. The Observable has
     * no scheduler, so the zip runs synchronously and the list is filled before return: fields
     * [moment, shiftIndex] with [DESC, ASC] give (moment, DESC) then (shiftIndex, ASC).
     */
    fun sort(fields: List<String>, sorts: List<Sorting>): PosQuery<T> {
        if (fields.size != sorts.size) throw IllegalArgumentException("argumets size is unequal")
        sort.clear()
        Observable.fromIterable(fields)
                .zipWith(sorts) { field, sorting -> field to sorting }
                .subscribe { sort.add(it) }
        return this
    }


    fun toRealmQuery(realm: Realm): RealmQuery<*> {
        var query: RealmQuery<*> = realm.where(RealmString::class.java)
        when {
            // isAssignableFrom matches when clazz is the model class or one of its supertypes, and
            // the first matching branch wins.
            clazz.isAssignableFrom(MsOperation::class.java) -> query = realm.where(MsOperation::class.java)
            clazz.isAssignableFrom(Order::class.java) -> query = realm.where(Order::class.java)
            clazz.isAssignableFrom(Assortment::class.java) -> query = realm.where(Assortment::class.java)
            clazz.isAssignableFrom(Counterparty::class.java) -> query = realm.where(Counterparty::class.java)
            clazz.isAssignableFrom(Shift::class.java) -> query = realm.where(Shift::class.java)
            clazz.isAssignableFrom(CashboxRealm::class.java) -> query = realm.where(CashboxRealm::class.java)
            clazz.isAssignableFrom(Discount::class.java) -> query = realm.where(Discount::class.java)
            clazz.isAssignableFrom(Settings::class.java) -> query = realm.where(Settings::class.java)
            else -> IllegalArgumentException("toRealmQuerry: class is not defined")
        }

        operators.forEach {
            when (it.opType) {
                Ops.CONTAINS -> {
                    it as QValue<*>
                    // The stored value is matched by its toString form.
                    query = query.contains(it.fieldName, it.fieldValue.toString())
                }
                Ops.EQUALTO -> {
                    it as QValue<*>
                    query = when (it.fieldValue) {
                        is Boolean -> query.equalTo(it.fieldName, it.fieldValue as Boolean)
                        is String -> query.equalTo(it.fieldName, it.fieldValue.toString())
                        else -> throw IllegalArgumentException("Unsupported data type for EQUALTO")
                    }

                }
                Ops.BEGIN_GROUP -> {
                    query = query.beginGroup()
                }
                Ops.END_GROUP -> {
                    query = query.endGroup()
                }
                Ops.OR -> {
                    query = query.or()
                }
            }
        }
        // One, two or three keys each use the matching Realm sort overload, with ASC mapped to
        // Sort.ASCENDING and DESC to Sort.DESCENDING.
        if (sort.isNotEmpty()) {
            if (sort.size == 1)
                query.sort(sort[0].first, if (sort[0].second == Sorting.ASC) Sort.ASCENDING else Sort.DESCENDING)
            if (sort.size == 2)
                query.sort(sort[0].first, if (sort[0].second == Sorting.ASC) Sort.ASCENDING else Sort.DESCENDING,
                        sort[1].first, if (sort[1].second == Sorting.ASC) Sort.ASCENDING else Sort.DESCENDING)
            if (sort.size == 3)
                query.sort(arrayOf(sort[0].first, sort[1].first, sort[2].first),
                        arrayOf(if (sort[0].second == Sorting.ASC) Sort.ASCENDING else Sort.DESCENDING,
                                if (sort[1].second == Sorting.ASC) Sort.ASCENDING else Sort.DESCENDING,
                                if (sort[2].second == Sorting.ASC) Sort.ASCENDING else Sort.DESCENDING))
        }
        return query
    }

    override fun toString(): String {
        return "PosQuery(clazz=$clazz, operators=$operators, sort=$sort)"
    }

}
