/*
 * Realm record naming a piece of software, with a required name and an optional vendor and
 * version.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass(SoftwareRealm.NAME)
open class SoftwareRealm(@Required
                         var name: String = "",
                         var vendor: String? = null,
                         var version: String? = null): RealmObject(),
        CascadeDeletable {

    /**
     * Empty because the record holds only strings, so it has no child objects to remove.
     */
    override fun cascadeDelete() {
    }

    companion object {
        const val NAME = "Software"
    }
}
