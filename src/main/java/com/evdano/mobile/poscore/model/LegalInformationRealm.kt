/*
 * Holds legal settings in Realm: two nested Realm objects plus an offline-sale flag defaulting to
 * true. cascadeDelete removes both nested objects but not this record itself.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = LegalInformationRealm.NAME)
@Deprecated("use LegalInformationSettingsRepository")
open class LegalInformationRealm : RealmObject() {

    var emc: EmcRealm = EmcRealm()
    var chesniiZnakTrackingRules: ChestnyTrackingRulesRealm = ChestnyTrackingRulesRealm()
    var isOfflineSaleModeEnabled: Boolean? = true

    fun cascadeDelete() {
        emc.deleteFromRealm()
        chesniiZnakTrackingRules.deleteFromRealm()
    }

    companion object {
        const val NAME = "RealmLegalInformation"
        /**
         * Field name string for queries on the offline-sale flag.
         */
        const val FIELD_IS_OFFLINE_SALE_MODE_ENABLED = "isOfflineSaleModeEnabled"
    }
}
