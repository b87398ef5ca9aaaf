package com.evdano.mobile.sharedconfiguration.mappers

import com.evdano.mobile.configuration.FEATURE_TOGGLES
import com.evdano.mobile.configuration.FeatureToggles
import com.evdano.mobile.configuration.ToggleRemoteName

import javax.inject.Inject

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * В данном маппере мы получаем на вход Map<String, Boolean>, где ключом является значение аннотации @ToggleRemoteName,
 * а в качестве значения - значения с сервера, именно поэтому вначале берётся значение, присланное сервером,
 * а если его нет - значение по умолчанию из FEATURE_TOGGLES
 */

class CurrentFeatureTogglesMapper @Inject constructor() {

    /**
     * The result has one entry per FeatureToggles property, keyed by property name. Map keys that
     * match no annotated remote name are ignored.
     */
    fun toFeatureToggles(map: Map<String, Boolean>): Map<String, Boolean> {
        val properties = FeatureToggles::class.memberProperties.map { it.name to it }.toMap()
        // A remote false for a property's remote name gives false. A missing key gives that
        // property's FEATURE_TOGGLES value.
        return properties.mapValues { getRemoteValue(it.value, map) ?: getDefaultValue(it.key) }
    }

    private fun getRemoteValue(property: KProperty1<FeatureToggles, *>, map: Map<String, Boolean>): Boolean? {
        val remoteNameAnnotation = property.annotations.findAnnotation<ToggleRemoteName>()
        return map[remoteNameAnnotation?.remoteName ?: ""]
    }

    private fun getDefaultValue(name: String): Boolean {
        // Every FeatureToggles property must be Boolean, or this cast throws.
        return FeatureToggles::class.memberProperties.first { it.name == name }.getter.call(FEATURE_TOGGLES) as Boolean
    }

    private inline fun <reified T : Annotation> Collection<Annotation>.findAnnotation(): T? =
            firstOrNull { it is T } as T?
}
