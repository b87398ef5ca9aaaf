/*
 * Receives fragment results sent under requestKey and maps each Bundle with resultMapper. It
 * registers a listener for every fragment given and sends the mapped values into a conflated
 * channel, which observeResult exposes as a Flow. launch only runs the caller's navigation action,
 * because the listeners exist from construction.
 */
package com.evdano.mobile.posnavigation.resultwrapper

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class FragmentResultWrapper<R : Any?>(
  fragments: List<Fragment>,
  requestKey: String,
  private val resultMapper: (Bundle) -> R
) : ResultWrapper<R> {

  companion object {
    fun noResult(
      fragments: List<Fragment>,
      requestKey: String
    ): FragmentResultWrapper<Unit> {
      return FragmentResultWrapper(fragments, requestKey) {}
    }

    fun noResult(
      fragment: Fragment,
      requestKey: String
    ): FragmentResultWrapper<Unit> {
      return FragmentResultWrapper(fragment, requestKey) {}
    }
  }

  /**
   * Conflated: if several results arrive before collection, only the last one is delivered.
   */
  private val results = Channel<R>(Channel.CONFLATED)

  constructor(
    fragment: Fragment,
    requestKey: String,
    resultMapper: (Bundle) -> R
  ) : this(listOf(fragment), requestKey, resultMapper)

  /**
   * Nothing is registered here; the listeners set up in init already catch the result.
   */
  fun launch(navAction: () -> Unit) {
    navAction()
  }

  override fun observeResult(): Flow<R> {
    return results.receiveAsFlow()
  }

  init {
    fragments.forEach { fragment ->
      fragment.lifecycleScope.launchWhenCreated {
        // The fragment-ktx extension registers the listener on the fragment's parent
        // FragmentManager, scoped to that fragment's lifecycle.
        fragment.setFragmentResultListener(requestKey) { _, bundle ->
          results.trySend(resultMapper(bundle))
        }
      }
    }
  }
}
