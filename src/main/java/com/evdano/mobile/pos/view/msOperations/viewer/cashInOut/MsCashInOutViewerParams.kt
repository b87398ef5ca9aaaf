/*
 * Carries the record's BaseId and an optional result key to the viewer, writing the id with Java
 * serialization and the key as a nullable string.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.cashInOut

import android.os.Parcel
import android.os.Parcelable

import com.evdano.mobile.domain.BaseId

import java.io.Serializable

data class MsCashInOutViewerParams(
    val baseId: BaseId,
    val resultKey: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MsCashInOutViewerParams> {
            // Reads in the order writeToParcel writes: id first, then the key, which may be null.
            override fun createFromParcel(parcel: Parcel) = MsCashInOutViewerParams(
                parcel.readSerializable() as BaseId,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<MsCashInOutViewerParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // This cast throws ClassCastException if the BaseId instance is not Serializable.
            writeSerializable(baseId as Serializable)
            writeString(resultKey)
        }
    }

}
