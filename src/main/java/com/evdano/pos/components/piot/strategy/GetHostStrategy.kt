package com.evdano.pos.components.piot.strategy

/**
 * Выбор блока для запроса.
 *
 * @param excluded - блоки которые мы пытались использовать, поэтому повторного использования не будет при повторном запросе
 */
interface GetHostStrategy {

    /**
     * Failures come back inside Result; excluded defaults to empty for a first attempt.
     */
    fun selectHost(hosts: List<String>, excluded: Set<String> = emptySet()): Result<String>

}
