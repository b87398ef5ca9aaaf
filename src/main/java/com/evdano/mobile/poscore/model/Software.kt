/*
 * Persists a software name, vendor and version as a Realm object, filled in init from the
 * constructor.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class Software(name: String, vendor: String?, version: String?) : RealmObject(),
    CascadeDeletable {

    @Required
    var name: String = ""

    var vendor: String? = null

    var version: String? = null

    init {
        this.name = name
        this.vendor = vendor
        this.version = version
    }

    constructor() : this(name = "", vendor = null, version = null)

    /**
     * Does nothing, since this object holds only strings and owns no nested Realm objects.
     */
    override fun cascadeDelete() {

    }
}
