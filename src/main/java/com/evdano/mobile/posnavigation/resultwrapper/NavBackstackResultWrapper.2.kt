package com.evdano.mobile.posnavigation.resultwrapper

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.destroyFlow
import com.evdano.mobile.pos.common.resumeFlow
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * An implementation of [ResultWrapper] which passes result
 * between two destinations using the saved state of the
 * backstack entry, that is, using [NavController] actually.
 */
class NavBackstackResultWrapper<R> private constructor(
    private val nav: NavController,
    klass: KClass<*>
) : ResultWrapper<R> {
    companion object {
        fun <R> _createInstance(nav: NavController, klass: KClass<*>) = NavBackstackResultWrapper<R>(nav, klass)
    }

    /**
     * Throws for local or anonymous classes, whose qualified name is null.
     */
    private val key = klass.qualifiedName!!
    /**
     * Captured once at construction, so the wrapper must be created while the caller's destination
     * is the current entry.
     */
    private val selfEntry = nav.currentBackStackEntry
    private val maybeLaunchedEntry = MutableStateFlow<NavBackStackEntry?>(null)

    /**
     * Removing the value delivers each result at most once, and completions that saved no result
     * are dropped.
     */
    override fun observeResult(): Flow<R> = observeCompletion()
        .mapNotNull { selfEntry?.savedStateHandle?.remove<R>(key) }

    // Completes when this entry is resumed and the launched entry has been destroyed.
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
            // Without a self entry, no completion or result is ever emitted.
            Logger.wtf(this::class.simpleName!!, "no self backstack entry")
        }

    fun launch(navAction: () -> Unit) {
        // The action must run before the current entry is read, so the captured entry is the newly
        // launched destination and not this one.
        navAction()
        maybeLaunchedEntry.value = nav.currentBackStackEntry ?: run {
            Logger.wtf(this::class.simpleName!!, "no current backstack entry")
            return
        }
    }
}
