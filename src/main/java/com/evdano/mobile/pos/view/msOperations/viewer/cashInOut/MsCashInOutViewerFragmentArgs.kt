/*
 * Converts the viewer's one required argument, a MsCashInOutViewerParams under the key "params",
 * between typed form and a Bundle or SavedStateHandle. The two write methods and the two companion
 * read methods share that key, so a value written by one is readable by its counterpart. Since
 * MsCashInOutViewerParams implements Parcelable, every method takes its Parcelable-compatible
 * branch and the UnsupportedOperationException branches are not reached for this type.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.cashInOut

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MsCashInOutViewerFragmentArgs(
        val params: MsCashInOutViewerParams
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MsCashInOutViewerParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MsCashInOutViewerParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(MsCashInOutViewerParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Same branching as toBundle, but the value goes into a fresh SavedStateHandle under the same
     * key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MsCashInOutViewerParams::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MsCashInOutViewerParams::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(MsCashInOutViewerParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MsCashInOutViewerFragmentArgs {
            // Setting the class loader before bundle.get lets the Bundle find
            // MsCashInOutViewerParams and its CREATOR when unparceling the stored value.
            bundle.classLoader = MsCashInOutViewerFragmentArgs::class.java.classLoader
            val __params : MsCashInOutViewerParams?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(MsCashInOutViewerParams::class.java) || Serializable::class.java.isAssignableFrom(MsCashInOutViewerParams::class.java)) {
                    // The cast is unchecked at this level; a value of another type under "params"
                    // fails here or later with ClassCastException.
                    __params = bundle.get("params") as MsCashInOutViewerParams?
                    if (__params == null) {
                        // A key present with a null value is rejected here, separately from a
                        // missing key, because the argument is non-null.
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MsCashInOutViewerParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default, so a Bundle without "params" cannot produce args.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }

            return MsCashInOutViewerFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MsCashInOutViewerFragmentArgs {
            val __params : MsCashInOutViewerParams?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(MsCashInOutViewerParams::class.java) || Serializable::class.java.isAssignableFrom(MsCashInOutViewerParams::class.java)) {
                    // Unlike fromBundle, no class loader is set; the value is read straight from
                    // the handle by key.
                    __params = savedStateHandle.get<MsCashInOutViewerParams?>("params")
                    if (__params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(MsCashInOutViewerParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }

            return MsCashInOutViewerFragmentArgs(__params)
        }
    }
}
