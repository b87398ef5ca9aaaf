/*
 * Registers the ORANGE cash-register implementation with Dagger: each provider contributes into a
 * class-keyed multibound map under KkmDeviceType.ORANGE, one map of drivers and one of detectors,
 * so code injecting those maps can pick both by device type.
 */
package com.evdano.mobile.components.kkm.orangebox.di

import android.content.Context

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KkmDriver
import com.evdano.mobile.components.kkm.integrated.IDeviceDetector
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxDevice
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxDriver
import com.evdano.mobile.components.kkm.orangebox.utils.OrangeBoxDetector

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
object OrangeBoxModule {

  @Provides
  @IntoMap
  @ClassKey(KkmDeviceType.ORANGE::class)
  fun orangeBoxDriver(deviceFactory: OrangeBoxDevice.Factory): KkmDriver<*, *> {
    return OrangeBoxDriver(deviceFactory)
  }

  /**
   * Requires a Context binding somewhere in the component graph.
   */
  @Provides
  @IntoMap
  @ClassKey(KkmDeviceType.ORANGE::class)
  fun orangeBoxDetector(context: Context): IDeviceDetector<*> {
    return OrangeBoxDetector(context)
  }
}
