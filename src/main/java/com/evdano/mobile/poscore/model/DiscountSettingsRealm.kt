/*
 * Holds a single maxPercent discount setting in Realm. The no-argument constructor Realm needs
 * sets it to 0, and no range is enforced.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = DiscountSettingsRealm.NAME)
open class DiscountSettingsRealm(maxPercent: Int) : RealmObject() {

    var maxPercent: Int = maxPercent

    constructor() : this(0)

    companion object{

        const val NAME = "DiscountSettings"
    }
}
