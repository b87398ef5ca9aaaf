/*
 * Builds the navigation action from the store rate screen to the inner rate screen, carrying a
 * result key as a bundle argument.
 */
package com.evdano.mobile.rate.ui.storerate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdano.mobile.rate.ui.R

class StoreRateFragmentDirections private constructor() {
  private data class ActionToInnerRate(
    val resultKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_inner_rate

    override val arguments: Bundle
      get() = Bundle().apply {
        // A fresh Bundle is built on every read of arguments.
        putString("resultKey", this@ActionToInnerRate.resultKey)
      }
  }

  companion object {
    fun actionToInnerRate(resultKey: String): NavDirections =
        ActionToInnerRate(resultKey)
  }
}
