/*
 * Base for Dagger-injected fragments: it supplies view models through an injected saved-state
 * factory, ties an optional activity menu provider to the view lifecycle and allows one back-press
 * handler. The lifecycle overrides share flags. onPause and onResume track whether state is saved,
 * so a reauth request made while paused is replayed on resume. onStart marks the point after which
 * the back handler can no longer be set.
 */
package com.evdano.mobile.mvibase.basefragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.mvibase.BackButtonable
import com.evdano.mobile.mvibase.R
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory
import com.evdano.mobile.mvibase.nav.NavigationControllerFinder
import dagger.Lazy
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@Deprecated("Используется только для фрагментов фичей, которые еще не вынесены в feature-module")
abstract class FragmentBaseDagger : DaggerFragment() {

    /**
     * Filled by DaggerFragment's injection on attach; reading the factory getter before then
     * throws because the property is lateinit.
     */
    @Inject
    lateinit var abstractFactory: Lazy<InjectingSavedStateViewModelFactory>

    protected val isTabletAndLandscape: Boolean
        get() = resources.getBoolean(R.bool.isTabletAndLandscape)

    protected val isTabletAndPortrait: Boolean
        get() = resources.getBoolean(R.bool.isTabletAndPortrait)

    /**
     * Each read builds a new factory, with this fragment as saved-state owner and its arguments as
     * default state.
     */
    override val defaultViewModelProviderFactory: AbstractSavedStateViewModelFactory get() {
        return abstractFactory.get().create(this, arguments)
    }

    private var isStateAlreadySaved: Boolean = false

    @Deprecated("Только для использования в старых экранах с тулбаром в активити. Используется, так как onCreateOptionsMenu deprecated")
    protected open val menuProvider: MenuProvider? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle at RESUMED, so the items show only while the fragment is
        // resumed.
        menuProvider?.let { provider ->
            requireActivity().addMenuProvider(provider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    override fun onResume() {
        super.onResume()
        isStateAlreadySaved = false
        // Example: showReauthDialog after onPause only sets the flag; here it is cleared and the
        // call repeated with isStateAlreadySaved already false, so the base method does not set it
        // again.
        if (pendingShowReAuthDialog) {
            pendingShowReAuthDialog = false
            showReauthDialog()
        }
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
        // Throws IllegalStateException after onStart or on a second call, so at most one callback
        // is added.
        check(!wasStartedBefore && !wasOnBackCallbackSet) {
            "called in a wrong state"
        }
        // With this fragment as lifecycle owner, the dispatcher enables the callback only while
        // the fragment is started and drops it on destroy.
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
        if (!NavigationControllerFinder.isViewUsingNavController(requireView())) {
            Logger.i("navigation", "fragment ${this::class.java.simpleName} started (via fragmentManager)", null, true)
        }
        wasStartedBefore = true
    }

    override fun onDestroyView() {
        // Removed explicitly, then invalidated, so the activity rebuilds its options without these
        // items.
        menuProvider?.let { provider ->
            requireActivity().removeMenuProvider(provider)
            requireActivity().invalidateOptionsMenu()
        }
        super.onDestroyView()
    }
}
