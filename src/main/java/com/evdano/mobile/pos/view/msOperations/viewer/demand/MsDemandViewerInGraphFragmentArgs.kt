/*
 * Carries one required BaseId argument under the key "id" between navigation destinations, in
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the value, and
 * fromBundle and fromSavedStateHandle read it back. The storage form is picked at runtime from
 * whether BaseId's class is Parcelable or Serializable, and if it is neither, every method throws
 * UnsupportedOperationException. Both readers reject an absent key or a null value with
 * IllegalArgumentException, so an instance always holds a non-null id.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evdano.mobile.poscore.model.BaseId
import java.io.Serializable

data class MsDemandViewerInGraphFragmentArgs(
    val id: BaseId
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a BaseId implementing both interfaces is stored with
        // putParcelable, never putSerializable.
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.putParcelable("id", this.id as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.putSerializable("id", this.id as Serializable)
        } else {
            throw UnsupportedOperationException(
                BaseId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.set("id", this.id as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.set("id", this.id as Serializable)
        } else {
            throw UnsupportedOperationException(
                BaseId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MsDemandViewerInGraphFragmentArgs {
            // Setting the class loader lets the Bundle resolve BaseId's class when it unpacks the
            // stored value.
            bundle.classLoader = MsDemandViewerInGraphFragmentArgs::class.java.classLoader
            val __id : BaseId?
            if (bundle.containsKey("id")) {
                if (Parcelable::class.java.isAssignableFrom(BaseId::class.java) ||
                    Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
                    // The nullable cast lets a stored null through, but a value of another type
                    // under "id" fails with ClassCastException.
                    __id = bundle.get("id") as BaseId?
                } else {
                    throw UnsupportedOperationException(
                        BaseId::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null ends up here, which is distinct from the
                // missing-key error below.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return MsDemandViewerInGraphFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MsDemandViewerInGraphFragmentArgs {
            val __id : BaseId?
            if (savedStateHandle.contains("id")) {
                if (Parcelable::class.java.isAssignableFrom(BaseId::class.java) ||
                    Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
                    // The type argument is unchecked at this point, so a wrong stored type fails
                    // only when the value is later used as BaseId.
                    __id = savedStateHandle.get<BaseId?>("id")
                } else {
                    throw UnsupportedOperationException(
                        BaseId::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return MsDemandViewerInGraphFragmentArgs(__id)
        }
    }
}
