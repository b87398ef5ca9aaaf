/*
 * Carries an optional folder id as a navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "folderId". When writing, the code picks Parcelable or
 * Serializable storage by checking which interface BaseId implements, and writes nothing if it
 * implements neither. When reading, an absent key gives a null folderId. If the key is present but
 * BaseId implements neither interface, reading throws UnsupportedOperationException.
 */
package com.evdano.mobile.pos.view.main.assortment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evdano.mobile.domain.BaseId
import java.io.Serializable

data class CatalogFragmentArgs(
  val folderId: BaseId? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class rather than the value, so a null folderId is still stored
        // under the key as an explicit null.
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.putParcelable("folderId", this.folderId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.putSerializable("folderId", this.folderId as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.set("folderId", this.folderId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
            result.set("folderId", this.folderId as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatalogFragmentArgs {
            // Setting this class loader lets the bundle rebuild BaseId instances when it unpacks
            // the value.
            bundle.classLoader = CatalogFragmentArgs::class.java.classLoader
            val __folderId : BaseId?
            if (bundle.containsKey("folderId")) {
                // A key that is present but holds null still yields a null folderId; the exception
                // is thrown only when the key exists.
                if (Parcelable::class.java.isAssignableFrom(BaseId::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
                    __folderId = bundle.get("folderId") as BaseId?
                } else {
                    throw UnsupportedOperationException(BaseId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __folderId = null
            }
            return CatalogFragmentArgs(__folderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CatalogFragmentArgs {
            val __folderId : BaseId?
            if (savedStateHandle.contains("folderId")) {
                if (Parcelable::class.java.isAssignableFrom(BaseId::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
                    __folderId = savedStateHandle.get<BaseId?>("folderId")
                } else {
                    throw UnsupportedOperationException(BaseId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __folderId = null
            }
            return CatalogFragmentArgs(__folderId)
        }
    }
}
