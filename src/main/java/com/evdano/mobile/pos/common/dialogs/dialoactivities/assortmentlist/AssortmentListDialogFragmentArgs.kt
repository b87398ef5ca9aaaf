/*
 * Moves the assortment list dialog's single required barcode argument between the navigation
 * Bundle form and the SavedStateHandle form. toBundle and toSavedStateHandle write it under the
 * key "barcode", and fromBundle and fromSavedStateHandle read that same key back into a new
 * instance, so the key string must match in all four places. Both readers throw
 * IllegalArgumentException when the key is absent or maps to null, so any sender must supply a
 * non-null barcode.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The barcode is held only as a Serializable, so the receiving side has to cast it to the concrete
 * type it expects.
 */
data class AssortmentListDialogFragmentArgs(
    val barcode: Serializable
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The declared type is Serializable, which is not a Parcelable subtype, so this test is
        // false and the next one holds; the barcode is therefore stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            bundle.putParcelable("barcode", this.barcode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            bundle.putSerializable("barcode", this.barcode as Serializable)
        } else {
            throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same type tests as in toBundle, so the value goes into the handle as a Serializable.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.set("barcode", this.barcode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.set("barcode", this.barcode as Serializable)
        } else {
            throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssortmentListDialogFragmentArgs {
            // Setting the class loader lets the bundle resolve the barcode's concrete class when
            // the value is deserialized.
            bundle.classLoader = AssortmentListDialogFragmentArgs::class.java.classLoader
            val __barcode: Serializable?
            if (bundle.containsKey("barcode")) {
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) || Serializable::class.java.isAssignableFrom(
                        Serializable::class.java
                    )
                ) {
                    // A stored value that is not Serializable fails this cast with
                    // ClassCastException rather than the IllegalArgumentException below.
                    __barcode = bundle["barcode"] as Serializable?
                    if (__barcode == null) {
                        throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default is defined for the barcode, so a missing key is an error rather than
                // a fallback.
                throw IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue")
            }
            return AssortmentListDialogFragmentArgs(__barcode)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same missing-key and null checks,
         * but sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AssortmentListDialogFragmentArgs {
            val __barcode: Serializable?
            if (savedStateHandle.contains("barcode")) {
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) || Serializable::class.java.isAssignableFrom(
                        Serializable::class.java
                    )
                ) {
                    __barcode = savedStateHandle["barcode"]
                    if (__barcode == null) {
                        throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue")
            }
            return AssortmentListDialogFragmentArgs(__barcode)
        }
    }
}
