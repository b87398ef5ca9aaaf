package com.evdano.mobile.pos.di

import javax.inject.Scope

//заменено "@SettingsFragmentScopeNew" на [SettingsFragmentScope2]
@Scope
@Retention(AnnotationRetention.RUNTIME)
@Deprecated("use SettingsFragmentScope2")
@MustBeDocumented
annotation class SettingsFragmentScopeNew
