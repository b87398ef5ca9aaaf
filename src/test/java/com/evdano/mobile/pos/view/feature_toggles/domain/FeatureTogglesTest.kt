/*
 * Wires the real feature-toggles actor to repositories backed by their own Robolectric
 * SharedPreferences files, then runs its effect flows through the reducer. `after` folds the
 * effects of a flow into a state in order, and each step's resulting state feeds the next `act`.
 * The use cases that take a dispatcher get Dispatchers.Unconfined, so their work runs on the
 * calling thread inside runBlocking. The tests then read the local and regional repositories
 * directly to check what was stored.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.configuration.repository.local.CurrentFeatureTogglesRepository
import com.evdano.mobile.installsource.AppBuildType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.view.feature_toggles.DebugTogglesProviderUC
import com.evdano.mobile.pos.view.feature_toggles.ProvideTogglesUC
import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState
import com.evdano.mobile.region.RegionRepository
import com.evdano.mobile.region.uc.GetCurrentRegionUC
import com.evdano.mobile.region.uc.GetRegionalTogglesUC
import com.evdano.mobile.region.uc.SaveRegionToggleUC
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.fold
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The feature-toggles screen: a switched toggle is saved as a local override, and reset drops the overrides
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureTogglesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Each repository gets its own named preferences file, so local overrides, debug values and
     * region data never share keys.
     */
    private fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    /**
     * Logger that drops every message.
     */
    private val writeLog = object : IWriteLogUC {
        override fun execute(logLevel: LogLevel, message: String) {}
    }
    private val current = CurrentFeatureTogglesRepository(prefs("current"), writeLog)
    /**
     * The local repository is given the current toggles repository as well as its own preferences.
     */
    private val local = LocalFeatureTogglesRepository(prefs("local"), current)
    private val debug = DebugTogglesRepository(prefs("debug"))
    private val region = RegionRepository(prefs("region"))
    /**
     * One region use case instance is shared by the actor and the regional-toggles use case, so
     * both see the same current region.
     */
    private val currentRegion = GetCurrentRegionUC(region, Dispatchers.Unconfined)
    private val actor = FeatureTogglesActor(
        local, debug, ProvideTogglesUC(local, current, AppBuildType.DEBUG, writeLog), DebugTogglesProviderUC(debug),
        region, GetRegionalTogglesUC(region, currentRegion, Dispatchers.Unconfined), currentRegion,
        SaveRegionToggleUC(region, Dispatchers.Unconfined)
    )

    /**
     * Starts from the receiver and applies `reduce` for each emitted effect. runBlocking returns
     * the final state only after the flow completes.
     */
    private fun FeatureTogglesState.after(effects: Flow<Effect>) = runBlocking {
        effects.fold(this@after) { state, effect -> FeatureTogglesReducer.reduce(state, effect) }
    }

    @Test
    fun `a switched feature toggle is saved as a local override and reset clears it`() {
        // After bootstrap, a toggle is taken first from the top-level list and otherwise from the
        // groups. `first()` throws if bootstrap loaded none.
        var state = FeatureTogglesState().after(actor.bootstrap(FeatureTogglesState()))
        val toggle = state.toggles.plus(state.groups.flatMap { it.toggles }).first()

        // The state after the toggle is kept, so Save acts on the switched value.
        state = state.after(actor.act(state, Wish.OnFeatureToggled(toggle.name, !toggle.value)))
        state.after(actor.act(state, Wish.Save))
        // The stored override must equal the flipped value.
        assertEquals(!toggle.value, local.readToggle(toggle.name))

        state.after(actor.act(state, Wish.Reset))
        // Reset must remove the override's key entirely, not only write the old value back.
        assertFalse(local.containsToggle(toggle.name))
    }

    @Test
    fun `a switched regional toggle changes the regional list only and is stored for the region`() {
        val state = FeatureTogglesState().after(actor.bootstrap(FeatureTogglesState()))
        val toggle = state.regionalToggles.first()

        // Only the region toggle is switched here, with no Save.
        val after = state.after(actor.act(state, Wish.OnRegionToggled(toggle.name, !toggle.value)))
        assertEquals(!toggle.value, after.regionalToggles.first { it.name == toggle.name }.value)
        // The general toggle list must stay untouched by a regional switch.
        assertEquals(state.toggles, after.toggles)
        // The second argument of `readToggle` is the default. Passing the old value means the
        // check passes only if the flipped value was actually stored.
        assertEquals(!toggle.value, runBlocking { region.readToggle(toggle.name, toggle.value) })
    }
}
