/*
 * Carries the single navigation argument resultKey for the bonus spend confirmation screen and
 * converts it to and from a Bundle or a SavedStateHandle under the same key. Both readers reject a
 * missing key and a stored null with IllegalArgumentException, so a built instance always holds a
 * non-null string.
 */
package com.evdano.mobile.pos.view.confirmation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BonusSpendConfirmationFragmentArgs(
  val resultKey: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("resultKey", this.resultKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("resultKey", this.resultKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BonusSpendConfirmationFragmentArgs {
      // The loader is set before anything is read, and it applies to the whole bundle rather than
      // only this key.
      bundle.classLoader = BonusSpendConfirmationFragmentArgs::class.java.classLoader
      val __resultKey : String?
      if (bundle.containsKey("resultKey")) {
        __resultKey = bundle.getString("resultKey")
        if (__resultKey == null) {
          throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
      }
      return BonusSpendConfirmationFragmentArgs(__resultKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BonusSpendConfirmationFragmentArgs {
      val __resultKey : String?
      if (savedStateHandle.contains("resultKey")) {
        __resultKey = savedStateHandle["resultKey"]
        if (__resultKey == null) {
          throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
      }
      return BonusSpendConfirmationFragmentArgs(__resultKey)
    }
  }
}
