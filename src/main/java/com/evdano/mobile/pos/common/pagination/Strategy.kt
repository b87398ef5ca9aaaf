package com.evdano.mobile.pos.common.pagination

/**
 * Available ways to load data
 */
enum class Strategy {
    /**
     * Used by createViewElementPaginator when no strategy is passed.
     */
    DEFAULT,
    PRIMARY_ONLINE,
}
