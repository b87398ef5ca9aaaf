/*
 * Carries the three navigation arguments of the mixed refund screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "demandId", "comment" and "contact". The writers
 * toBundle and toSavedStateHandle choose parcelable or serializable storage for each object by
 * checking its declared class at runtime. The static readers fromBundle and fromSavedStateHandle
 * undo that, so the keys and the nullability rules must match on both sides. Reading requires all
 * three keys to be present, and demandId and contact must also be non-null, while comment may be
 * null.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Contact
import java.io.Serializable

/**
 * Value holder passed through navigation, where comment is the only nullable field; as a data
 * class it gets equality and copy over all three fields.
 */
data class MixedRefundFragmentArgs(
  val demandId: BaseId,
  val comment: String?,
  val contact: Contact
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call; the suppressed warning concerns casts that the
   * isAssignableFrom checks before them guard at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored with
    // putParcelable, while a class implementing neither makes the call throw
    // UnsupportedOperationException before anything is returned.
    if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
      result.putParcelable("demandId", this.demandId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
      result.putSerializable("demandId", this.demandId as Serializable)
    } else {
      throw UnsupportedOperationException(BaseId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString keeps the key even when comment is null, which matters because fromBundle rejects
    // a bundle lacking the key but accepts a null value under it.
    result.putString("comment", this.comment)
    if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
      result.putParcelable("contact", this.contact as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
      result.putSerializable("contact", this.contact as Serializable)
    } else {
      throw UnsupportedOperationException(Contact::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key and branch for branch, so fromSavedStateHandle can read the
   * result back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
      result.set("demandId", this.demandId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
      result.set("demandId", this.demandId as Serializable)
    } else {
      throw UnsupportedOperationException(BaseId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("comment", this.comment)
    if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
      result.set("contact", this.contact as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
      result.set("contact", this.contact as Serializable)
    } else {
      throw UnsupportedOperationException(Contact::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): MixedRefundFragmentArgs {
      // The class loader is set before any get, so that parcelled app classes such as the demand
      // id and contact can be rebuilt from this bundle.
      bundle.classLoader = MixedRefundFragmentArgs::class.java.classLoader
      val __demandId : BaseId?
      if (bundle.containsKey("demandId")) {
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
          // Uses the untyped Bundle.get, hence the DEPRECATION suppression; the cast to BaseId?
          // lets a stored null through to the explicit check below.
          __demandId = bundle.get("demandId") as BaseId?
        } else {
          throw UnsupportedOperationException(BaseId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected separately from a missing key, so the two cases
        // give different messages.
        if (__demandId == null) {
          throw IllegalArgumentException("Argument \"demandId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"demandId\" is missing and does not have an android:defaultValue")
      }
      val __comment : String?
      if (bundle.containsKey("comment")) {
        // Example: a bundle holding "comment" mapped to null gives comment = null, while a bundle
        // with no "comment" key at all throws IllegalArgumentException.
        __comment = bundle.getString("comment")
      } else {
        throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
      }
      val __contact : Contact?
      if (bundle.containsKey("contact")) {
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java) ||
            Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          __contact = bundle.get("contact") as Contact?
        } else {
          throw UnsupportedOperationException(Contact::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contact == null) {
          throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
      }
      // Reached only after both non-null checks passed, so the nullable locals smart-cast to the
      // non-null constructor parameters.
      return MixedRefundFragmentArgs(__demandId, __comment, __contact)
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MixedRefundFragmentArgs {
      val __demandId : BaseId?
      if (savedStateHandle.contains("demandId")) {
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
          __demandId = savedStateHandle.get<BaseId?>("demandId")
        } else {
          throw UnsupportedOperationException(BaseId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__demandId == null) {
          throw IllegalArgumentException("Argument \"demandId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"demandId\" is missing and does not have an android:defaultValue")
      }
      val __comment : String?
      if (savedStateHandle.contains("comment")) {
        __comment = savedStateHandle.get<String?>("comment")
      } else {
        throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
      }
      val __contact : Contact?
      if (savedStateHandle.contains("contact")) {
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java) ||
            Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          __contact = savedStateHandle.get<Contact?>("contact")
        } else {
          throw UnsupportedOperationException(Contact::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contact == null) {
          throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
      }
      return MixedRefundFragmentArgs(__demandId, __comment, __contact)
    }
  }
}
