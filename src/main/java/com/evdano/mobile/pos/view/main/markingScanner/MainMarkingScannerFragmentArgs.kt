/*
 * Carries the three required navigation arguments of the marking scanner screen and converts them
 * to and from a Bundle or a SavedStateHandle. Values are written through toBundle or
 * toSavedStateHandle and read back through the companion's fromBundle or fromSavedStateHandle.
 * Both directions use the same keys, "assortmentId", "trackingType" and "scannerMode", so renaming
 * a key on one side breaks the round trip. BaseId and MarkingScannerMode values are stored as
 * Parcelable or Serializable, depending on which interface their declared classes implement, while
 * trackingType is a plain string. Every reader rejects a missing key or a null value with
 * IllegalArgumentException, since none of the three has a default.
 */
package com.evdano.mobile.pos.view.main.markingScanner

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evdano.mobile.domain.BaseId
import java.io.Serializable

/**
 * All three properties are non-null; the readers enforce this for values coming back from a Bundle
 * or a SavedStateHandle.
 */
data class MainMarkingScannerFragmentArgs(
    val assortmentId: BaseId,
    val trackingType: String,
    val scannerMode: MarkingScannerMode
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the declared class BaseId, not the runtime value, so every call takes
        // the same branch. Parcelable is tried first, so a class implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.putParcelable("assortmentId", this.assortmentId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.putSerializable("assortmentId", this.assortmentId as Serializable)
        } else {
            // Reached only when BaseId implements neither interface, in which case no Bundle can
            // be built at all.
            throw UnsupportedOperationException(BaseId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("trackingType", this.trackingType)
        // Same Parcelable-then-Serializable choice as for assortmentId, applied to the
        // MarkingScannerMode class.
        if (Parcelable::class.java.isAssignableFrom(MarkingScannerMode::class.java)) {
            result.putParcelable("scannerMode", this.scannerMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarkingScannerMode::class.java)) {
            result.putSerializable("scannerMode", this.scannerMode as Serializable)
        } else {
            throw UnsupportedOperationException(MarkingScannerMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.set("assortmentId", this.assortmentId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.set("assortmentId", this.assortmentId as Serializable)
        } else {
            throw UnsupportedOperationException(BaseId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("trackingType", this.trackingType)
        if (Parcelable::class.java.isAssignableFrom(MarkingScannerMode::class.java)) {
            result.set("scannerMode", this.scannerMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarkingScannerMode::class.java)) {
            result.set("scannerMode", this.scannerMode as Serializable)
        } else {
            throw UnsupportedOperationException(MarkingScannerMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainMarkingScannerFragmentArgs {
            // Setting this class's loader lets the Bundle unmarshal app-defined Parcelable
            // argument types, which another loader may not find.
            bundle.classLoader = MainMarkingScannerFragmentArgs::class.java.classLoader
            val __assortmentId : BaseId?
            if (bundle.containsKey("assortmentId")) {
                // Either interface is accepted on reading because the Bundle returns the stored
                // object as is. The cast to BaseId? throws ClassCastException if the key holds
                // some other type.
                if (Parcelable::class.java.isAssignableFrom(BaseId::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
                    __assortmentId = bundle.get("assortmentId") as BaseId?
                } else {
                    throw UnsupportedOperationException(BaseId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, which distinguishes
                // an explicit null from an absent argument.
                if (__assortmentId == null) {
                    throw IllegalArgumentException("Argument \"assortmentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assortmentId\" is missing and does not have an android:defaultValue")
            }
            val __trackingType : String?
            if (bundle.containsKey("trackingType")) {
                // getString yields null both for a stored null and for a non-String value under
                // this key, so both cases end up in the null check below.
                __trackingType = bundle.getString("trackingType")
                if (__trackingType == null) {
                    throw IllegalArgumentException("Argument \"trackingType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackingType\" is missing and does not have an android:defaultValue")
            }
            val __scannerMode : MarkingScannerMode?
            if (bundle.containsKey("scannerMode")) {
                if (Parcelable::class.java.isAssignableFrom(MarkingScannerMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(MarkingScannerMode::class.java)) {
                    __scannerMode = bundle.get("scannerMode") as MarkingScannerMode?
                } else {
                    throw UnsupportedOperationException(MarkingScannerMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__scannerMode == null) {
                    throw IllegalArgumentException("Argument \"scannerMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scannerMode\" is missing and does not have an android:defaultValue")
            }
            return MainMarkingScannerFragmentArgs(__assortmentId, __trackingType, __scannerMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainMarkingScannerFragmentArgs {
            val __assortmentId : BaseId?
            if (savedStateHandle.contains("assortmentId")) {
                if (Parcelable::class.java.isAssignableFrom(BaseId::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
                    __assortmentId = savedStateHandle.get<BaseId?>("assortmentId")
                } else {
                    throw UnsupportedOperationException(BaseId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__assortmentId == null) {
                    throw IllegalArgumentException("Argument \"assortmentId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assortmentId\" is missing and does not have an android:defaultValue")
            }
            val __trackingType : String?
            if (savedStateHandle.contains("trackingType")) {
                __trackingType = savedStateHandle.get<String?>("trackingType")
                if (__trackingType == null) {
                    throw IllegalArgumentException("Argument \"trackingType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackingType\" is missing and does not have an android:defaultValue")
            }
            val __scannerMode : MarkingScannerMode?
            if (savedStateHandle.contains("scannerMode")) {
                if (Parcelable::class.java.isAssignableFrom(MarkingScannerMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(MarkingScannerMode::class.java)) {
                    __scannerMode = savedStateHandle.get<MarkingScannerMode?>("scannerMode")
                } else {
                    throw UnsupportedOperationException(MarkingScannerMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__scannerMode == null) {
                    throw IllegalArgumentException("Argument \"scannerMode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scannerMode\" is missing and does not have an android:defaultValue")
            }
            return MainMarkingScannerFragmentArgs(__assortmentId, __trackingType, __scannerMode)
        }
    }
}
