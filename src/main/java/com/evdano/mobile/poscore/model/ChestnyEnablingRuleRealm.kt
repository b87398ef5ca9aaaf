/*
 * Realm object stored under NAME that holds packaging type ordinals and an optional tracking type
 * ordinal.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = ChestnyEnablingRuleRealm.NAME)
open class ChestnyEnablingRuleRealm : RealmObject() {
    var packagingTypeOrdinals: RealmList<Int> = RealmList()
    var trackingTypeOrdinal: Int? = null

    companion object {
        const val NAME = "RealmChesniiZnakEnablingRule"
    }
}
