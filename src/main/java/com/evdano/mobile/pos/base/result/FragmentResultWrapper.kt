package com.evdano.mobile.pos.base.result

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Обертка для запуска Fragment с результатом или без.
 *
 * Позволяет получить результат работы Fragment'а через [observeResult].
 *
 * Позволяет подписываться на результаты нескольких Fragment'ов, тем самым допуская множественный
 * вход в единый UseCase.
 */
class FragmentResultWrapper<R>(
    fragments: List<Fragment>,
    requestKey: String,
    private val resultMapper: (Bundle) -> R,
) : ResultWrapper<R> {

    /**
     * Results from every fragment share this conflated channel: an undelivered result is
     * overwritten by the next one from any fragment.
     */
    private val results: Channel<R> = Channel(capacity = Channel.CONFLATED)

    init {
        fragments.forEach { fragment ->
            fragment.lifecycleScope.launchWhenCreated {
                fragment.setFragmentResultListener(requestKey) { _, bundle ->
                    results.trySend(resultMapper(bundle))
                }
            }
        }
    }

    constructor(
        fragment: Fragment,
        requestKey: String,
        resultMapper: (Bundle) -> R,
    ) : this(
        fragments = listOf(fragment),
        requestKey = requestKey,
        resultMapper = resultMapper
    )

    override suspend fun observeResult(): Flow<R> = results.receiveAsFlow()

    /**
     * Запуск Fragment'а через набор действий [navAction].
     */
    fun launch(navAction: () -> Unit) {
        // Only runs navigation; the result arrives later through the listener registered in init.
        navAction()
    }

    companion object {

        /**
         * Обертка над [FragmentResultWrapper], которая игнорирует результат.
         */
        fun noResult(
            fragments: List<Fragment>,
            requestKey: String,
        ): FragmentResultWrapper<Unit> = FragmentResultWrapper(
            fragments = fragments,
            requestKey = requestKey,
            resultMapper = {},
        )

        /**
         * Обертка над [FragmentResultWrapper], которая игнорирует результат.
         */
        fun noResult(
            fragment: Fragment,
            requestKey: String,
        ): FragmentResultWrapper<Unit> = FragmentResultWrapper(
            fragment = fragment,
            requestKey = requestKey,
            resultMapper = {},
        )
    }
}
