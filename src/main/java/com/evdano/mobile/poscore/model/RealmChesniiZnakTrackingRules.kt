/*
 * Realm container holding the list of enabling rules for tracking types.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmList
import io.realm.RealmObject

open class RealmChesniiZnakTrackingRules : RealmObject() {


    var typeRules = RealmList<RealmChesniiZnakEnablingRule>()

}
