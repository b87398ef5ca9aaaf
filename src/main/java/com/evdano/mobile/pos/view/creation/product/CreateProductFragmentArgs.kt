/*
 * Carries the single required barcode argument for the product creation screen and converts it to
 * and from a Bundle or a SavedStateHandle, always under the key "barcode".
 */
package com.evdano.mobile.pos.view.creation.product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CreateProductFragmentArgs(
  val barcode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("barcode", this.barcode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("barcode", this.barcode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateProductFragmentArgs {
            // The class loader is set before any read so the Bundle unparcels its contents with
            // this app's classes.
            bundle.setClassLoader(CreateProductFragmentArgs::class.java.classLoader)
            val __barcode : String?
            if (bundle.containsKey("barcode")) {
                __barcode = bundle.getString("barcode")
                if (__barcode == null) {
                    throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue")
            }
            return CreateProductFragmentArgs(__barcode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateProductFragmentArgs {
            // Applies the same checks as fromBundle to the handle, so restored arguments fail the
            // same way when the barcode is absent or null.
            val __barcode : String?
            if (savedStateHandle.contains("barcode")) {
                __barcode = savedStateHandle["barcode"]
                if (__barcode == null) {
                    throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue")
            }
            return CreateProductFragmentArgs(__barcode)
        }
    }
}
