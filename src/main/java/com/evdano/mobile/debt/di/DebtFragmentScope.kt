package com.evdano.mobile.debt.di

import jakarta.inject.Scope

import kotlin.annotation.MustBeDocumented

/**
 *  Скоуп зависимостей фичи долга, живущих вместе с DebtFragment.
 **/
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DebtFragmentScope
