/*
 * Realm settings record whose primary key defaults to ID_VALUE, so every new instance targets the
 * same single row. The companion pairs each field name with its Java type.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass(name = ConfigurationRealm.NAME)
open class ConfigurationRealm : RealmModel {

    @PrimaryKey
    var id: Int = ID_VALUE
    var isMarkingRuActive: Boolean = true
    var lastUpdated: Date? = null

    companion object {
        const val NAME = "ConfigurationRealm"
        const val ID_VALUE = 1

        const val FIELD_ID = "id"
        /**
         * Int::class.java.kotlin.java ends as the primitive int class, not java.lang.Integer.
         */
        val FIELD_ID_TYPE = Int::class.java.kotlin.java

        const val FIELD_IS_MARKING_RU_ACTIVE = "isMarkingRuActive"
        val FIELD_IS_MARKING_ACTIVE_TYPE = Boolean::class.java.kotlin.java

        const val FIELD_LAST_UPDATED = "lastUpdated"
        val FIELD_LAST_UPDATED_TYPE = Date::class.java
    }
}
