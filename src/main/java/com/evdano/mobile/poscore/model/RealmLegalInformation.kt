/*
 * Realm holder that owns one Emc record and one set of tracking rules.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject

open class RealmLegalInformation : RealmObject() {

    var emc = RealmEmc()

    var chesniiZnakTrackingRules = RealmChesniiZnakTrackingRules()

    /**
     * Removes only the two child objects. This object itself stays in Realm.
     */
    fun cascadeDelete() {
        emc.deleteFromRealm()
        chesniiZnakTrackingRules.deleteFromRealm()
    }
}
