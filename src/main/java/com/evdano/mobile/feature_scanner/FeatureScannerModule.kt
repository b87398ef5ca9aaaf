/*
 * Binds the one ScannerApi to both interfaces, so sent results reach the result flow's collectors.
 */
package com.evdano.mobile.feature_scanner

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface FeatureScannerModule {

    @[Binds Singleton]
    fun scannerApi(api: ScannerApi): IScannerApi

    @[Binds Singleton]
    fun scannerApiInner(api: ScannerApi): IScannerApiInner

}
