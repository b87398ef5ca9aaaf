/*
 * Holds the single required String argument "index" for a navigation destination and converts it
 * to and from a Bundle or a SavedStateHandle under that same key. The writers store the value as
 * is. The readers rebuild the instance and throw IllegalArgumentException when the key is absent
 * or maps to null, so a round trip such as fromBundle(args.toBundle()) yields an equal object.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateMoneybackFragmentArgs(
  val index: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("index", this.index)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("index", this.index)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateMoneybackFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.classLoader = CreateMoneybackFragmentArgs::class.java.classLoader
      val __index : String?
      if (bundle.containsKey("index")) {
        __index = bundle.getString("index")
        // A present key holding null is rejected separately from a missing key, with its own
        // message.
        if (__index == null) {
          throw IllegalArgumentException("Argument \"index\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
      }
      return CreateMoneybackFragmentArgs(__index)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateMoneybackFragmentArgs {
      val __index : String?
      if (savedStateHandle.contains("index")) {
        __index = savedStateHandle["index"]
        if (__index == null) {
          throw IllegalArgumentException("Argument \"index\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
      }
      return CreateMoneybackFragmentArgs(__index)
    }
  }
}
