/*
 * Realm rule pairing an optional tracking type ordinal with a list of packaging type ordinals.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmList
import io.realm.RealmObject

open class RealmChesniiZnakEnablingRule : RealmObject() {

    var trackingTypeOrdinal: Int? = null

    var packagingTypeOrdinals = RealmList<Int>()

}
