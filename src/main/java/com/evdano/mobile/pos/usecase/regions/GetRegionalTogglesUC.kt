/*
 * Builds a RegionalToggles instance by reflection, passing a stored value to each constructor
 * parameter. The current region is fetched first. Then each member property gets a default: true
 * when that region is listed in its ToggleRegion annotation, false otherwise. Finally, every
 * constructor parameter is filled from the repository, read under that parameter's name with the
 * default computed for it. All steps run on the injected dispatcher.
 */
package com.evdano.mobile.pos.usecase.regions

import com.evdano.mobile.configuration.regionaluc.IGetCurrentRegionUC
import com.evdano.mobile.configuration.regionaluc.IGetRegionalTogglesUC
import com.evdano.mobile.configuration.toggles.RegionalToggles
import com.evdano.mobile.configuration.toggles.ToggleRegion
import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.pos.repository.region.IRegionRepository

import javax.inject.Inject

import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetRegionalTogglesUC @Inject constructor(
    private val repository: IRegionRepository,
    private val getCurrentRegionUC: IGetCurrentRegionUC,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : IGetRegionalTogglesUC {

    override suspend fun execute(): RegionalToggles {

        return withContext(dispatcher) {
            val region = getCurrentRegionUC.execute()

            // A toggle defaults to true when the current region is listed in its @ToggleRegion
            val typesToDefaultValues = RegionalToggles::class.memberProperties.map {
                val name = it.name
                // A property without the annotation gets an empty region list, so its default is
                // false.
                val toggleRegion = it.annotations.firstOrNull { it is ToggleRegion } as? ToggleRegion
                val toggleRegions = toggleRegion?.regions?.toList() ?: emptyList()
                name to (region in toggleRegions)
            }.toMap()

            // callBy receives a value for every parameter, so defaults declared in the constructor
            // are never used.
            RegionalToggles::class.primaryConstructor!!.callBy(
                RegionalToggles::class.primaryConstructor!!.parameters.map {
                    val name = it.name!!
                    // The !! requires each constructor parameter to have a member property of the
                    // same name; otherwise a NullPointerException is thrown.
                    it to repository.readToggle(name, typesToDefaultValues[name]!!)
                }.toMap()
            )
        }
    }
}
