/*
 * Shows a dialog that cannot be dismissed while the Bluetooth connect permission is missing.
 * Button clicks go to the view model, and the fragment reacts to the UI events it sends back: it
 * shows snackbar errors, pops the back stack or opens the app settings screen. When the user
 * returns from settings, the fragment checks the permission again and reports the result to the
 * view model, which decides what happens next.
 */
package com.evdano.mobile.pos.view.nobluetoothpermissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.mvibase.BaseDialogFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.checkBluetoothConnectPermissions
import com.evdano.mobile.pos.common.getAppSettingsIntent
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.databinding.FragmentDialogNoBluetoothPermissionsWhileKttInUseBinding
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class NoBluetoothPermissionsFragment: BaseDialogFragment<FragmentDialogNoBluetoothPermissionsWhileKttInUseBinding>() {

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDialogNoBluetoothPermissionsWhileKttInUseBinding =
        FragmentDialogNoBluetoothPermissionsWhileKttInUseBinding.inflate(
            inflater,
            container,
            false
        )

    private val viewModel by viewModels<NoBluetoothPermissionsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside taps and cancel gestures cannot close the dialog, and back presses go to the
        // view model. The dialog therefore closes only when the view model emits a Back event.
        isCancelable = false
        setOnBackPressedHandler { viewModel.onBack() }
    }

    override fun onResume() {
        // This runs on every resume, not once, so the up arrow stays hidden after the user comes
        // back from the settings screen.
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            openSettings.setOnClickListener { viewModel.onOpenSettingsClick() }
            disableKkt.setOnClickListener { viewModel.onDisableKktClick() }
        }

        observeViewModel()
        // On landscape tablets the activity title is left unchanged; on other layouts it shows the
        // no-permission title.
        if (!isLandscapeTablet()) {
            requireMainActivity().setActivityTitle(getString(R.string.title_no_bluetooth_permissions))
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects events only while the view is RESUMED and stops when it
            // pauses. Navigation and snackbars therefore never run against a paused or
            // backgrounded view.
            viewModel.observeUiEvents()
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED
                )
                .onEach {
                    when (it) {
                        is NoBluetoothPermissionsViewModel.UiEvent.Command.Error -> {
                            showError(it.message)
                        }
                        is NoBluetoothPermissionsViewModel.UiEvent.Command.ResourceError -> {
                            // ResourceError carries a string resource id, which is turned into
                            // text here.
                            showError(getString(it.message))
                        }
                        is NoBluetoothPermissionsViewModel.UiEvent.Navigation.Back -> {
                            findNavController().popBackStack()
                        }
                        is NoBluetoothPermissionsViewModel.UiEvent.Navigation.OpenSettings -> {
                            settingsLauncher.launch(requireContext().getAppSettingsIntent())
                        }
                    }
                }
                .collect()
        }
    }

    /**
     * Kept as a property initializer so the launcher is registered before the fragment is created,
     * as the Activity Result API requires. The result code is ignored, and the permission itself
     * is checked again instead.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (requireContext().checkBluetoothConnectPermissions()) {
            viewModel.onReturnFromSettings(true)
        } else {
            viewModel.onReturnFromSettings(false)
        }
    }

    /**
     * A null message falls back to the generic error string, so a snackbar is always shown.
     */
    private fun showError(message: String?) {
        CustomLayoutSnackbar.makeSimpleMessage(
            requireView(),
            0,
            message ?: getString(R.string.error)
        ).show()
    }
}
