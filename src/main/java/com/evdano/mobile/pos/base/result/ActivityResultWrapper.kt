package com.evdano.mobile.pos.base.result

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Обертка для запуска Activity с результатом.
 *
 * Позволяет конвертировать результат работы Activity в объект [R] и подписаться на результат через
 * [observeResult].
 */
class ActivityResultWrapper<R>(
    fragment: Fragment,
    private val resultMapper: (ActivityResult) -> R,
) : ResultWrapper<R> {

    /**
     * Conflated: only the latest undelivered result is kept, so a result that arrives while
     * nothing collects waits here and replaces any older one.
     */
    private val results: Channel<R> = Channel(capacity = Channel.CONFLATED)

    /**
     * Registration runs while the wrapper is constructed, so it has to be created before the
     * fragment is started, or the library throws.
     */
    private val launcher: ActivityResultLauncher<Intent> = fragment
        .registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            results.trySend(resultMapper(result))
        }

    /**
     * receiveAsFlow hands each result to just one collector, so several collectors split the
     * results.
     */
    override suspend fun observeResult() = results.receiveAsFlow()

    /**
     * Запуск Activity в [intent]'е с помощью [ActivityOptionsCompat].
     */
    fun launch(
        intent: Intent,
        options: ActivityOptionsCompat? = null,
    ) {
        launcher.launch(intent, options)
    }

    companion object {

        /**
         * Обертка над [ActivityResultWrapper], которая игнорирует результат.
         */
        fun noResult(fragment: Fragment): ActivityResultWrapper<Unit> = ActivityResultWrapper(
            fragment = fragment,
            resultMapper = {},
        )
    }
}
