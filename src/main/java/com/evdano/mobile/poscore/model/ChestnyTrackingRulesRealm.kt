/*
 * Realm object stored under NAME that holds a list of ChestnyEnablingRuleRealm entries, which
 * starts empty rather than null.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = ChestnyTrackingRulesRealm.NAME)
open class ChestnyTrackingRulesRealm : RealmObject() {
    var typeRules: RealmList<ChestnyEnablingRuleRealm> = RealmList()
    companion object {
        const val NAME = "RealmChesniiZnakTrackingRules"
    }
}
