/*
 * Keeps an in-memory list of CDN hosts fetched through IPiotOnlineCDNClient. initializeCache
 * refreshes the list when no host is available or when the list is older than the configured TTL.
 * getHost passes the hosts not marked unreachable to GetHostStrategy, and markAsUnreachable adds
 * to that exclusion list until the next fetch attempt clears it. A failed or empty fetch keeps the
 * previous list, so callers get an error only when no list was ever loaded.
 */
package com.evdano.pos.components.piot

import com.evdano.pos.components.piot.loggers.DebugLogger
import com.evdano.pos.components.piot.models.PiotOnlineConfiguration
import com.evdano.pos.components.piot.strategy.GetHostStrategy
import com.evdano.pos.components.piot.utils.currentTimeMillis

class CDNCacheServiceImpl(
    private val config: PiotOnlineConfiguration,
    private val cdnService: IPiotOnlineCDNClient,
    private val debugLogger: DebugLogger,
    private val getHostStrategy: GetHostStrategy
) : CDNCacheService {

    /**
     * Holds the time of the last fetch that returned a non-empty list and stays null until then.
     */
    private var lastUpdated: Long? = null
    private var hosts: List<String> = emptyList()
    /**
     * Holds hosts reported through markAsUnreachable. It may contain repeats and names that are
     * not in hosts, and it is cleared at the start of every fetch.
     */
    var unreachableHosts: List<String> = emptyList()
        private set

    override suspend fun initializeCache(apiKey: String): Result<Unit> {
        val now = currentTimeMillis()

        // This runs before the TTL check, so a cache whose every host is unreachable is fetched
        // again at once, even while it is still fresh.
        if (availableHosts().isEmpty()) {
            debugLogger.logInfo("$LOG_TAG no available hosts → fetching CDN hosts")
            return fetchAndUpdateHosts(apiKey)
        }

        val cacheStart = lastUpdated ?: 0L
        // For example, a TTL of 5 minutes gives 5 * 60 * 1000 = 300000 ms, so a list fetched 301 s
        // ago has an age of 301000 and is refreshed.
        val ttlMillis = config.cdnCacheTtlMinutes * 60 * 1_000L
        val age = now - cacheStart
        if (age > ttlMillis) {
            debugLogger.logInfo("$LOG_TAG cache expired (${age / 1_000}s old) → refreshing")
            return fetchAndUpdateHosts(apiKey)
        }

        debugLogger.logInfo(
            "$LOG_TAG cache still valid (${hosts.size} hosts, ${availableHosts().size} available, ${age / 1_000}s old)"
        )
        return Result.success(Unit)
    }

    private suspend fun fetchAndUpdateHosts(apiKey: String): Result<Unit> {
        // The list is cleared before the request, so even a failed refresh makes every cached host
        // selectable again.
        unreachableHosts = emptyList()
        return runCatching {
            debugLogger.logInfo("$LOG_TAG start fetching CDN hosts...")
            val response = cdnService.getHosts(apiKey)

            // Null and blank entries are dropped, and names are trimmed before deduplication, so "
            // a" and "a" count once.
            val newHosts = response.hosts
                ?.mapNotNull { it.host?.trim()?.takeIf(String::isNotEmpty) }
                ?.distinct()
                .orEmpty()

            // An empty result leaves lastUpdated unchanged, so an expired cache is fetched again
            // on the next initializeCache.
            if (newHosts.isEmpty()) {
                debugLogger.logInfo("$LOG_TAG response empty → keep previous cache (${hosts.size} hosts)")
            } else {
                hosts = newHosts
                lastUpdated = currentTimeMillis()
                debugLogger.logInfo("$LOG_TAG cache updated: ${hosts.size} hosts (ts=$lastUpdated)")
            }
        }.recoverCatching { failure ->
            // A failed refresh is only an error when there is no cached list to fall back on
            if (hosts.isEmpty()) {
                debugLogger.logInfo("$LOG_TAG update failed → cache empty, rethrowing error: ${failure.message}")
                throw failure
            } else {
                debugLogger.logInfo("$LOG_TAG update failed → using cached list (${hosts.size} hosts)")
            }
        }
    }

    /**
     * The count includes hosts marked unreachable; only the log line shows how many are available.
     */
    override fun hostsCount(): Int {
        debugLogger.logInfo("$LOG_TAG current host count = ${hosts.size} - available = ${availableHosts().size}")
        return hosts.size
    }

    private fun availableHosts(): List<String> {
        // minus removes every occurrence of each unreachable name and keeps the order of hosts.
        return hosts.minus(unreachableHosts)
    }

    override fun getHost(excluded: Set<String>): Result<String> {
        if (availableHosts().isEmpty()) {
            debugLogger.logInfo("$LOG_TAG host list empty → cannot select host")
            return Result.failure(IllegalStateException("CDN host cache is empty"))
        }

        // excluded only reaches the strategy; unreachable hosts have already been filtered out
        // here.
        val result = getHostStrategy.selectHost(availableHosts(), excluded)

        result.onSuccess { host ->
            debugLogger.logInfo("$LOG_TAG selected host = $host")
        }.onFailure { throwable ->
            debugLogger.logInfo("$LOG_TAG failed to select host: ${throwable.message}")
        }

        return result
    }

    override fun markAsUnreachable(host: String) {
        debugLogger.logInfo("$LOG_TAG mark $host as unreachable")
        // The host is appended without checking that it is cached, so marking a name twice stores
        // it twice, though availableHosts gives the same result.
        unreachableHosts = unreachableHosts + host
    }

    private companion object {
        private const val LOG_TAG = "CDNCacheService"
    }
}
