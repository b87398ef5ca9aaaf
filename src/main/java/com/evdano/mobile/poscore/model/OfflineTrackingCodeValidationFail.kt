/*
 * Realm record of a tracking code that failed validation offline. Its primary key is a string
 * built from the code's gtin and serial and the moment. The key is computed once at construction,
 * so callers that set the fields later must call fillIndex before saving.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmModel
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class OfflineTrackingCodeValidationFail(
    var code: TrackingCodeRealm?,
    @Index
    var moment: Long?,
    var fiscalDriveNumber: String?,
    @PrimaryKey
    var index: String? = makeIndex(code, moment)
): RealmModel {
    /**
     * Passes null for index explicitly, so the default key is not built and stays null until
     * fillIndex runs.
     */
    constructor() : this(null, null, null, null)

    fun fillIndex() {
        index = makeIndex(code, moment)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineTrackingCodeValidationFail) return false
        if (code != other.code) return false
        if (moment != other.moment) return false
        if (fiscalDriveNumber != other.fiscalDriveNumber) return false
        return index == other.index
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (moment?.hashCode() ?: 0)
        result = 31 * result + (fiscalDriveNumber?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfflineTrackingCodeValidationFail(code=$code, moment=$moment, fiscalDriveNumber=$fiscalDriveNumber, index=$index)"
    }

    companion object {
        /**
         * Null parts are printed as the text "null". Gtin "A", serial "B" and moment 5 give "AB5",
         * while a null code with moment 5 gives "nullnull5".
         */
        fun makeIndex(code: TrackingCodeRealm?, moment: Long?) =
            "${code?.gtin}${code?.serial}$moment"
    }
}
