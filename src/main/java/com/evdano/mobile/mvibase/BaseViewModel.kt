package com.evdano.mobile.mvibase

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's view models; they are built by InjectingSavedStateViewModelFactory.
 */
abstract class BaseViewModel : ViewModel()
