/*
 * Holds the counterparty selector's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "selectedIndex" and "returnKey". Both writers always
 * store both keys. Both readers require both keys and throw IllegalArgumentException otherwise, so
 * the output of toBundle read back by fromBundle gives an equal object.
 */
package com.evdano.mobile.pos.view.counterparty

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * selectedIndex may hold null but its key must still be present, while returnKey must be present
 * and non-null.
 */
data class CounterpartySelectorFragmentArgs(
    val selectedIndex: String?, val returnKey: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // When selectedIndex is null, putString still creates the key with a null value, so
        // fromBundle accepts it later.
        result.putString("selectedIndex", this.selectedIndex)
        result.putString("returnKey", this.returnKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedIndex", this.selectedIndex)
        result.set("returnKey", this.returnKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CounterpartySelectorFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CounterpartySelectorFragmentArgs::class.java.classLoader
            // Example: a bundle without the selectedIndex key throws, but a bundle with the key
            // mapped to null yields args whose selectedIndex is null.
            val __selectedIndex : String?
            if (bundle.containsKey("selectedIndex")) {
                __selectedIndex = bundle.getString("selectedIndex")
            } else {
                throw IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue")
            }
            val __returnKey : String?
            if (bundle.containsKey("returnKey")) {
                __returnKey = bundle.getString("returnKey")
                // If the key is present with a null value, the read throws, even though
                // containsKey succeeded.
                if (__returnKey == null) {
                    throw IllegalArgumentException("Argument \"returnKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"returnKey\" is missing and does not have an android:defaultValue")
            }
            return CounterpartySelectorFragmentArgs(__selectedIndex, __returnKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CounterpartySelectorFragmentArgs {
            // These checks mirror fromBundle key for key, so the same missing or null inputs fail
            // here with the same messages, apart from a trailing period.
            val __selectedIndex : String?
            if (savedStateHandle.contains("selectedIndex")) {
                __selectedIndex = savedStateHandle["selectedIndex"]
            } else {
                throw IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue")
            }
            val __returnKey : String?
            if (savedStateHandle.contains("returnKey")) {
                __returnKey = savedStateHandle["returnKey"]
                if (__returnKey == null) {
                    throw IllegalArgumentException("Argument \"returnKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"returnKey\" is missing and does not have an android:defaultValue")
            }
            return CounterpartySelectorFragmentArgs(__selectedIndex, __returnKey)
        }
    }
}
