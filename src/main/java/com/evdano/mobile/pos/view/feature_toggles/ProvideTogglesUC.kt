/*
 * Picks the FeatureToggles source by build type: non-debug builds read the current toggles
 * repository, and debug builds rebuild FeatureToggles from values stored locally under each
 * property name. Both paths log through the write-log use case.
 */
package com.evdano.mobile.pos.view.feature_toggles

import com.evdano.mobile.configuration.FeatureToggles
import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository
import com.evdano.mobile.installsource.AppBuildType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.view.feature_toggles.domain.ILocalFeatureTogglesRepository

import javax.inject.Inject

import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

class ProvideTogglesUC @Inject constructor(
        private val localFeatureTogglesRepository: ILocalFeatureTogglesRepository,
        private val currentFeatureTogglesRepository: ICurrentFeatureTogglesRepository,
        private val buildType: AppBuildType,
        private val writeLogUC: IWriteLogUC
) : IProvideTogglesUC {

    override fun execute(): FeatureToggles {
        // Every build type other than DEBUG skips the reflection path.
        if (buildType != AppBuildType.DEBUG) {
            writeLogUC.execute(LogLevel.INFO, "$TAG currentFeatureTogglesRepository.readToggles")
            return currentFeatureTogglesRepository.readToggles()
        }
        // Debug builds: build the toggles by reflection from locally stored values, matched by property name
        val properties = FeatureToggles::class.memberProperties

        // Makes one local read per property, keyed by the property's name; property "x" maps to
        // readToggle("x").
        val propertiesMap = properties.associate {
            it.name to localFeatureTogglesRepository.readToggle(it.name)
        }
        // The !! throws if FeatureToggles has no primary constructor.
        val instance = FeatureToggles::class.primaryConstructor!!

        // Each constructor parameter gets the value stored under its own name; a parameter with no
        // same-named property gets null from the lookup.
        val result = instance.callBy(instance.parameters.associate { parameter ->
            parameter to propertiesMap[parameter.name]
        })
        writeLogUC.execute(LogLevel.INFO, "$TAG result $result")
        return result
    }

    companion object {
        private const val TAG = "ProvideTogglesUC"
    }
}
