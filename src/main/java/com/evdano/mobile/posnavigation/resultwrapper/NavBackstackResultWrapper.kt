package com.evdano.mobile.posnavigation.resultwrapper

import androidx.navigation.NavController
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Receives results written by [writeBackstackResult] under the qualified name of [R].
 */
inline fun <reified R : Any> wrapBackstackResult(nav: NavController):
  NavBackstackResultWrapper<R> {

  return NavBackstackResultWrapper._createInstance(nav, R::class)
}

class NavBackstackResultWrapper<R : Any>
@PublishedApi
internal constructor(
  nav: NavController,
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

  init {
    // The key is the qualified class name, which matches writeBackstackResult. The !! throws for
    // local or anonymous classes, which have no qualified name.
    val key = type.qualifiedName!!

    // Reads the current entry, so construct this while the receiving screen is current.
    val livedata =
      nav.currentBackStackEntry?.savedStateHandle?.getLiveData<R>(key)

    livedata?.observeForever { mapped -> // when returned
      results.trySend(mapped)
      // Cleared after forwarding so a stored result is not delivered again.
      livedata.value = null // consume
    }
  }
}

inline fun <reified T : Any> NavController.writeBackstackResult(value: T) {
  // Writes to the entry below the current one, which is the screen that created the wrapper.
  previousBackStackEntry?.savedStateHandle?.set(T::class.qualifiedName!!, value)
}
