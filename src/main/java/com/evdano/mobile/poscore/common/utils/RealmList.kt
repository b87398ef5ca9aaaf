/*
 * Maps each item and collects the results into a new RealmList.
 */
package com.evdano.mobile.poscore.common.utils

import io.realm.RealmList

fun <T, R> List<T>.toRealmList(itemMapper: (T) -> R) = RealmList<R>().also {
    it.addAll(map { itemMapper(it) })
}
