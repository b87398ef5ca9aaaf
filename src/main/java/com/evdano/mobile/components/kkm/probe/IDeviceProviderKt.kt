/*
 * Adds a probe overload that reads the device type from the reified type argument, which must be
 * an object declaration.
 */
@file:JvmName("IDeviceProviderKt")

package com.evdano.mobile.components.kkm.probe

import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmDevice
import com.evdano.mobile.components.kkm.KkmDeviceType

import io.reactivex.Maybe

inline fun <reified D : KkmDeviceType> IDeviceProvider.probe(
    connectionDescription: KkmConnectionDescription<out D>
): Maybe<KkmDevice> = probe(D::class.objectInstance!!, connectionDescription)
