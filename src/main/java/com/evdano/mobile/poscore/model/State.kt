/*
 * Realm record pairing a name and type with an optional color stored as an Int.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class State : RealmObject() {

    var color: Int? = null

    var name: String? = null

    var type: String? = null
}
