/*
 * Wraps one indexed string as a Realm object that is also Parcelable and writes only value to the
 * parcel. Equality, hash code and toString all depend on value alone, so two instances with the
 * same text are equal.
 */
package com.evdano.mobile.poscore.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.RealmClass

@RealmClass
open class RealmString : RealmObject, Parcelable {
    @Index
    var value : String = ""
        get() = field
        set(value) {field = value}

    constructor() : super()

    constructor(value: String) : super() {
        this.value = value
    }

    override fun equals(other: Any?): Boolean {
        return if (other is RealmString) {
            value.equals(other.value)
        } else false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String{
        return value.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    /**
     * Reads the same single string that writeToParcel writes and turns null into an empty value.
     */
    constructor(parcel: Parcel) : this() {
        value = parcel.readString() ?: ""
    }

    companion object CREATOR : Parcelable.Creator<RealmString> {
        override fun createFromParcel(parcel: Parcel): RealmString {
            val value = parcel.readString()
            // A null string and an empty string read from the parcel both become an empty value,
            // matching the field's default.
            return RealmString(if (value.isNullOrEmpty()) "" else value)
        }

        override fun newArray(size: Int): Array<RealmString?> {
            return arrayOfNulls(size)
        }
    }

    fun cascadeDelete() {
    }

    override fun describeContents(): Int {
        return 0
    }

}
