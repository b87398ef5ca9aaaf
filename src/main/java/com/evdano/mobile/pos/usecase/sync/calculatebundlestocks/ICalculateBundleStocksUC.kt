/*
 * Contract for recalculating stored bundle stock levels from component assortments.
 */
package com.evdano.mobile.pos.usecase.sync.calculatebundlestocks

interface ICalculateBundleStocksUC {
    suspend fun execute()
}
