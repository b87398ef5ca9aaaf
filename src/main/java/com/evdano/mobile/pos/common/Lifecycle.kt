package com.evdano.mobile.pos.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Flow броадкастит события перехода lifecycle в конфиг isAtLeast(Lifecycle.State.RESUMED)
 *
 * Возвращает Флоу, который будет иметь значения true, когда state выше или равно RESUMED,
 * и false иначе.
 */
val Lifecycle.resumeFlow: Flow<Boolean> get() = booleanFlow { it.isAtLeast(Lifecycle.State.RESUMED) }
/**
 * Flow броадкастит события перехода lifecycle в конфиг isAtLeast(Lifecycle.State.STARTED)
 *
 * Возвращает Флоу, который будет иметь значения true, когда state выше или равно STARTED,
 * и false иначе.
 */
val Lifecycle.startFlow: Flow<Boolean> get() = booleanFlow { it.isAtLeast(Lifecycle.State.STARTED) }
/**
 * Flow броадкастит события перехода lifecycle в конфиг destroyed
 *
 * Возвращает Флоу, который будет иметь значение true, когда state равно DESTROYED,
 * и false иначе.
 */
val Lifecycle.destroyFlow: Flow<Boolean> get() = booleanFlow { it == Lifecycle.State.DESTROYED }

@JvmName("resumeFlowOf")
fun Lifecycle.getResumeFlow(): Flow<Boolean> = resumeFlow

@JvmName("startFlowOf")
fun Lifecycle.getStartFlow(): Flow<Boolean> = startFlow

@JvmName("destroyFlowOf")
fun Lifecycle.getDestroyFlow(): Flow<Boolean> = destroyFlow

/**
 * Flow броадкастит события перехода lifecycle.
 *
 * @param check условие для проверки, находится ли lifecycle в нужном state.
 *
 * @return Флоу, который будет иметь значения true, когда [check] для текущего state возвращает true,
 * и false иначе.
 *
 * Будет иметь закрытый канал, если lifecycle находится в состоянии DESTROYED
 */
fun Lifecycle.booleanFlow(check: (Lifecycle.State) -> Boolean): Flow<Boolean> = callbackFlow {
    // Emits the current check result. Returns false and closes the channel once DESTROYED, as no
    // more events can follow.
    fun sendState(): Boolean {
        trySend(check(currentState))
        return if (currentState == Lifecycle.State.DESTROYED) {
            channel.close()
            false
        } else {
            true
        }
    }

    // Already destroyed: one value is emitted and the flow completes without adding an observer.
    if (!sendState()) return@callbackFlow

    // Every lifecycle event re-sends. distinctUntilChanged drops the repeats, so for resumeFlow
    // ON_PAUSE then ON_STOP gives a single false.
    val observer = LifecycleEventObserver { _, _ -> sendState() }
    addObserver(observer)

    // Suspends until the channel is closed by DESTROYED or the collector is cancelled, then
    // removes the observer.
    awaitClose { removeObserver(observer) }
}
    .distinctUntilChanged()
