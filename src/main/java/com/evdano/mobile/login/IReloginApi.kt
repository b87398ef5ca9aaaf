/*
 * Exposes relogin outcomes to consumers as a flow of booleans.
 */
package com.evdano.mobile.login

import kotlinx.coroutines.flow.Flow

interface IReloginApi {
    val result: Flow<Boolean>
}
