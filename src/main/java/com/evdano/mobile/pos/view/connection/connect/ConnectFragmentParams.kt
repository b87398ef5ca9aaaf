/*
 * Wraps a ConnectionActivity.ConnectionType so it can travel as a Parcelable navigation argument,
 * writing the constant's name and rebuilding the constant from that name.
 */
package com.evdano.mobile.pos.view.connection.connect

import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.pos.view.connection.ConnectionActivity

data class ConnectFragmentParams(
        val connectionType: ConnectionActivity.ConnectionType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name is written, so createFromParcel reads exactly one string back.
        dest.writeString(connectionType.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConnectFragmentParams

        if (connectionType != other.connectionType) return false

        return true
    }

    override fun hashCode(): Int {
        return connectionType.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<ConnectFragmentParams> {
        override fun createFromParcel(parcel: Parcel): ConnectFragmentParams {
            return ConnectFragmentParams(
                    ConnectionActivity.ConnectionType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ConnectFragmentParams?> {
            return arrayOfNulls(size)
        }
    }
}
