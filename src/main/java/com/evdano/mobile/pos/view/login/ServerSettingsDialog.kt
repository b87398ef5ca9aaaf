/*
 * Lets the user choose the backend host, either a named host from the build configuration or a
 * typed custom address, and whether that alternative host is used at all. onCreate injects
 * dependencies and builds the name-to-host map before any view exists. onViewCreated then loads
 * the saved URL and flag, sets up the switch and spinner, and wires the two buttons. Both the
 * switch and spinner listeners update selectedServerOption and isAlterUrlUsed, then recompute
 * whether the custom-address field is visible. Saving writes both values to local settings and
 * then re-points the remote API manager.
 */
package com.evdano.mobile.pos.view.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.pos.BuildConfig
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.api.remote.IGetHostUC
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.databinding.DialogServerBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ServerSettingsDialog : DialogFragment() {

    private var _binding: DialogServerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: DialogServerBinding
        get() = _binding!!
    @Inject lateinit var localSettingsRepo: ILocalSettingsRepo
    @Inject lateinit var remoteApiManager: RemoteApiManager
    @Inject lateinit var getHostUC: IGetHostUC

    companion object {
        private const val CUSTOM_SERVER_OPTION_KEY = "Другой..."
        /**
         * Sentinel entry with a null host; equality with it is how the code detects custom-address
         * mode.
         */
        private val customServerOption: Pair<String, String?> = (CUSTOM_SERVER_OPTION_KEY to null)
    }

    /**
     * Entry order defines spinner positions, with the custom option always last.
     */
    private lateinit var namespacesMap: HashMap<String, String?>

    private var selectedServerOption = customServerOption
    private var alterUrl: String? = null
    private var isAlterUrlUsed: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DialogServerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        // Each entry holds the display name and the host separated by a group separator character
        namespacesMap = BuildConfig.namespaces.map { it.split("\u001d").let { splitted ->
            (splitted.first()to splitted.last()) } }
            .toMap()
            .plus(customServerOption)
            .let {
                // toMap keeps insertion order and plus appends the custom entry last, so entry
                // index i matches spinner index i.
                LinkedHashMap(it)
            }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getInitialData()
        initSwitch()
        initSpinner()
        // Only in custom mode is the text field prefilled with the saved URL.
        if (selectedServerOption == customServerOption) {
            binding.etServer.apply {
                visibility = if (isAlterUrlUsed) View.VISIBLE else View.GONE
            }
            binding.etServer.setText(alterUrl)
        }
        binding.btnServerSet.setOnClickListener {
            val newAlterServerUrl =
                if (selectedServerOption == customServerOption)
                    // Strips all whitespace, so " api. host.example " becomes "api.host.example".
                    binding.etServer.text?.replace(Regex("\\s"), "").toString()
                else
                    selectedServerOption.second!!
            isAlterUrlUsed = binding.Switch.isChecked
            localSettingsRepo.alterServerUrl = newAlterServerUrl
            localSettingsRepo.flagUseAlterServer = isAlterUrlUsed
            // Settings are saved before the host is recomputed through getHostUC and passed to the
            // API manager.
            remoteApiManager.setHost(getHostUC.execute())
            dialog?.dismiss()
        }

        binding.btnServerDiscard.setOnClickListener { dialog?.dismiss() }

        // Only the two buttons can close the dialog.
        dialog?.setCancelable(false)
    }

    private fun getInitialData() {
        alterUrl =
                localSettingsRepo.alterServerUrl ?: "api.server.example"
        isAlterUrlUsed = localSettingsRepo.flagUseAlterServer ?: false
        // Matches the saved URL against the known hosts by value. If nothing matches, such as a
        // hand-typed address, custom mode is chosen instead.
        selectedServerOption = namespacesMap.entries.firstOrNull { entry ->
            entry.value == alterUrl
        }?.let {
            it.key to it.value
        } ?: customServerOption
    }

    private fun initSpinner() {
        binding.serverChooseSpinner.apply {
            val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item)
            adapter.setDropDownViewResource(R.layout.spinner_server_settings_layout)
            adapter.addAll(namespacesMap.keys.toList())
            // The host choice can be edited only while the switch is on.
            isEnabled = isAlterUrlUsed
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position indexes the map entries in insertion order, the same order the
                    // keys were added to the adapter.
                    selectedServerOption = namespacesMap.entries.toList()[position].let { entry -> entry.key to entry.value }
                    binding.etServer.apply {
                        visibility = if (selectedServerOption == customServerOption && isAlterUrlUsed) View.VISIBLE else View.GONE
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            this.adapter = adapter
            // selectedServerOption is always either a matching entry or the custom entry, so
            // indexOf finds a real position.
            setSelection(namespacesMap.entries.map { entry -> entry.key to entry.value }.indexOf(selectedServerOption))
        }
    }

    private fun initSwitch() {
        binding.Switch.apply {
            isChecked = isAlterUrlUsed
            setOnCheckedChangeListener { _, _ ->
                isAlterUrlUsed = binding.Switch.isChecked
                binding.serverChooseSpinner.isEnabled = isAlterUrlUsed
                binding.etServer.apply { visibility = if (selectedServerOption == customServerOption && isAlterUrlUsed) View.VISIBLE else View.GONE }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is destroyed, while the fragment itself may live
        // on.
        _binding = null
    }
}
