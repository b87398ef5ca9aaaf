/*
 * Base for fragments outside dagger.android: it keeps the same lifecycle logic as the Dagger
 * variant, but the factory field must be injected by other code. Fields set in onPause, onResume
 * and onStart decide two things. A reauth request made while paused waits for the next resume, and
 * a back-press handler may be registered only before the first start. The view models come from a
 * factory built anew on each read.
 */
package com.evdano.mobile.mvibase.basefragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.mvibase.BackButtonable
import com.evdano.mobile.mvibase.R
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory
import com.evdano.mobile.mvibase.nav.NavigationControllerFinder
import dagger.Lazy
import javax.inject.Inject

abstract class FragmentBaseNoneDagger : Fragment() {
    /**
     * Nothing in this class injects it; reading defaultViewModelProviderFactory before injection
     * throws because the property is lateinit.
     */
    @Inject
    lateinit var abstractFactory: Lazy<InjectingSavedStateViewModelFactory>

    protected val isTabletAndLandscape: Boolean
        get() = resources.getBoolean(R.bool.isTabletAndLandscape)

    protected val isTabletAndPortrait: Boolean
        get() = resources.getBoolean(R.bool.isTabletAndPortrait)

    override val defaultViewModelProviderFactory: AbstractSavedStateViewModelFactory get() {
        return abstractFactory.get().create(this, arguments)
    }

    private var isStateAlreadySaved: Boolean = false

    @Deprecated("Только для использования в старых экранах с тулбаром в активити. Используется, так как onCreateOptionsMenu deprecated")
    protected open val menuProvider: MenuProvider? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added with viewLifecycleOwner, so the provider is detached automatically if
        // onDestroyView is skipped.
        menuProvider?.let { provider ->
            requireActivity().addMenuProvider(provider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    override fun onResume() {
        super.onResume()
        isStateAlreadySaved = false
        if (pendingShowReAuthDialog) {
            pendingShowReAuthDialog = false
            showReauthDialog()
        }
        // Forces the activity to rebuild the menu so this provider's items are applied on every
        // resume.
        if (menuProvider != null) requireActivity().invalidateOptionsMenu()
    }

    override fun onPause() {
        super.onPause()
        isStateAlreadySaved = true
    }

    open fun onSupportNavigateUp(): Boolean {
        return false
    }

    private var pendingShowReAuthDialog: Boolean = false

    open fun showReauthDialog() {
        // While resumed, the base does nothing here; overrides decide how the dialog is shown.
        if (isStateAlreadySaved) {
            pendingShowReAuthDialog = true
        }
    }

    open fun showErrorDialog(message: String) {
        // Override this
    }

    // обработчик «назад» можно задать только до первого onStart
    private var wasStartedBefore: Boolean = false

    private var wasOnBackCallbackSet: Boolean = false

    protected fun setOnBackPressedHandler(callback: Runnable) {
        check(this !is BackButtonable) {
            "remove deprecated BackButtonable implementation first"
        }
        // Both flags are never reset, so once either is true every later call throws.
        check(!wasStartedBefore && !wasOnBackCallbackSet) {
            "called in a wrong state"
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    callback.run()
                }
            }
        )
        wasOnBackCallbackSet = true
    }

    override fun onStart() {
        super.onStart()
        // requireView needs the view to exist; the log fires only when no NavController is found
        // for it.
        if (!NavigationControllerFinder.isViewUsingNavController(requireView())) {
            Logger.i("navigation", "fragment ${this::class.java.simpleName} started (via fragmentManager)", null, true)
        }
        // Set after the log, so it stays false until the first onStart finishes.
        wasStartedBefore = true
    }

    override fun onDestroyView() {
        menuProvider?.let { provider ->
            requireActivity().removeMenuProvider(provider)
            requireActivity().invalidateOptionsMenu()
        }
        super.onDestroyView()
    }
}
