/*
 * Exposes online fiscalization settings as a single read-write OnlineFiscalization value.
 */
package com.evdano.mobile.settings.remote

import com.evdano.mobile.domain.OnlineFiscalization

interface IOnlineFiscalizationRepo {
    var onlineFiscalization: OnlineFiscalization
}
