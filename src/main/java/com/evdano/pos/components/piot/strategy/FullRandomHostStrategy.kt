/*
 * Picks a host at random after dropping excluded ones, and logs each step; when none remain, it
 * returns a failure wrapping NoAvailableHostThrowable instead of throwing.
 */
package com.evdano.pos.components.piot.strategy

import com.evdano.pos.components.piot.client.PiotOnlineClientThrowable
import com.evdano.pos.components.piot.loggers.DebugLogger
import kotlin.random.Random

class FullRandomHostStrategy(
    private val debugLogger: DebugLogger
) : GetHostStrategy {

    private companion object {
        private const val LOG_TAG = "FullRandomHostStrategy"
    }

    override fun selectHost(hosts: List<String>, excluded: Set<String>): Result<String> {
        debugLogger.logInfo("$LOG_TAG selecting host from ${hosts.size} total, excluded=${excluded.size}")

        // Duplicates in hosts are kept, so a repeated host is more likely to be picked.
        val available = hosts.filter { it !in excluded }
        if (available.isEmpty()) {
            debugLogger.logInfo("$LOG_TAG no available hosts left after filtering — all excluded")
            return Result.failure(PiotOnlineClientThrowable.NoAvailableHostThrowable())
        }

        // For example, hosts [a, b, c] with b excluded leave [a, c], and nextInt(2) picks index 0
        // or 1.
        val selected = available[Random.nextInt(available.size)]
        debugLogger.logInfo("$LOG_TAG selected host: $selected (remaining=${available.size})")
        return Result.success(selected)
    }
}
