/*
 * Builds a RegionalToggles instance by reflection. Each property's default is true only when the
 * current region is listed in that property's @ToggleRegion annotation. A value stored in the
 * repository under the property name is then read with that default as the fallback. The region
 * comes from the current-region use case, and all the work runs on the default dispatcher.
 */
package com.evdano.mobile.region.uc

import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.region.IRegionRepository
import com.evdano.mobile.region.RegionalToggles
import com.evdano.mobile.region.ToggleRegion
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import javax.inject.Inject

class GetRegionalTogglesUC @Inject constructor(
    private val repository: IRegionRepository,
    private val getCurrentRegionUC: IGetCurrentRegionUC,
    @DefaultDispatcher
    private val dispatcher: CoroutineDispatcher
) : IGetRegionalTogglesUC {
    override suspend fun execute(): RegionalToggles =
        withContext(dispatcher) {
            // A null region matches no annotation list, so every default becomes false.
            val region = getCurrentRegionUC.execute()

            // Default value of each toggle: enabled when the current region is listed in its @ToggleRegion
            val fields: Map<String, Boolean> = RegionalToggles::class
                .memberProperties
                .map { property ->
                    val constraint =
                        property
                            .annotations
                            .find { it is ToggleRegion }
                            as? ToggleRegion

                    // Properties without @ToggleRegion get an empty list and default to false. For
                    // example, regions [A, B] with current region B gives true.
                    property.name to
                        (constraint?.regions?.toList().orEmpty()).contains(region)
                }
                .toMap()

            // Build the toggles from stored values, falling back to the regional defaults
            val prymaryConstructor =
                RegionalToggles::class.primaryConstructor!!
            // Parameters are matched to defaults by name, so a constructor parameter without a
            // same-named property makes the !! throw. Because every parameter is supplied, callBy
            // never uses constructor default values.
            prymaryConstructor.callBy(
                prymaryConstructor
                    .parameters
                    .associateWith { param ->
                        repository.readToggle(
                            param.name!!,
                            fields[param.name]!!
                        )
                    }
            )
        }
}
