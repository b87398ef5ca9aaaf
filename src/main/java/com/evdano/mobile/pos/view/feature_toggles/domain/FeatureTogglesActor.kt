/*
 * Turns the feature-toggle screen's wishes into effects for its state holder. bootstrap reads
 * every member property of FeatureToggles, DebugToggles and RegionalToggles by reflection, as a
 * Boolean from the instance each provider use case returns, and emits the three toggle sets with
 * their annotation-based groups. act then routes each Wish: toggle wishes copy the given state
 * with one value replaced and emit it again as GotInitData, regional changes are persisted at
 * once, and Save and Reset write or clear the repositories. The actor keeps no screen state of its
 * own; each handler works only from the state passed in.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

import com.evdano.mobile.configuration.DEBUG_TOGGLES
import com.evdano.mobile.configuration.DebugToggles
import com.evdano.mobile.configuration.FeatureToggles
import com.evdano.mobile.configuration.ToggleGroup
import com.evdano.mobile.pos.view.feature_toggles.IDebugTogglesProviderUC
import com.evdano.mobile.pos.view.feature_toggles.IProvideTogglesUC
import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState
import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState.FeatureGroup
import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState.FeatureToggle
import com.evdano.mobile.pos.view.feature_toggles.presentation.RegionTitleMapper
import com.evdano.mobile.region.IRegionRepository
import com.evdano.mobile.region.RegionalToggles
import com.evdano.mobile.region.ToggleDescription
import com.evdano.mobile.region.ToggleRegion
import com.evdano.mobile.region.uc.IGetCurrentRegionUC
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import com.evdano.mobile.region.uc.ISaveRegionToggleUC
import javax.inject.Inject
import kotlin.reflect.KProperty1
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class FeatureTogglesActor @Inject constructor(
        private val localFeatureTogglesRepository: ILocalFeatureTogglesRepository,
        private val debugTogglesRepository: IDebugTogglesRepository,
        private val provideTogglesUC: IProvideTogglesUC,
        private val debugTogglesProviderUC: IDebugTogglesProviderUC,
        private val regionalTogglesRepository: IRegionRepository,
        private val getRegionalTogglesUC: IGetRegionalTogglesUC,
        private val getCurrentRegionUC: IGetCurrentRegionUC,
        private val saveRegionToggleUC: ISaveRegionToggleUC
) {

    /**
     * The work in save and reset runs as soon as act is called, because those functions do it
     * before wrapping the result in flowOf; the other branches run only when the returned flow is
     * collected.
     */
    fun act(state: FeatureTogglesState, wish: Wish): Flow<Effect> =
            when (wish) {
                Wish.Back -> flowOf(Effect.Back)
                Wish.Save -> save(state)
                Wish.Reset -> reset()
                is Wish.OnFeatureToggled -> onFeatureToggled(state, wish)
                is Wish.OnDebugToggled -> onDebugToggled(state, wish)
                is Wish.OnRegionToggled -> onRegionalToggled(state, wish)
                is Wish.OnDebugGroupClick -> onGroupClick(state, wish.groupName)
            }

    // Builds the initial screen data by reflecting over the properties of every toggle holder class
    fun bootstrap(state: FeatureTogglesState): Flow<Effect> = flow {
        var toggles = emptyList<FeatureToggle>()
        var debugToggles = emptyList<FeatureToggle>()
        var regionalToggles = emptyList<FeatureToggle>()
        val groupToggles = hashMapOf<String, List<FeatureToggle>>()
        val debugGroupToggles = hashMapOf<String, List<FeatureToggle>>()
        // Properties without ToggleGroup go to the flat list, while annotated ones are appended to
        // the list keyed by their group name, so several properties with the same group end up in
        // one FeatureGroup.
        FeatureToggles::class.memberProperties.forEach {
            val toggleGroup = it.findAnnotation<ToggleGroup>()
            if (toggleGroup == null) {
                toggles = toggles.plus(it.propertyToState(ToggleGroupType.TOGGLES))
            } else {
                val currentToggles = groupToggles[toggleGroup.group] ?: emptyList()
                groupToggles[toggleGroup.group] = currentToggles.plus(it.propertyToState(ToggleGroupType.TOGGLES))
            }
        }
        DebugToggles::class.memberProperties.forEach {
            val toggleGroup = it.findAnnotation<ToggleGroup>()
            if (toggleGroup == null) {
                debugToggles = debugToggles.plus(it.propertyToState(ToggleGroupType.DEBUG))
            } else {
                val currentToggles = debugGroupToggles[toggleGroup.group] ?: emptyList()
                debugGroupToggles[toggleGroup.group] = currentToggles.plus(it.propertyToState(ToggleGroupType.DEBUG))
            }
        }
        // Regional toggles are never grouped, even if a property carries ToggleGroup.
        RegionalToggles::class.memberProperties.forEach {
            regionalToggles = regionalToggles.plus(it.propertyToState(ToggleGroupType.REGION))
        }
        // Groups are built from HashMap entries, so their order follows hash iteration rather than
        // declaration order; each group gets false as its third argument.
        val groups = ArrayList<FeatureGroup>(groupToggles.size)
        for (item in groupToggles) {
            groups.add(FeatureGroup(item.key, item.value, false))
        }
        val debugGroups = ArrayList<FeatureGroup>(debugGroupToggles.size)
        for (item in debugGroupToggles) {
            debugGroups.add(FeatureGroup(item.key, item.value, false))
        }
        // The same GotInitData effect, carrying all five lists, is reused by every toggle handler
        // below to publish the updated state.
        emit(Effect.GotInitData(toggles, groups, regionalToggles, debugToggles, debugGroups))
    }

    /**
     * Flips isOpen of the named debug group only. An unknown name re-emits the state
     * unchanged.
     */
    private fun onGroupClick(state: FeatureTogglesState, groupName: String): Flow<Effect> = flow {
        val debugGroups = state.debugGroups
        val oldGroup = debugGroups.find { it.name == groupName }
        val newGroup = oldGroup?.copy(isOpen = !oldGroup.isOpen)
        // Copying into a new list leaves the list held by the incoming state unchanged.
        val changedGroups = mutableListOf<FeatureGroup>()
        changedGroups.addAll(debugGroups)
        if (newGroup != null) {
            changedGroups[debugGroups.indexOfFirst { it.name == newGroup.name }] = newGroup
        }
        emit(Effect.GotInitData(state.toggles, state.groups, state.regionalToggles, state.debugToggles, changedGroups))
    }

    private suspend fun <P : Any> KProperty1<P, *>.propertyToState(type: ToggleGroupType): FeatureToggle {
        // The cast lets getter.call accept the provider's instance, whose static type is not tied
        // to P.
        @Suppress("UNCHECKED_CAST")
        val property = this as KProperty1<Any, *>
        // A property that is not a Boolean fails this cast with ClassCastException.
        val value = property.getter.call(
                when (type) {
                    ToggleGroupType.TOGGLES -> provideTogglesUC.execute()
                    ToggleGroupType.DEBUG -> debugTogglesProviderUC.execute()
                    ToggleGroupType.REGION -> getRegionalTogglesUC.execute()
                }
        ) as Boolean
        val name = property.name
        val description = property.findAnnotation<ToggleDescription>()?.description
        // For TOGGLES, changed means a locally stored override exists, whatever its value; for
        // DEBUG, the value differs from the DEBUG_TOGGLES instance; for REGION it comes from
        // isRegionalToggleNotDefault.
        val changed = when (type) {
            ToggleGroupType.TOGGLES -> isToggleValueChangedManually(property.name)
            ToggleGroupType.DEBUG -> isDebugValueNotDefault(property.name, value)
            ToggleGroupType.REGION -> isRegionalToggleNotDefault(property.name, value)
        }
        // A property without ToggleRegion gets an empty region list; listed regions are mapped to
        // display titles.
        return FeatureToggle(
                name,
                value,
                description,
                changed,
                property.findAnnotation<ToggleRegion>()?.regions?.map { RegionTitleMapper.mapToTitle(it) }
                        ?: emptyList()
        )
    }

    private fun isToggleValueChangedManually(name: String) = run {
        localFeatureTogglesRepository.containsToggle(name)
    }

    /**
     * The !! throws if name is not a DebugToggles property; the default is read from the
     * DEBUG_TOGGLES instance.
     */
    private fun isDebugValueNotDefault(name: String, value: Boolean) =
            DebugToggles::class.memberProperties.firstOrNull {
                it.name == name
            }!!.getter.call(DEBUG_TOGGLES) as Boolean != value

    // A toggle without region restrictions always counts as changed
    private suspend fun isRegionalToggleNotDefault(name: String, value: Boolean): Boolean {
        val regions = RegionalToggles::class.memberProperties.firstOrNull {
            it.name == name
        }!!.findAnnotation<ToggleRegion>()?.regions ?: return true
        // The default counts as true exactly when the current region is listed. Example: regions
        // [A, B], current A, value true gives contains true == true, negated to false, so not
        // changed; value false gives changed.
        return getCurrentRegionUC.execute().run { regions.contains(this) == value }.not()
    }

    private fun onFeatureToggled(state: FeatureTogglesState, wish: Wish.OnFeatureToggled): Flow<Effect> = flow {
        val toggles = state.toggles
        val groupedFeatureToggles = state.groups
        // An unknown name leaves the list as it was; with duplicate names only the first match is
        // replaced. isChangedManually keeps its old value here.
        val newToggledFeature = toggles.find { it.name == wish.name }?.copy(value = wish.value)
        val changedToggles = mutableListOf<FeatureToggle>()
        changedToggles.addAll(toggles)
        if (newToggledFeature != null) {
            changedToggles[toggles.indexOfFirst { it.name == newToggledFeature.name }] = newToggledFeature
        }
        val groupChanges = mutableListOf<FeatureGroup>()
        // The name is updated in every group that contains it, so a toggle listed in several
        // groups stays consistent.
        groupedFeatureToggles.forEach { featureGroup ->
            val newToggle = featureGroup.toggles.find { it.name == wish.name }?.copy(value = wish.value)
            val changedGroupToggles = mutableListOf<FeatureToggle>()
            changedGroupToggles.addAll(featureGroup.toggles)
            if (newToggle != null) {
                changedGroupToggles[featureGroup.toggles.indexOfFirst { it.name == newToggle.name }] = newToggle
            }
            groupChanges.add(featureGroup.copy(toggles = changedGroupToggles))
        }
        // Nothing is persisted here; these values reach the repository only on Save.
        emit(Effect.GotInitData(changedToggles, groupChanges, state.regionalToggles, state.debugToggles, state.debugGroups))
    }

    /**
     * Mirrors onFeatureToggled for the debug lists; debug values are likewise written only on
     * Save.
     */
    private fun onDebugToggled(state: FeatureTogglesState, wish: Wish.OnDebugToggled): Flow<Effect> = flow {
        val toggles = state.debugToggles
        val groupedDebugFeatureToggles = state.debugGroups
        val newToggledFeature = toggles.find { it.name == wish.name }?.copy(value = wish.value)
        val changedToggles = mutableListOf<FeatureToggle>()
        changedToggles.addAll(toggles)
        if (newToggledFeature != null) {
            changedToggles[toggles.indexOfFirst { it.name == newToggledFeature.name }] = newToggledFeature
        }
        val groupChanges = mutableListOf<FeatureGroup>()
        groupedDebugFeatureToggles.forEach { featureGroup ->
            val newToggle = featureGroup.toggles.find { it.name == wish.name }?.copy(value = wish.value)
            val changedGroupToggles = mutableListOf<FeatureToggle>()
            changedGroupToggles.addAll(featureGroup.toggles)
            if (newToggle != null) {
                changedGroupToggles[featureGroup.toggles.indexOfFirst { it.name == newToggle.name }] = newToggle
            }
            groupChanges.add(featureGroup.copy(toggles = changedGroupToggles))
        }
        emit(Effect.GotInitData(state.toggles, state.groups, state.regionalToggles, changedToggles, groupChanges))
    }

    /**
     * Regional toggles have no groups, so an empty group list is passed; stored values are read
     * with true as the second argument of readToggle.
     */
    private fun onRegionalToggled(state: FeatureTogglesState, wish: Wish.OnRegionToggled): Flow<Effect> = flow {
        emit(
                onToggleChangeState(state.regionalToggles, emptyList(), wish.name, wish.value,
                        { name, value ->
                            isRegionalToggleNotDefault(name, value)
                        },
                        { name ->
                            regionalTogglesRepository.readToggle(name, true)
                        }).let {
                    // The third item is true when any regional toggle differs from its stored
                    // value, not only the wished one; only the wished toggle is then saved through
                    // saveRegionToggleUC.
                    if (it.third) {
                        saveRegionToggleUC.execute(wish.name, wish.value)
                    }
                    Effect.GotInitData(state.toggles, state.groups, it.first, state.debugToggles, state.debugGroups)
                }
        )
    }

    // Applies the new value to the named toggle and reports whether any toggle now differs from its stored value
    private suspend fun onToggleChangeState(
            toggles: List<FeatureToggle>,
            groups: List<FeatureGroup>,
            name: String,
            value: Boolean,
            isToggleChangedManually: suspend (name: String, value: Boolean) -> Boolean,
            readToggleValue: suspend (String) -> Boolean
    ): Triple<List<FeatureToggle>, List<FeatureGroup>, Boolean> {
        var restartRequired = false
        // isToggleChangedManually is called once for each matching toggle, in the flat list and
        // again in each group that holds it.
        val newToggles = toggles.map {
            it.takeIf { toggle ->
                toggle.name == name
            }?.copy(value = value, isChangedManually = isToggleChangedManually(name, value)) ?: it
        }
        val newGroups = groups.map {
            it.copy(toggles = it.toggles.map { toggle ->
                toggle.takeIf { toggle1 ->
                    toggle1.name == name
                }?.copy(value = value, isChangedManually = isToggleChangedManually(name, value))
                    ?: toggle
            })
        }
        // Flat and grouped toggles are checked together, with one readToggleValue call per toggle.
        // Example: stored a=true, b=false and new state a=false, b=false sets the flag because a
        // differs.
        newToggles.plus(newGroups.flatMap { it.toggles }).forEach {
            if (readToggleValue(it.name) != it.value) {
                restartRequired = true
            }
        }
        return Triple(newToggles, newGroups, restartRequired)
    }

    private fun save(state: FeatureTogglesState): Flow<Effect> {
        // Overrides are written only where the value differs from what the repository returns, so
        // unchanged toggles are not stored; this matters because containsToggle alone decides
        // whether a toggle shows as changed on the next bootstrap.
        val toggles = state.toggles.plus(state.groups.flatMap { it.toggles })
        toggles.forEach {
            if (localFeatureTogglesRepository.readToggle(it.name) != it.value) {
                localFeatureTogglesRepository.saveToggle(it.name, it.value)
            }
        }
        // Every debug toggle is written, changed or not. Regional toggles are not written here,
        // since onRegionalToggled already saves them.
        state.debugToggles.plus(state.debugGroups.flatMap { it.toggles }).forEach {
            debugTogglesRepository.saveToggle(it.name, it.value)
        }
        return flowOf(Effect.Save)
    }


    /**
     * Only the local feature toggle overrides are cleared; stored debug and regional values stay
     * as they are.
     */
    private fun reset(): Flow<Effect> {
        localFeatureTogglesRepository.clear()
        return flowOf(Effect.Reset)
    }

}
