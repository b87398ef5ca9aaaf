/*
 * Identifies an entity by an msId, an optional syncId and a type string. It is stored in Realm,
 * written to a Parcel and compared by all three fields. createFromParcel must read the fields in
 * the order writeToParcel writes them. generateIndex joins the two ids into an "msId::syncId" key,
 * and Helper splits such a key back into a BaseId.
 */
package com.evdano.mobile.poscore.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class BaseId(@Index var msId: String,
                  @Index var syncId: String?,
                  @Index var type: String
) : RealmObject(), CascadeDeletable, Serializable, Parcelable, Cloneable {
  companion object CREATOR : Parcelable.Creator<BaseId> {
    const val FIELD_MS_ID = "msId"

    override fun createFromParcel(parcel: Parcel): BaseId {
      // A null msId or type read from the Parcel becomes "", while a null syncId stays null.
      val msId: String = parcel.readString() ?: ""
      val syncId: String? = parcel.readString()
      val type: String = parcel.readString() ?: ""
      return BaseId(if (msId.isEmpty()) "" else msId, syncId, if (type.isEmpty()) "" else type)
    }

    override fun newArray(size: Int): Array<BaseId?> {
      return arrayOfNulls(size)
    }

  }

  object Helper {
    @JvmStatic fun generateIdFromIndex(index: String, type: String): BaseId {
      // The index must contain "::". For example, "a::b" gives msId "a" and syncId "b", and "a::"
      // gives syncId "", so a null syncId comes back as an empty string.
      val ids = index.split("::")
      return BaseId(ids[0], ids[1], type)
    }
  }

  fun generateIndex(): String {
    return (if (msId != null) msId else "") + "::" + (if (syncId != null) syncId else "")
  }

  constructor() : this("", "", "")

  constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString(), parcel.readString() ?: "")

  override fun toString(): String = "$msId::$syncId type: $type"

  override fun cascadeDelete() {

  }

  fun getMsIdHref(base: String): String = "$base/entity/$type/$msId"

  fun getSyncIdHref(base: String): String = "$base/entity/$type/syncid/$syncId"

  /**
   * This is true only when msId is non-empty.
   */
  fun isRemote(): Boolean = !TextUtils.isEmpty(msId)

  public override fun clone(): BaseId {
    return BaseId(this.msId, this.syncId, this.type)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.msId)
    dest.writeString(this.syncId)
    dest.writeString(this.type)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BaseId) return false
    if (msId != other.msId) return false
    if (syncId != other.syncId) return false
    if (type != other.type) return false
    return true
  }

  /**
   * Uses the same three fields that equals compares, and a null syncId counts as 0.
   */
  override fun hashCode(): Int {
    var result = msId.hashCode()
    result = 31 * result + (syncId?.hashCode() ?: 0)
    result = 31 * result + type.hashCode()
    return result
  }


}
