/*
 * Shows a Compose country picker, turns each user action into a Wish sent to
 * SelectCountryViewModel, and hands the ViewModel's side effects to the injected coordinator for
 * navigation. The current country travels in the fragment arguments as its enum name. While
 * resumed inside RegistrationActivity, the fragment hides the action bar and collapses the app bar
 * view to zero height. On pause it restores the height it saved the first time it hid the bar.
 */
package com.evdano.mobile.pos.view.registration.selectcountry

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviFragmentCompose
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.model.CountryRegion
import com.evdano.mobile.pos.view.registration.RegistrationActivity
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.SideEffect
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.Wish
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SelectCountryFragment : BaseMviFragmentCompose<SelectCountryViewModel, ViewState, Wish>(),
    NoActivityToolbar {

    companion object {
        const val CURRENT_COUNTRY_ARG = "current_country_arg"

        @JvmStatic
        fun createInstance(currentCountry: CountryRegion): SelectCountryFragment {
            return SelectCountryFragment().apply {
                // Stores the constant's name String, not the enum object, under
                // CURRENT_COUNTRY_ARG.
                arguments = bundleOf(CURRENT_COUNTRY_ARG to currentCountry.name)
            }
        }
    }

    @Inject
    lateinit var coordinator: ISelectCountryCoordinator

    override val viewModel: SelectCountryViewModel by viewModels()

    override fun observeViewState(): StateFlow<ViewState> {
        return viewModel.viewState
    }

    @Composable
    override fun ContentView(state: ViewState) {
        PosTheme {
            SelectCountryScreen(
                onNavigationBackClick = { sendWish(Wish.Back) },
                onSearchLineTextChanged = { sendWish(Wish.SearchTextChanged(it)) },
                onClearSearchLine = { sendWish(Wish.ClearSearchLine) },
                onSelectCountry = { sendWish(Wish.SelectCountry(it)) },
                state = state
            )
        }
    }

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActivityAppBar()
        // System back sends the same Wish.Back as the screen's back arrow, so both paths end in
        // the same side effect.
        setOnBackPressedHandler {
            sendWish(Wish.Back)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // coordinator calls only happen while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeSideEffectsInternal().collect {
                    // Items that are not SideEffect fall to the empty else branch and are ignored.
                    when (it) {
                        is SideEffect -> {
                            when (it) {
                                is SideEffect.Back -> coordinator.back()
                                is SideEffect.SelectCountry -> coordinator.choseCountry(it.country)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs again on every resume because onPause restores the bar when the fragment
        // leaves the foreground.
        hideActivityAppBar()
    }

    override fun onPause() {
        super.onPause()
        showActivityAppBar()
    }
    //endregion

    //region AppBar
    private var savedAppBarHeight: Int = Int.MIN_VALUE

    private fun hideActivityAppBar() {
        // With any other host activity, this method and showActivityAppBar do nothing.
        val registrationActivity = activity as? RegistrationActivity
        registrationActivity?.apply {
            supportActionBar?.hide()
            findViewById<View>(R.id.appbar)?.let { appbar ->
                var layout = appbar.layoutParams
                // Only the first call records the height. For example, onCreate saves 56 and sets
                // 0. The following onResume keeps 56 instead of overwriting it with 0.
                if (savedAppBarHeight == Int.MIN_VALUE) {
                    savedAppBarHeight = layout.height
                }
                layout.height = 0
                appbar.layoutParams = layout
            }
        }
    }

    private fun showActivityAppBar() {
        val registrationActivity = activity as? RegistrationActivity
        registrationActivity?.apply {
            supportActionBar?.show()
            findViewById<View>(R.id.appbar)?.let { appbar ->
                if (savedAppBarHeight != Int.MIN_VALUE) {
                    var layout = appbar.layoutParams
                    layout.height = savedAppBarHeight
                    appbar.layoutParams = layout
                }
            }
        }
    }
    //endregion
}
