/*
 * Maps RealmList elements into a new RealmList through a conversion function, offering static
 * forms for Java callers and a Kotlin extension that delegates here.
 */
package com.evdano.mobile.poscore.common

import io.realm.RealmList

object ListUtils {
    @JvmStatic
    fun <E, R> mapRealmList(list: RealmList<E>, cloneAction: (E) -> R): RealmList<R> {
        return RealmList<R>().apply {
            for(e in list) {
                add(cloneAction(e))
            }
        }
    }

    @JvmStatic
    fun<T, R> map(list: List<T>, convert: (T) -> R) = list.map(convert)
}

fun <E, R> RealmList<E>.mapRealmList(cloneAction: (E) -> R): RealmList<R> = ListUtils.mapRealmList(this, cloneAction)
