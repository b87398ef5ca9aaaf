/*
 * Stand-in for the ESM service's answer to a sale or return of marked codes (ru.esp.esm.api AIDL);
 * the app only logs whether each code succeeded.
 */
package ru.esp.esm.api.model.lm

import android.os.Parcel
import android.os.Parcelable

class LmRegisterResponse(val results: List<LmRegisterResult>?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

/** Outcome for one code of the request. */
class LmRegisterResult(val success: Boolean)
