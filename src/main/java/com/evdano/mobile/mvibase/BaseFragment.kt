/*
 * Base class for Dagger-injected fragments that use view binding. It inflates a binding, plus an
 * optional test binding that becomes the root view when present, and clears both in onDestroyView.
 * It supplies an injected saved-state ViewModel factory. onPause and onResume track whether state
 * is saved, so a re-auth request made while paused is replayed on resume. An optional activity
 * menu provider follows the view lifecycle. Top-level helpers run a suspend block, or collect a
 * Flow, whenever the view lifecycle is at least a given state.
 */
package com.evdano.mobile.mvibase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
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
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseFragment<B : ViewBinding> : DaggerFragment() {

    @Inject lateinit var abstractFactory: Lazy<InjectingSavedStateViewModelFactory>

    /**
     * Set true in onPause and false in onResume; showReauthDialog reads it to decide whether to
     * defer.
     */
    private var isStateAlreadySaved = false
    private var pendingShowReAuthDialog = false
    private var wasOnBackCallbackSet = false
    private var wasStartedBefore = false

    private var _binding: B? = null
    /**
     * Throws before onCreateView and after onDestroyView, since the backing field is null then.
     */
    val binding get() = _binding!!

    private var _testBinding: ViewBinding? = null
    protected val testBinding: ViewBinding
        get() = _testBinding!!

    protected fun isTabletAndLandscape() =
        resources.getBoolean(R.bool.isTabletAndLandscape)

    protected fun isTabletAndPortrait() =
        resources.getBoolean(R.bool.isTabletAndPortrait)

    /**
     * Resolved on each access, creating a factory bound to this fragment with its arguments as
     * defaults.
     */
    override val defaultViewModelProviderFactory: AbstractSavedStateViewModelFactory get() {
        return abstractFactory.get().create(this, arguments)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = inflateLayout(inflater, container)
        // Both layouts are inflated; a non-null test binding wins as the returned root.
        _testBinding = inflateTestLayout(inflater, container)

        // a test layout, when provided, replaces the regular one
        return _testBinding?.root ?: binding.root
    }

    @Deprecated(
        "Только для использования в старых экранах с тулбаром в активити. " +
        "Используется, так как onCreateOptionsMenu deprecated"
    )
    protected open val menuProvider: MenuProvider? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view lifecycle owner and RESUMED, so the menu is shown only while
        // the view is resumed.
        menuProvider?.also { provider ->
            requireActivity().addMenuProvider(
                provider,
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
            )
        }
    }

    override fun onResume() {
        super.onResume()
        isStateAlreadySaved = false

        // The flag is cleared before the call, and isStateAlreadySaved is already false, so an
        // override that calls super will not queue the request again.
        if (pendingShowReAuthDialog) {
            pendingShowReAuthDialog = false
            showReauthDialog()
        }

        if (menuProvider != null) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onPause() {
        super.onPause()
        isStateAlreadySaved = true
    }

    override fun onStart() {
        super.onStart()
        if (!NavigationControllerFinder.isViewUsingNavController(requireView())) {
            Logger.i("navigation", "fragment ${javaClass.simpleName} started (via fragmentManager)", null, true)
        }
        // Once set, any later setOnBackPressedHandler call fails its state check.
        wasStartedBefore = true
    }

    open fun showReauthDialog() {
        // The base version only records the request while state is saved; otherwise it does
        // nothing.
        if (isStateAlreadySaved) {
            pendingShowReAuthDialog = true
        }
    }

    open fun showErrorDialog(message: String) {

    }

    protected abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): B

    protected open fun inflateTestLayout(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? =
        null

    open fun onSupportNavigateUp(): Boolean = false

    /**
     * Выставляет обработчик на нажатие кнопки назад
     * Используется лишь для замены BackButtonable реализации.
     * Если реализация BackButtonable еще присутствует, падает ошибка.
     * Должен быть вызван один раз, до старта фрагмента
     */
    protected fun setOnBackPressedHandler(callback: Runnable) {
        check(this !is BackButtonable) { "remove deprecated BackButtonable implementation first" }
        // Example: calling this in onViewCreated is allowed, but calling it after the first
        // onStart, or a second time, throws IllegalStateException.
        check(!wasStartedBefore && !wasOnBackCallbackSet) { "called in a wrong state" }

        // Passing this fragment as LifecycleOwner keeps the callback active only while the
        // fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback.run()
            }
        })
        wasOnBackCallbackSet = true
    }

    override fun onDestroyView() {
        // Read once into a local, because the open property could return a different value on each
        // access.
        val provider = menuProvider
        if (provider != null) {
            requireActivity().removeMenuProvider(provider)
            requireActivity().invalidateOptionsMenu()
        }
        super.onDestroyView()
        _binding = null
        _testBinding = null
    }
}

inline fun Fragment.launchAndRepeatWithViewLifecycle(
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline block: suspend () -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels the block when the view drops below minState and restarts it
        // from the beginning on return, so the block can run many times.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            block()
        }
    }
}

/**
 * Generates a Java overload that takes only flow and onCollect, using STARTED.
 */
@JvmOverloads
fun <T> Fragment.launchAndRepeatWithViewLifecycleAndCollectFlow(
    flow: Flow<T>,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    onCollect: (T) -> Unit
) {
    launchAndRepeatWithViewLifecycle(minState) {
        flow.collect { onCollect(it) }
    }
}
