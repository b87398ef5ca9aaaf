/*
 * Starts an activity for result from a fragment. It maps each ActivityResult with resultMapper and
 * exposes the mapped values as a Flow.
 */
package com.evdano.mobile.posnavigation.resultwrapper

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ActivityResultWrapper<R : Any?>(
  fragment: Fragment,
  private val resultMapper: (ActivityResult) -> R
) : ResultWrapper<R> {

  /**
   * A conflated channel keeps only the latest unread result, so trySend in the callback never
   * suspends or fails for lack of space.
   */
  private val results = Channel<R>(Channel.CONFLATED)

  /**
   * AndroidX requires registerForActivityResult before the fragment is created, so this wrapper
   * must be built during fragment construction or property initialization.
   */
  private val launcher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { results.trySend(resultMapper(it)) }

  /*
   * Use launch() to open an activity instead
   * because returned result data can be mapped to some other format.
   */
  fun launch(intent: Intent, options: ActivityOptionsCompat? = null) {
    launcher.launch(intent, options)
  }

  override fun observeResult(): Flow<R> {
    return results.receiveAsFlow()
  }
  companion object {
    fun noResult(
      fragment: Fragment
    ): ActivityResultWrapper<Unit> {
      // Maps every result to Unit, so collectors learn only that the activity returned.
      return ActivityResultWrapper(fragment) {}
    }
  }
}
