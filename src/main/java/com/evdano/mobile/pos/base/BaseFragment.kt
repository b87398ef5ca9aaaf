package com.evdano.mobile.pos.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.posui.ext.hideKeyboard
import com.evdano.mobile.mvibase.nav.NavigationControllerFinder
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory
import com.evdano.mobile.pos.view.payment.card.common.BackButtonable
import dagger.Lazy
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Базовый фрагмент.
 */

abstract class BaseFragment<B: ViewBinding> : DaggerFragment() {

    private var _binding: B? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window the getter
     * throws.
     */
    val binding: B
        get() = _binding!!

    private var _testBinding: ViewBinding? = null
    protected val testBinding: ViewBinding
        get() = _testBinding!!

    @Deprecated("для использования только для багфикса старых mvp-экранов")
    fun hasBinding(): Boolean {
        return _binding != null
    }

    /**
     * Тестовый бинд, который будет применен вместо обычного
     */
    protected open fun inflateTestLayout(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        return null
    }

    private var isStateAlreadySaved = false
    private var pendingShowReAuthDialog = false

    private var wasStartedBefore = false
    private var wasOnBackCallbackSet = false

    protected abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): B

    @Inject
    lateinit var abstractFactory: Lazy<InjectingSavedStateViewModelFactory>

    protected val isTablet: Boolean
        get() = resources.getBoolean(R.bool.isTablet)

    protected val isTabletAndPortrait: Boolean
        get() = resources.getBoolean(R.bool.isTabletAndPortrait)

    protected fun requireMainActivity() = requireActivity() as MainActivity

    override val defaultViewModelProviderFactory: AbstractSavedStateViewModelFactory get() {
        return abstractFactory.get().create(this, arguments)
    }

    //region fragment lifecycle

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateLayout(inflater, container)
        _testBinding = inflateTestLayout(inflater, container)

        // A test binding replaces the shown root. The normal binding is still inflated, so binding
        // stays non-null.
        return _testBinding?.root ?: binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuProvider?.let {
            //меню добавляем в корень окна, но этот шаг можно убрать, для того, чтобы добавить меню в определенное
            //место.
            requireActivity().addMenuProvider(it, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is cleared before the pending check, so the deferred call in the next lines is not
        // deferred again.
        isStateAlreadySaved = false
        if (pendingShowReAuthDialog) {
            // The flag is reset before the call, so the dialog is shown only once per deferral.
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
        wasStartedBefore = true
    }

    override fun onDestroyView() {
        // The menu is removed and invalidated here, so the fragment we return to can set its own
        // menu.
        menuProvider?.let {
            //удаляем меню текущего фрагмента из activity
            requireActivity().removeMenuProvider(it)
            requireActivity().invalidateOptionsMenu()
        }
        super.onDestroyView()
        // This is cleared after super, so views are not held past the view lifetime.
        _binding = null
        _testBinding = null
    }
    //endregion

    //если состояние уже сохранено, показ диалога откладывается до onResume
    open fun showReauthDialog() {
        // After onPause the dialog is only marked as pending, and onResume calls this again.
        // Overrides should call super and show nothing while the state is saved.
        if (isStateAlreadySaved) {
            pendingShowReAuthDialog = true
        }
    }

    /**
     * Отображение диалога об ошибке
     */
    open fun showErrorDialog(message: String) {
        //no message by default
    }

    open fun onSupportNavigateUp(): Boolean = false

    fun hideKeyboard() {
        view?.hideKeyboard()
    }

    /**
     * устанавливает обработчик нажатия на кнопку назад
     */
    protected fun setOnBackPressedHandler(callback: Runnable) {
        if (this is BackButtonable) {
            throw IllegalStateException("remove deprecated BackButtonable implementation first")
        }
        // Must be called once, before the first onStart: a second call or a later call throws.
        if (wasStartedBefore || wasOnBackCallbackSet) {
            throw IllegalStateException("called in a wrong state")
        }
        // The fragment is the lifecycle owner, so the callback runs only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback.run()
            }
        })
        wasOnBackCallbackSet = true
    }

    /***
     * Добавляет меню, указанное для фрагмента
     * для добавления в определенное место, нужно переопределить onViewCreated
     *
     * Для того, чтобы, удалить/заменить меню (при возвращении тулбар обновляется следующим образом:
     * - уничтожается текущий фрагмент и через activity удаляется текущее меню
     * - вызывается invalidatemenu у activity
     * - фрагмент, к которому мы вернулись, сам устанавливает свое меню через activity
     *
     * Подразумевается, что меню конкретно к фрагменту, поэтому в нем требуется обрабатывать все клики.
     */
    @Deprecated("Только для использования в старых экранах с тулбаром в активити. Используется, так как onCreateOptionsMenu deprecated")
    protected open val menuProvider: MenuProvider? = null

}
