/*
 * Shows a screen that tells the user the Bluetooth connect permission is missing, sends them to
 * the app's system settings, and reports back whether the permission was granted. Button clicks,
 * back presses and up navigation go to the view model, which emits UI events. The fragment
 * collects those events while resumed and turns each one into a settings launch, an error
 * snackbar, or a fragment result followed by a back-stack pop. When the user returns from
 * settings, the permission is checked again and the outcome is handed to the view model.
 */
package com.evdano.mobile.pos.view.connection.wizardconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.checkBluetoothConnectPermissions
import com.evdano.mobile.pos.common.getAppSettingsIntent
import com.evdano.mobile.pos.databinding.FragmentDialogKktNoBluetoothPermissionsBinding
import com.evdano.mobile.pos.view.connection.ConnectionActivity
import com.evdano.mobile.pos.view.connection.wizardconnect.NoBluetoothPermissionsConnectingViewModel.UiEvent
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NoBluetoothPermissionsConnectingFragment :
    BaseFragment<FragmentDialogKktNoBluetoothPermissionsBinding>() {

    private val viewModel: NoBluetoothPermissionsConnectingViewModel by viewModels()

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment reaches STARTED. The returned result code is ignored and the permission
     * is re-checked directly.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val arePermissionsGranted = requireContext().checkBluetoothConnectPermissions()
            viewModel.onReturnFromSettings(arePermissionsGranted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is routed through the view model, so it also yields a Back event carrying the
        // permission state instead of popping directly.
        setOnBackPressedHandler { viewModel.onBack() }
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDialogKktNoBluetoothPermissionsBinding =
        FragmentDialogKktNoBluetoothPermissionsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.openSettings.setOnClickListener { viewModel.onOpenSettingsClick() }

        observeViewModel()

        (requireActivity() as ConnectionActivity)
            .setActivityTitle(getString(R.string.connect_atol_bluetooth_title))
    }

    private fun observeViewModel() {
        // Collection runs only while the fragment is RESUMED, so no settings launch or back-stack
        // pop is attempted while it is paused or stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeUiEvents()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { uiEvent ->
                    when (uiEvent) {
                        is UiEvent.Navigation.OpenSettings -> {
                            settingsLauncher.launch(requireContext().getAppSettingsIntent())
                        }
                        is UiEvent.Navigation.Back -> {
                            // The result is stored before the pop, so it is already waiting when
                            // the screen beneath returns.
                            parentFragmentManager.setFragmentResult(
                                RESULT_NO_BLUETOOTH_KKT_PERMISSIONS,
                                bundleOf(DID_GET_PERMISSIONS to uiEvent.arePermissionsGranted)
                            )
                            parentFragmentManager.popBackStack()
                        }
                        is UiEvent.Command.Error -> showError(getString(uiEvent.message))
                    }
                }
                .collect()
        }
    }

    /**
     * Up navigation takes the same path as back, and returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        viewModel.onBack()
        return true
    }

    private fun showError(message: String?) {
        // A null message falls back to the generic error string.
        CustomLayoutSnackbar.makeSimpleMessage(
            requireView(),
            0,
            message ?: getString(R.string.error)
        ).show()
    }

    companion object {
        /**
         * Result key and boolean bundle key that the calling screen uses to read whether
         * permission was obtained.
         */
        const val RESULT_NO_BLUETOOTH_KKT_PERMISSIONS = "RESULT_NO_BLUETOOTH_KKT_PERMISSIONS"
        const val DID_GET_PERMISSIONS = "DID_GET_PERMISSIONS"
    }
}
