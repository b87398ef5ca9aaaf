/*
 * Contract for supplying a snapshot of the device, software and attached hardware.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.pos.model.domain.Environment

interface IEnvironmentInfoRepository {
    fun getEnvironment(): Environment
}
