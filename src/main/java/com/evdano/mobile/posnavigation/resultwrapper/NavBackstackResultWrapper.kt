/*
 * Passes typed results back along the Navigation back stack. writeBackstackResult stores a value
 * in the previous entry's SavedStateHandle under the qualified class name of its type. The wrapper
 * built on the receiving screen observes that key on its own entry, forwards each value through a
 * conflated channel and clears it. launch records the entry that navigation opened, and
 * observeCompletion emits once this screen is resumed and that entry is destroyed.
 */
package com.evdano.mobile.posnavigation.resultwrapper

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.destroyFlow
import com.evdano.mobile.pos.common.resumeFlow
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest

/**
 * Receives results written by [writeBackstackResult] under the qualified name of [R].
 */
inline fun <reified R : Any> wrapBackstackResult(nav: NavController):
  NavBackstackResultWrapper<R> {

  // R is reified so its KClass can be passed. The internal constructor is reached through the
  // @PublishedApi factory because this public inline function cannot call it directly.
  return NavBackstackResultWrapper._createInstance(nav, R::class)
}

class NavBackstackResultWrapper<R : Any>
@PublishedApi
internal constructor(
  private val nav: NavController,
  type: KClass<R>
) : ResultWrapper<R> {

  companion object {

    @PublishedApi
    @JvmStatic
    internal fun <R : Any> _createInstance(
      nav: NavController,
      type: KClass<R>
    ): NavBackstackResultWrapper<R> =
      NavBackstackResultWrapper(nav, type)
  }

  private val results = Channel<R>(Channel.CONFLATED)

  override fun observeResult(): Flow<R> {
    return results.receiveAsFlow()
  }

  /**
   * Captured at construction, so the wrapper must be created while its own screen is the current
   * back stack entry.
   */
  private val selfEntry = nav.currentBackStackEntry
  /**
   * Stays null until launch records an entry; observeCompletion resets it to null after each
   * completion so it emits once per launch.
   */
  private val maybeLaunchedEntry = MutableStateFlow<NavBackStackEntry?>(null)

  // Completes when this entry is resumed and the entry opened by launch() has been destroyed.
  override fun observeCompletion(): Flow<Unit> = selfEntry
    ?.lifecycle
    ?.resumeFlow
    ?.transformLatest { isResumed ->
      emitAll(
        maybeLaunchedEntry
          .filterNotNull()
          .map { entry -> isResumed to entry }
      )
    }
    ?.transformLatest { (isResumed, entry) ->
      emitAll(
        entry.lifecycle.destroyFlow
          .map { destroyed -> isResumed to destroyed }
      )
    }
    ?.filter { (isResumed, destroyed) -> isResumed && destroyed }
    ?.map { }
    ?.onEach { maybeLaunchedEntry.tryEmit(null) }
    ?: emptyFlow<Unit>().also {
      // Without a self entry, no completion is ever emitted.
      Logger.wtf(this::class.simpleName!!, "no self backstack entry")
    }

  fun launch(navAction: () -> Unit) {
    navAction()
    // The entry current right after navAction is taken as the launched one. If there is none, the
    // failure is logged and the previous value is kept.
    maybeLaunchedEntry.value = nav.currentBackStackEntry ?: run {
      Logger.wtf(this::class.simpleName!!, "no current backstack entry")
      return
    }
  }

  init {
    // The key must match the writer's. A result of type com.x.Foo is stored and read under
    // "com.x.Foo"; classes without a qualified name make this throw.
    val key = type.qualifiedName!!

    val livedata =
      nav.currentBackStackEntry?.savedStateHandle?.getLiveData<R>(key)

    // Using selfEntry as lifecycle owner delivers values only while that entry is at least
    // started, and removes the observer when it is destroyed.
    if (selfEntry != null) livedata?.observe(selfEntry) { mapped -> // when returned
      if (mapped == null) return@observe
      results.trySend(mapped)
      // Clearing the stored value stops it from being delivered again; the resulting null is
      // skipped by the check above.
      livedata.value = null // consume
    }
  }
}

inline fun <reified T : Any> NavController.writeBackstackResult(value: T) {
  // Writes to the entry below the current one, which is the receiver when the result screen sits
  // directly on top of it. Without a previous entry nothing is written.
  previousBackStackEntry?.savedStateHandle?.set(T::class.qualifiedName!!, value)
}
