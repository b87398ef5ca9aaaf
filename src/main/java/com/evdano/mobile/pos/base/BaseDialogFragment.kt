/*
 * Base for Dagger-injected dialog fragments that owns a view binding, an optional alternate test
 * binding, and lifecycle bookkeeping. onCreateView fills the bindings and onDestroyView clears
 * them. onResume and onPause toggle a saved-state flag, so a re-auth request made while paused is
 * replayed on the next resume. On phones, onResume also stretches the dialog to full width. Back
 * handlers must be registered before the first onStart.
 */
package com.evdano.mobile.pos.base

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
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.posui.ext.hideKeyboard
import com.evdano.mobile.mvibase.nav.NavigationControllerFinder
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory
import com.evdano.mobile.pos.view.payment.card.common.BackButtonable
import dagger.Lazy
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class BaseDialogFragment<B : ViewBinding> : DaggerDialogFragment() {
    @Inject
    lateinit var abstractFactory: Lazy<InjectingSavedStateViewModelFactory>

    /**
     * Builds a new factory on every access, passing the fragment's arguments so saved-state view
     * models get them as initial state.
     */
    override val defaultViewModelProviderFactory: AbstractSavedStateViewModelFactory get() = abstractFactory.get().create(this, arguments)

    private var _binding: B? = null

    private var _testBinding: ViewBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside the view's lifetime.
     */
    val binding: B get() = _binding!!

    protected val testBinding: ViewBinding get() = _testBinding!!

    /**
     * Set in onStart and never reset, so setOnBackPressedHandler is rejected once the fragment has
     * started even one time.
     */
    private var wasStartedBefore = false

    private var pendingShowReAuthDialog = false

    protected fun isTablet(): Boolean  = resources.getBoolean(R.bool.isTablet)

    protected fun requireMainActivity() = requireActivity() as MainActivity

    protected abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): B

    protected open fun inflateTestLayout(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    /**
     * @return true if handled
     */
    open fun onSupportNavigateUp(): Boolean = false

    private var wasOnBackCallbackSet = false

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateLayout(inflater, container)
        _testBinding = inflateTestLayout(inflater, container)
        // Both layouts are always inflated, but the test layout's root is shown whenever
        // inflateTestLayout returns non-null.
        return _testBinding?.root ?: binding.root
    }

    override fun onResume() {
        super.onResume()
        isStateAlreadySaved = false
        // Replays a showReauthDialog call that arrived while paused, clearing the flag first so it
        // fires only once.
        if (pendingShowReAuthDialog) {
            pendingShowReAuthDialog = false
            showReauthDialog()
        }
        if (!isTablet()) {
            dialog?.window?.let { window ->
                val params = WindowManager.LayoutParams().apply {
                    // Copies the current attributes so that only the width changes and gravity,
                    // dimming and the other window settings are kept.
                    copyFrom(window.attributes)
                    width = WindowManager.LayoutParams.MATCH_PARENT
                }
                window.attributes = params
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

    private var isStateAlreadySaved = false

    open fun showReauthDialog() {
        // When called after onPause, this only records a pending request for onResume; while
        // resumed the base does nothing, so showing the dialog is left to overrides.
        if (isStateAlreadySaved)
            pendingShowReAuthDialog = true
    }

    fun hideKeyboard() {
        view?.hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _testBinding = null
    }

    protected fun setOnBackPressedHandler(callback: Runnable) {
        check(this !is BackButtonable) { "remove deprecated BackButtonable implementation first" }
        // Must run before the first onStart and at most once. A second call fails even though the
        // first callback is still registered.
        check(!wasStartedBefore && !wasOnBackCallbackSet) { "called in a wrong state" }
        // Tying the callback to this fragment's lifecycle makes it active only while the fragment
        // is started, and removes it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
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
        // Needs a live view, since viewLifecycleOwner throws otherwise. The block is cancelled
        // whenever the view drops below minState and restarted when it reaches minState again.
        // Everything stops when the view is destroyed.
        this.viewLifecycleOwner.lifecycleScope.launch {
            this@launchAndRepeatWithViewLifecycle.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
                block()
            }
        }
    }
}
