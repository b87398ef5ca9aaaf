/*
 * Scope annotation that gives each component carrying it its own single instance of each binding.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class LoginActivityScope
