/*
 * Empty Dagger module interface for the counterparty feature, contributing no bindings.
 */
package com.evdano.mobile.counterparty

import dagger.Module

@Module
interface FeatureCounterpartyModule {
}
