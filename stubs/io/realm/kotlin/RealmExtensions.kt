// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): the Kotlin extensions the app calls.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

fun RealmModel.deleteFromRealm() = RealmObject.deleteFromRealm(this)

fun RealmModel.isManaged(): Boolean = RealmObject.isManaged(this)

fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<out String?>): RealmQuery<T> = this.`in`(propertyName, value)
