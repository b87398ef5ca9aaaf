/*
 * A batch of sync actions together with an optional offset and latest change time.
 */
package com.evdano.mobile.poscore.dto.fastsync

data class FastSyncActionList(val list: List<FastSyncAction>, val offset: String?, val latestChangeTime: String?)
