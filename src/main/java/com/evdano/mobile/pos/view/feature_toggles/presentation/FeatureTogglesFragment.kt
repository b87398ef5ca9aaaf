/*
 * Turns user actions on the feature toggle screen into Wish objects passed to sendWish, and hands
 * the view model's state flow to the base class through observeViewState. Side effects from the
 * view model are collected only while the view is at least started. A navigate-up effect pops the
 * back stack. A restart effect schedules the current activity intent with the alarm manager and
 * then kills the process, so the activity comes back in a new process. Both the system back press
 * and the screen's back button send the same Back wish.
 */
package com.evdano.mobile.pos.view.feature_toggles.presentation

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviFragmentCompose
import com.evdano.mobile.pos.view.feature_toggles.domain.Wish
import com.evdano.mobile.posui.compose.theme.PosTheme
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FeatureTogglesFragment : BaseMviFragmentCompose<FeatureTogglesViewModel, FeatureTogglesState, Wish>(), NoActivityToolbar {

    override val viewModel: FeatureTogglesViewModel by viewModels()

    override fun observeViewState(): StateFlow<FeatureTogglesState> = viewModel.observeState()

    @Composable
    override fun ContentView(state: FeatureTogglesState) {
        PosTheme {
            // Feature and regional group clicks do nothing here; only debug group clicks reach the
            // view model.
            FeatureTogglesScreen(
                onNavigationBackClick = { sendWish(Wish.Back) },
                onSaveButtonClick = { sendWish(Wish.Save) },
                onResetButtonClick = { sendWish(Wish.Reset) },
                onFeatureToggle = { key, isChecked -> sendWish(Wish.OnFeatureToggled(key, isChecked)) },
                onDebugToggle = { key, isChecked -> sendWish(Wish.OnDebugToggled(key, isChecked)) },
                onRegionToggle = { key, isChecked -> sendWish(Wish.OnRegionToggled(key, isChecked)) },
                onFeatureGroupClick = { },
                onDebugGroupClick = { groupName -> sendWish(Wish.OnDebugGroupClick(groupName)) },
                onRegionalGroupClick = { },
                state = state
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnBackPressedHandler {
            sendWish(Wish.Back)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and relaunched on each
            // return, so the nav controller is never called while the view is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeSideEffectsInternal().collect { sideEffect ->
                    if (sideEffect is SideEffect) {
                        when(sideEffect) {
                            is SideEffect.NavigateUp -> findNavController().popBackStack()
                            is SideEffect.RestartApp -> {
                                // Schedule a relaunch of the current activity, then kill the process
                                val intent = requireActivity().intent
                                val pendingIntentId = 0
                                // FLAG_CANCEL_CURRENT cancels any existing pending intent matching
                                // request code 0 and this intent before a new one is made, so a
                                // repeated restart does not reuse an old one.
                                val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                val pendingIntent = PendingIntent.getActivity(requireActivity().application, pendingIntentId, intent, flags)
                                val alarmManager = requireActivity().application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                                // The alarm is held by the system, so it survives the process kill
                                // below and fires about 100 ms after the current wall-clock time;
                                // RTC does not wake a sleeping device.
                                alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent)
                                android.os.Process.killProcess(android.os.Process.myPid())
                            }
                        }
                    }
                }
            }
        }
    }
}
