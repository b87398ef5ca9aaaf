/*
 * Holds the one required argument of a navigation destination, a ConnectFragmentParams, and moves
 * it into and out of a Bundle or a SavedStateHandle under the key "params". Each method checks at
 * run time whether ConnectFragmentParams is Parcelable or Serializable and stores or reads it that
 * way; since it implements Parcelable, the first branch applies. Reading throws when the key is
 * missing or holds null, so the from methods expect exactly what toBundle or toSavedStateHandle
 * wrote.
 */
package com.evdano.mobile.pos.view.connection.connect

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ConnectFragmentNewArgs(
    val params: ConnectFragmentParams
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The cast to Parcelable selects putParcelable, and the key must match the one fromBundle
        // reads.
        if (Parcelable::class.java.isAssignableFrom(ConnectFragmentParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConnectFragmentParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(ConnectFragmentParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, which fromSavedStateHandle reads back with the same
     * key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConnectFragmentParams::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConnectFragmentParams::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(ConnectFragmentParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectFragmentNewArgs {
            // The class loader is set before reading so the Bundle can rebuild the
            // ConnectFragmentParams it holds with this app's classes.
            bundle.classLoader = ConnectFragmentNewArgs::class.java.classLoader
            val __params : ConnectFragmentParams?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(ConnectFragmentParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConnectFragmentParams::class.java)) {
                    // get returns an untyped value, so anything other than a ConnectFragmentParams
                    // under this key makes the cast throw ClassCastException.
                    __params = bundle.get("params") as ConnectFragmentParams?
                } else {
                    throw UnsupportedOperationException(ConnectFragmentParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can exist with a null value, and that case is rejected here rather than
                // passed to the non-null constructor.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a missing key always throws instead of producing args.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ConnectFragmentNewArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConnectFragmentNewArgs {
            val __params : ConnectFragmentParams?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(ConnectFragmentParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConnectFragmentParams::class.java)) {
                    __params = savedStateHandle.get<ConnectFragmentParams?>("params")
                } else {
                    throw UnsupportedOperationException(ConnectFragmentParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ConnectFragmentNewArgs(__params)
        }
    }
}
