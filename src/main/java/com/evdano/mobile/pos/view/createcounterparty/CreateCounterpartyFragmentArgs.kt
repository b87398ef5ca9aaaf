/*
 * Carries the one required argument, requestKey, to the fragment and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "requestKey". The to-methods always write
 * that key. The from-methods read it back and throw IllegalArgumentException when the key is
 * missing or holds null, so a round trip returns an equal instance.
 */
package com.evdano.mobile.pos.view.createcounterparty

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CreateCounterpartyFragmentArgs(val requestKey: String) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestKey", this.requestKey)
        return result
    }
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("requestKey", this.requestKey)
        return result
    }
    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): CreateCounterpartyFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(CreateCounterpartyFragmentArgs::class.java.classLoader)
            val __requestKey : String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            return CreateCounterpartyFragmentArgs(__requestKey)
        }
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateCounterpartyFragmentArgs {
            val __requestKey : String?
            if (savedStateHandle.contains("requestKey")) {
                __requestKey = savedStateHandle["requestKey"]
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            return CreateCounterpartyFragmentArgs(__requestKey)
        }
    }
}
