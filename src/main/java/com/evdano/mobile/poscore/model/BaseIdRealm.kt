/*
 * Realm-stored identifier made of a server msId, a local syncId and an entity type. It can be
 * passed through a Parcel, cloned, compared on all three fields, and turned into entity hrefs or a
 * "msId::syncId" index string. Writing to a Parcel and both Parcel readers use the order msId,
 * syncId, type.
 */
package com.evdano.mobile.poscore.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass(name = "BaseId")
open class BaseIdRealm(@Index var msId: String = "",
                       @Index var syncId: String? = "",
                       @Index var type: String = "") : RealmObject(), CascadeDeletable, Serializable, Parcelable, Cloneable {

    /**
     * Reads in the same order as writeToParcel. A null msId or type becomes "", but syncId may
     * stay null.
     */
    constructor(source: Parcel): this(
            source.readString() ?: "",
            source.readString(),
            source.readString() ?: ""
    )

    companion object CREATOR : Parcelable.Creator<BaseIdRealm> {
        const val FIELD_MS_ID = "msId"

        override fun createFromParcel(parcel: Parcel): BaseIdRealm {
            var msId = parcel.readString()
            // Null and empty are both stored as "", so the result matches the secondary
            // constructor.
            if (msId.isNullOrEmpty()) msId = ""
            val syncId = parcel.readString()
            var type = parcel.readString()
            if (type.isNullOrEmpty()) type = ""
            return BaseIdRealm(msId, syncId, type)
        }

        override fun newArray(size: Int): Array<BaseIdRealm?> {
            return arrayOfNulls(size)
        }
    }

    override fun cascadeDelete() {}

    public override fun clone(): BaseIdRealm {
        return BaseIdRealm(msId, syncId, type)
    }

    /**
     * For example, msId "m1" with a null syncId gives "m1::".
     */
    fun generateIndex() = "${msId ?: ""}::${syncId ?: ""}"

    override fun toString() = "$msId::$syncId type: $type"

    fun getMsIdHref(base: String) = "$base/entity/$type/$msId"
    fun getSyncIdHref(base: String) = "$base/entity/$type/syncid/$syncId"

    /**
     * True only when msId is non-empty, so a record with just a syncId counts as local.
     */
    fun isRemote(): Boolean = !TextUtils.isEmpty(msId)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msId)
        dest.writeString(syncId)
        dest.writeString(type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseIdRealm) return false

        if (msId != other.msId) return false
        if (syncId != other.syncId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal ids hash alike.
     */
    override fun hashCode(): Int {
        var result = msId?.hashCode() ?: 0
        result = 31 * result + (syncId?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    object Helper {
        @JvmStatic
        fun generateIdFromIndex(index: String, type: String): BaseIdRealm {
            // The index must contain "::", otherwise digits[1] throws. "m1::" splits into ["m1",
            // ""], so a syncId that was null comes back as "".
            val digits = index.split("::")
            return BaseIdRealm(digits[0], digits[1], type)
        }
    }
}
