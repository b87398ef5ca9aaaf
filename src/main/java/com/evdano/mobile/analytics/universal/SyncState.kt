/*
 * Records when a sync happened and which SyncType it was.
 */
package com.evdano.mobile.analytics.universal

import java.util.Date

data class SyncState(val time: Date, val type: IUniversalAnalytics.SyncType)
