/*
 * Maps a product folder id to one of a fixed set of muted color resources. The same msId hash
 * always picks the same color.
 */
package com.evdano.mobile.pos.common

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.R

object ProductFolderColorGenerator {

    private val COLORS = intArrayOf(
            R.color.red_muted,
            R.color.pink_muted,
            R.color.purple_muted,
            R.color.deep_purple_muted,
            R.color.indigo_muted,
            R.color.blue_muted,
            R.color.light_blue_muted,
            R.color.cyan_muted,
            R.color.teal_muted,
            R.color.green_muted,
            R.color.light_green_muted,
            R.color.amber_muted,
            R.color.orange_muted,
            R.color.deep_orange_muted,
            R.color.brown_muted
    )

    /**
     * mod, unlike rem, keeps the index non-negative for negative hashes: a hash of -1 gives 14.
     */
    fun getColorRes(id: BaseId) = COLORS[id.msId.hashCode().mod(COLORS.size)]
}
