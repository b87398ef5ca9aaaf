/*
 * Typed navigation arguments for the comment screen: holds one required comment string and
 * converts it to and from a Bundle or a SavedStateHandle under the key "comment". Both readers
 * reject a missing key and a present-but-null value with IllegalArgumentException, so a
 * constructed instance always holds a non-null comment.
 */
package com.evdano.mobile.comment.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CommentFragmentArgs(
  val comment: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("comment", this.comment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["comment"] = comment
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentFragmentArgs {
      // Sets the class loader so the bundle can unparcel its values with the app's classes.
      bundle.setClassLoader(CommentFragmentArgs::class.java.classLoader)
      // Nullable so the null case can be checked and reported apart from a missing key.
      val __comment : String?
      if (bundle.containsKey("comment")) {
        __comment = bundle.getString("comment")
        if (__comment == null) {
          throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
      }
      return CommentFragmentArgs(__comment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommentFragmentArgs {
      val __comment : String?
      if (savedStateHandle.contains("comment")) {
        __comment = savedStateHandle["comment"]
        if (__comment == null) {
          throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
      }
      return CommentFragmentArgs(__comment)
    }
  }
}
