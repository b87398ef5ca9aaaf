package com.evdano.mobile.pos.base

/**
 * The view models of this package and their callers name the common parent here; it is
 * [com.evdano.mobile.mvibase.BaseViewModel].
 */
typealias BaseViewModel = com.evdano.mobile.mvibase.BaseViewModel
