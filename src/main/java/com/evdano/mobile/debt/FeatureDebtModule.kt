/*
 * Declares a Dagger module interface with no members, so it contributes no bindings.
 */
package com.evdano.mobile.debt

import dagger.Module

@Module
interface FeatureDebtModule
