/*
 * Carries the position editor's two navigation arguments, index and position, and converts them to
 * and from a Bundle or a SavedStateHandle. Both directions use the keys "index" and "position", so
 * renaming one side breaks the round trip. Reading is strict: a missing key or a null index throws
 * IllegalArgumentException, because no default is used.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PositionEditorFragmentArgs(
  val index: String,
  val position: Int
) : NavArgs {
  /**
   * Example: index "7" with position 2 gives a Bundle holding index="7" and position=2, and
   * fromBundle turns that Bundle back into an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("index", this.index)
    result.putInt("position", this.position)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("index", this.index)
    result.set("position", this.position)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PositionEditorFragmentArgs {
      // Setting the class loader lets the bundle unparcel values with this app's classes.
      bundle.classLoader = PositionEditorFragmentArgs::class.java.classLoader
      val __index : String?
      if (bundle.containsKey("index")) {
        __index = bundle.getString("index")
        if (__index == null) {
          throw IllegalArgumentException("Argument \"index\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        // If the key holds a non-Int value, getInt returns 0 instead of throwing.
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return PositionEditorFragmentArgs(__index, __position)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PositionEditorFragmentArgs {
      val __index : String?
      if (savedStateHandle.contains("index")) {
        __index = savedStateHandle["index"]
        if (__index == null) {
          throw IllegalArgumentException("Argument \"index\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
      }
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        __position = savedStateHandle["position"]
        // A handle can store null under an Int key, so null is checked here, unlike on the Bundle
        // path.
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return PositionEditorFragmentArgs(__index, __position)
    }
  }
}
