/*
 * Converts the viewer's navigation arguments, a nullable resultKey and a required BaseId, to and
 * from a Bundle or a SavedStateHandle. Writing checks at runtime whether BaseId is Parcelable or
 * Serializable and stores id in the matching way. Reading requires both keys and a non-null id and
 * throws otherwise. All four methods share the keys "resultKey" and "id", so a key renamed in one
 * must be renamed in all.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evdano.mobile.domain.BaseId
import java.io.Serializable

/**
 * resultKey may be null, but its key must still be present when reading; id must be present and
 * non-null.
 */
data class MsDemandViewerFragmentArgs(
        val resultKey: String?,
        val id: BaseId
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null resultKey is still written under its key, so fromBundle's containsKey check
        // passes and it reads back as null.
        result.putString("resultKey", this.resultKey)
        // Parcelable is tested first, so a BaseId that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.putParcelable("id", this.id as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.putSerializable("id", this.id as Serializable)
        } else {
            // Thrown only if BaseId implements neither interface, which fails every call whatever
            // the value.
            throw UnsupportedOperationException(BaseId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle, so a handle built here can be read back by fromSavedStateHandle.
        result.set("resultKey", this.resultKey)
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.set("id", this.id as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.set("id", this.id as Serializable)
        } else {
            throw UnsupportedOperationException(BaseId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MsDemandViewerFragmentArgs {
            // The class loader is set so that a Parcelable BaseId can be unmarshalled from the
            // bundle.
            bundle.classLoader = MsDemandViewerFragmentArgs::class.java.classLoader
            val __resultKey : String?
            if (bundle.containsKey("resultKey")) {
                __resultKey = bundle.getString("resultKey")
            } else {
                throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            }

            val __id : BaseId?
            if (bundle.containsKey("id")) {
                if (Parcelable::class.java.isAssignableFrom(BaseId::class.java) || Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
                    // Untyped get then cast; a stored value of another type fails with
                    // ClassCastException rather than IllegalArgumentException.
                    __id = bundle.get("id") as BaseId?
                    if (__id == null) {
                        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BaseId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }

            // __id is known to be non-null here because of the check above.
            return MsDemandViewerFragmentArgs(__resultKey, __id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MsDemandViewerFragmentArgs {
            val __resultKey : String?
            if (savedStateHandle.contains("resultKey")) {
                // Same rules as fromBundle: the key must exist, the value may be null.
                __resultKey = savedStateHandle.get<String?>("resultKey")
            } else {
                throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            }

            val __id : BaseId?
            if (savedStateHandle.contains("id")) {
                if (Parcelable::class.java.isAssignableFrom(BaseId::class.java) || Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
                    // No class loader step is needed, because the handle holds objects, not
                    // parcelled data.
                    __id = savedStateHandle.get<BaseId?>("id")
                    if (__id == null) {
                        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(BaseId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }

            return MsDemandViewerFragmentArgs(__resultKey, __id)
        }
    }
}
