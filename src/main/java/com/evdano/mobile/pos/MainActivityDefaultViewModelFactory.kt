/*
 * A function object that reads the activity's default ViewModel factory on every invoke, not once
 * when it is built.
 */
package com.evdano.mobile.pos

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Возвращает defaultViewModelProviderFactory переданной активити. */
class MainActivityDefaultViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
