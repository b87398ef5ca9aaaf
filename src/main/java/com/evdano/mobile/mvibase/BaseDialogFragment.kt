/*
 * Base for injected dialog fragments that own a view binding and supply a saved-state view-model
 * factory. onCreateView inflates the subclass binding and an optional test binding, and
 * onDestroyView clears both. Between onPause and onResume, a reauth dialog request is held back
 * and then replayed. onResume also widens the dialog to full width except on landscape tablets. A
 * back handler must be registered once, before the first onStart.
 */
package com.evdano.mobile.mvibase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory
import com.evdano.mobile.mvibase.nav.NavigationControllerFinder

import dagger.Lazy
import dagger.android.support.DaggerDialogFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

abstract class BaseDialogFragment<B : ViewBinding> : DaggerDialogFragment() {

    /**
     * setOnBackPress... methods must be called before the fragment is started.
     */
    private var wasStartedBefore = false

    /**
     * Set after the first registration, so a second handler is rejected.
     */
    private var wasOnBackCallbackSet = false

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    val binding: B
        get() = _binding!!

    private var _binding: B? = null

    protected val testBinding: ViewBinding
        get() = _testBinding!!

    private var _testBinding: ViewBinding? = null

    protected fun isLandscapeTablet() = resources.getBoolean(R.bool.isTabletAndLandscape)

    @Inject
    lateinit var abstractFactory: Lazy<InjectingSavedStateViewModelFactory>

    /**
     * Each read builds a new factory for this fragment, with its arguments as the default saved
     * state.
     */
    override val defaultViewModelProviderFactory: AbstractSavedStateViewModelFactory get() = abstractFactory.get().create(this, arguments)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateLayout(inflater, container)
        _testBinding = inflateTestLayout(inflater, container)
        // A non-null test binding replaces the real one as the shown view, though both are
        // inflated.
        return _testBinding?.root ?: binding.root
    }

    protected open fun inflateTestLayout(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        return null
    }

    protected abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): B

    private var isStateAlreadySaved = false
    private var pendingShowReAuthDialog = false

    /**
     * The base version only records a request made after onPause, so that onResume can replay it;
     * subclasses override it to show the dialog.
     */
    open fun showReauthDialog() {
        if (isStateAlreadySaved) {
            pendingShowReAuthDialog = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared before the replay below, so the repeated call is not deferred again.
        isStateAlreadySaved = false

        if (pendingShowReAuthDialog) {
            pendingShowReAuthDialog = false
            showReauthDialog()
        }

        // устанавливаем ширину диалога, как у Activity
        if (!isLandscapeTablet()) {
            dialog?.window?.let { window ->
                val layoutParams = WindowManager.LayoutParams()
                // Copying keeps the existing window attributes so only the width changes, and
                // reassigning applies them to the window.
                layoutParams.copyFrom(window.attributes)
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes = layoutParams
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isStateAlreadySaved = true
    }

    /**
     * @return false if navigation triggered by pressing back button should also be handled by the fragment
     */
    //todo заменить на setOnBackPressedHandler
    open fun onSupportNavigateUp(): Boolean = false

    override fun onStart() {
        super.onStart()

        if (NavigationControllerFinder.isViewUsingNavController(requireView())) {
            Logger.i("navigation", "dialogFragment ${javaClass.simpleName} started", null, true)
        }
        // This stays true on later starts, such as returning from the background, so back handlers
        // can only be set before the first start.
        wasStartedBefore = true
    }

    protected fun setOnBackPressedHandler(callback: Runnable) {
        if (this is BackButtonable) throw IllegalStateException("remove deprecated BackButtonable implementation first")
        // Enforces one handler per fragment, registered before the first onStart.
        if (wasStartedBefore || wasOnBackCallbackSet) {
            throw IllegalStateException("called in a wrong state")
        }

        // Passing this fragment as the owner ties the callback to its lifecycle, so the dispatcher
        // drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback.run()
            }
        })

        wasOnBackCallbackSet = true
    }

    fun Fragment.launchAndRepeatWithViewLifecycle(
        minState: Lifecycle.State = Lifecycle.State.STARTED,
        block: suspend () -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the block each time the view lifecycle reaches minState and cancels it when the
            // lifecycle drops below; this must be called after the view exists.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
                block()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the bindings, since the fragment can outlive its view.
        _binding = null
        _testBinding = null
    }
}
