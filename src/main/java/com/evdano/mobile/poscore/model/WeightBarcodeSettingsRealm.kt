/*
 * Realm-stored weight barcode settings, a prefix and an on/off flag, kept under the
 * WeightBarcodeSettings schema name and defaulting to empty and false.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = "WeightBarcodeSettings", value = "WeightBarcodeSettings")
open class WeightBarcodeSettingsRealm(
        var prefix: String = "",
        var isWeightBarcodes: Boolean = false
): RealmObject()
