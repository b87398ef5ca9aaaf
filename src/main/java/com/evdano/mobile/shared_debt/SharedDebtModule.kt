/*
 * Dagger module with no bindings of its own; it only includes DomainModule's debt use-case
 * bindings.
 */
package com.evdano.mobile.shared_debt

import com.evdano.mobile.shared_debt.di.DomainModule
import dagger.Module

@Module(includes = [DomainModule::class])
interface SharedDebtModule
