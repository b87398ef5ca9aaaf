/*
 * Provides a Dagger-injected base fragment that supplies saved-state view models, wires an
 * optional menu provider for activity toolbars, and guards the re-auth dialog and back handling
 * against lifecycle state. onPause marks state as saved, and onResume clears the mark and replays
 * any re-auth request recorded meanwhile. It replays the request by calling showReauthDialog
 * again, which subclasses may override. setOnBackPressedHandler may be called once only, before
 * the first onStart.
 */
package com.evdano.mobile.pos.view.settings.extended.basefragment

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.mvibase.BackButtonable
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory
import com.evdano.mobile.posui.ext.hideKeyboard
import com.evdano.mobile.mvibase.nav.NavigationControllerFinder
import com.evdano.mobile.pos.R

import dagger.Lazy
import dagger.android.support.DaggerFragment

import javax.inject.Inject

abstract class FragmentBase : DaggerFragment() {
    @Inject
    lateinit var abstractFactory: dagger.Lazy<InjectingSavedStateViewModelFactory>

    private var isStateAlreadySaved: Boolean = false
    private var pendingShowReAuthDialog = false
    private var wasStartedBefore = false
    private var wasOnBackCallbackSet = false

    @Deprecated(
        message = "Только для использования в старых экранах с тулбаром в активити. " +
                "Используется, так как onCreateOptionsMenu deprecated"
    )
    protected open val menuProvider: MenuProvider? = null

    protected fun isTabletAndLandscape() = resources.getBoolean(R.bool.isTabletAndLandscape)

    protected fun isTabletAndPortrait() = resources.getBoolean(R.bool.isTabletAndPortrait)

    /**
     * Each access asks the lazily injected factory for a new factory bound to this fragment and
     * its arguments.
     */
    override val defaultViewModelProviderFactory: AbstractSavedStateViewModelFactory
        get() = abstractFactory.get().create(this, arguments)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is added with the view lifecycle as owner and shown only while RESUMED.
        menuProvider?.let { menuProvider ->
            requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    override fun onResume() {
        super.onResume()

        isStateAlreadySaved = false
        // A request made while paused is shown here, and the flag is reset first so the replay
        // records nothing new.
        if (pendingShowReAuthDialog) {
            pendingShowReAuthDialog = false
            showReauthDialog()
        }
        if (menuProvider != null) {
            // Rebuilds the activity's options menu so the provider's items appear again after
            // returning.
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onPause() {
        super.onPause()
        isStateAlreadySaved = true
    }

    override fun onStart() {
        super.onStart()
        val view = requireView()
        // requireView throws if the fragment has no view; the log covers only fragments not
        // navigated through a NavController.
        if (!NavigationControllerFinder.isViewUsingNavController(view)) Logger.i("navigation", "fragment ${javaClass.simpleName} started (via fragmentManager)", null, true)
        // This stays true for the fragment's life, so later setOnBackPressedHandler calls fail.
        wasStartedBefore = true
    }

    open fun onSupportNavigateUp(): Boolean = false

    open fun showErrorDialog(message: String) = Unit

    /**
     * This only records the request when state is already saved; showing a dialog is left to
     * overrides.
     */
    open fun showReauthDialog() {
        if (isStateAlreadySaved) {
            pendingShowReAuthDialog = true
        }
    }

    fun hideKeyboard() {
        view?.let { it.hideKeyboard() }
    }

    protected fun setOnBackPressedHandler(callback: Runnable) {
        check(this !is BackButtonable) { "remove deprecated BackButtonable implementation first" }
        // Calls from onCreate or onViewCreated pass because onStart has not yet run; a second call
        // fails.
        check(!wasStartedBefore && !wasOnBackCallbackSet) { "called in a wrong state" }
        // With this fragment as owner, the dispatcher runs the callback only while the fragment is
        // started and drops it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback.run()
            }
        })
        wasOnBackCallbackSet = true
    }

    override fun onDestroyView() {
        // The menu is removed and the toolbar refreshed before the view goes away.
        menuProvider?.let { menuProvider ->
            requireActivity().removeMenuProvider(menuProvider)
            requireActivity().invalidateOptionsMenu()
        }
        super.onDestroyView()
    }
}
