/*
 * Converts the comment screen's navigation arguments, a required mode and an optional comment, to
 * and from a Bundle or a SavedStateHandle. Both writers store the comment under "comment" and the
 * mode under "mode". They choose the Parcelable or Serializable path by checking the type of
 * Args.Mode at runtime. Both readers mirror that choice, treat an absent comment as null and
 * reject a missing or null mode. Writers and readers must keep the same key strings.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.comment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CommentFragmentArgs(
  val mode: Args.Mode,
  val comment: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("comment", this.comment)
    // The check is made on the declared class, not on the instance, so every value takes the same
    // branch. A type that is both Parcelable and Serializable takes the Parcelable path.
    if (Parcelable::class.java.isAssignableFrom(Args.Mode::class.java)) {
      result.putParcelable("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Args.Mode::class.java)) {
      result.putSerializable("mode", this.mode as Serializable)
    } else {
      // This is reached only if Args.Mode implements neither interface. Enum classes are
      // Serializable, so an enum mode never lands here.
      throw UnsupportedOperationException(Args.Mode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("comment", this.comment)
    if (Parcelable::class.java.isAssignableFrom(Args.Mode::class.java)) {
      result.set("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Args.Mode::class.java)) {
      result.set("mode", this.mode as Serializable)
    } else {
      throw UnsupportedOperationException(Args.Mode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentFragmentArgs {
      // The class loader is set before any read so that a Parcelable or Serializable mode can be
      // rebuilt with the app's classes.
      bundle.setClassLoader(CommentFragmentArgs::class.java.classLoader)
      val __comment : String?
      if (bundle.containsKey("comment")) {
        __comment = bundle.getString("comment")
      } else {
        __comment = null
      }
      val __mode : Args.Mode?
      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(Args.Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Args.Mode::class.java)) {
          // The cast is to a nullable type, so an explicitly stored null reaches the check below.
          // A value of another type fails the cast instead.
          __mode = bundle.get("mode") as Args.Mode?
          if (__mode == null) {
            throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Args.Mode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Mode has no default, so a bundle holding only "comment" cannot produce arguments and
        // throws here.
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      return CommentFragmentArgs(__mode, __comment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommentFragmentArgs {
      val __comment : String?
      if (savedStateHandle.contains("comment")) {
        __comment = savedStateHandle["comment"]
      } else {
        __comment = null
      }
      val __mode : Args.Mode?
      if (savedStateHandle.contains("mode")) {
        if (Parcelable::class.java.isAssignableFrom(Args.Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Args.Mode::class.java)) {
          __mode = savedStateHandle["mode"]
          if (__mode == null) {
            throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Args.Mode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      return CommentFragmentArgs(__mode, __comment)
    }
  }
}
