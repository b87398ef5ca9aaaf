package com.evdano.mobile.components.di

import com.evdano.mobile.components.kkm.KkmDeviceType
import kotlin.jvm.kotlin

// Map keys are classes of KkmDeviceType objects; replace each with its object instance.
fun <T> Map<Class<*>, T>.mapDeviceType(): Map<KkmDeviceType, T> =
    mapKeys { (clazz, _) -> clazz.kotlin.objectInstance as KkmDeviceType }
