/*
 * Realm-persisted weight-barcode settings: a prefix and an on/off flag, which default to empty and
 * false.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class WeightBarcodeSettings(
        var prefix: String,
        var isWeightBarcodes: Boolean): RealmObject() {

    constructor(): this("", false)
}
