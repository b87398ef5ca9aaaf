/*
 * Carries two string resource ids between screens and converts them to and from a Bundle or a
 * SavedStateHandle under fixed keys. toBundle and toSavedStateHandle write both ids, while
 * fromBundle and fromSavedStateHandle read them back, so the key strings must stay identical in
 * all four methods. Both readers demand that each key be present and throw
 * IllegalArgumentException naming the missing argument; neither id has a default. The fragment
 * reads its arguments through fromBundle.
 */
package com.evdano.mobile.pos.view.markingcodeerror

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The fragment passes both ids straight to getString, so they must be string resource ids.
 */
data class MarkingCodeErrorFragmentArgs(
  val fragmentErrorTitleCode: Int,
  val fragmentErrorDescriptionCode: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("fragment_error_title_code", this.fragmentErrorTitleCode)
    result.putInt("fragment_error_description_code", this.fragmentErrorDescriptionCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fragment_error_title_code", this.fragmentErrorTitleCode)
    result.set("fragment_error_description_code", this.fragmentErrorDescriptionCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MarkingCodeErrorFragmentArgs {
      // Setting the class loader before reading lets the bundle unparcel its values with this
      // app's classes.
      bundle.classLoader = MarkingCodeErrorFragmentArgs::class.java.classLoader
      val __fragment_error_title_code : Int
      // The containsKey check is needed because getInt returns 0 for an absent key, which would
      // otherwise pass 0 on as a resource id without any error.
      if (bundle.containsKey("fragment_error_title_code")) {
        __fragment_error_title_code = bundle.getInt("fragment_error_title_code")
      } else {
        throw IllegalArgumentException("Required argument \"fragment_error_title_code\" is missing and does not have an android:defaultValue")
      }
      val __fragment_error_description_code : Int
      if (bundle.containsKey("fragment_error_description_code")) {
        __fragment_error_description_code = bundle.getInt("fragment_error_description_code")
      } else {
        throw IllegalArgumentException("Required argument \"fragment_error_description_code\" is missing and does not have an android:defaultValue")
      }
      return MarkingCodeErrorFragmentArgs(__fragment_error_title_code, __fragment_error_description_code)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MarkingCodeErrorFragmentArgs {
      val __fragment_error_title_code : Int?
      if (savedStateHandle.contains("fragment_error_title_code")) {
        __fragment_error_title_code = savedStateHandle["fragment_error_title_code"]
        // Unlike a Bundle, a SavedStateHandle can map a present key to null, so presence alone is
        // not enough and a stored null is rejected here.
        if (__fragment_error_title_code == null) {
          throw IllegalArgumentException("Argument \"fragment_error_title_code\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragment_error_title_code\" is missing and does not have an android:defaultValue")
      }
      val __fragment_error_description_code : Int?
      if (savedStateHandle.contains("fragment_error_description_code")) {
        __fragment_error_description_code = savedStateHandle["fragment_error_description_code"]
        if (__fragment_error_description_code == null) {
          throw IllegalArgumentException("Argument \"fragment_error_description_code\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragment_error_description_code\" is missing and does not have an android:defaultValue")
      }
      // The preceding null checks let the compiler smart-cast both nullable locals to Int for the
      // constructor.
      return MarkingCodeErrorFragmentArgs(__fragment_error_title_code, __fragment_error_description_code)
    }
  }
}
