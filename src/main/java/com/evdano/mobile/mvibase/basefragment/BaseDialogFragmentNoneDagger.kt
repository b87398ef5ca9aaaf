/*
 * Base dialog fragment that inflates its view binding through the subclass and supplies an
 * injected saved-state view model factory. It widens the window to match the parent width except
 * on landscape tablets. It tracks pause and resume so that a re-auth request made after onPause is
 * held and replayed in onResume. Back handling is registered through setOnBackPressedHandler,
 * which must run before the first onStart.
 */
package com.evdano.mobile.mvibase.basefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.viewbinding.ViewBinding
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.mvibase.BackButtonable
import com.evdano.mobile.mvibase.R
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory
import com.evdano.mobile.mvibase.nav.NavigationControllerFinder
import dagger.Lazy
import javax.inject.Inject

abstract class BaseDialogFragmentNoneDagger<B : ViewBinding> : DialogFragment() {

    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView.
     */
    protected val binding get() = _binding!!

    private var _binding: B? = null

    /**
     * Set on the first onStart and never reset.
     */
    private var wasStartedBefore = false

    private var wasOnBackCallbackSet = false
    private var pendingShowReAuthDialog = false
    private var isStateAlreadySaved = false

    @Inject
    lateinit var abstractFactory: Lazy<InjectingSavedStateViewModelFactory>

    protected fun isLandscapeTablet() = resources.getBoolean(R.bool.isTabletAndLandscape)

    protected abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): B

    /**
     * Each access builds a new factory bound to this fragment and its arguments, so
     * abstractFactory must already be injected.
     */
    override val defaultViewModelProviderFactory: AbstractSavedStateViewModelFactory get() =
        abstractFactory.get().create(this, arguments)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateLayout(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This is cleared before the pending check, so the replayed showReauthDialog call does not
        // queue itself again.
        isStateAlreadySaved = false
        if (pendingShowReAuthDialog) {
            pendingShowReAuthDialog = false
            showReauthDialog()
        }

        if (!isLandscapeTablet()) dialog?.window?.run {
            WindowManager.LayoutParams().also { params ->
                params.copyFrom(attributes)
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes = params
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isStateAlreadySaved = true
    }

    override fun onStart() {
        super.onStart()
        if (NavigationControllerFinder.isViewUsingNavController(requireView()))
            Logger.i("navigation", "dialogFragment ${javaClass.simpleName} started", null, true)
        wasStartedBefore = true
    }

    open fun showReauthDialog() {
        // After onPause this only records the request for onResume; otherwise the base version
        // does nothing.
        if (isStateAlreadySaved) pendingShowReAuthDialog = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun onSupportNavigateUp(): Boolean = false

    protected fun setOnBackPressedHandler(callback: Runnable) {
        if (this is BackButtonable) error("remove deprecated BackButtonable implementation first")
        // The callback may be added only once, and only before the fragment first starts.
        check(!wasStartedBefore && !wasOnBackCallbackSet) { "called in a wrong state" }
        // The fragment is the lifecycle owner, so the callback is active only while the fragment
        // is started.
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

}
