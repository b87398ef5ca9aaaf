/*
 * Holds store state: the previous fiscal type as plain text and any reached limit, both nullable.
 */
package com.evdano.mobile.settings.remote

import com.evdano.mobile.domain.LimitReachedType

interface IRetailStoreStateRepository {
    var previousFiscalType: String?
    var limitReached: LimitReachedType?
}
