/*
 * Realm-stored setting that holds one maximum discount percentage; the no-argument constructor
 * sets it to zero.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
@Suppress("MemberVisibilityCanBePrivate")
open class DiscountSettings(maxPercent: Int): RealmObject() {
    constructor() : this(0)

    var maxPercent: Int = maxPercent
}
