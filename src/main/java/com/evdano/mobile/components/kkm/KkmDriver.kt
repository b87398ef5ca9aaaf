/*
 * Groups what a driver for one device type supplies: a connection description provider and a
 * device factory always, plus probers and a settings controller where the driver has them.
 */
package com.evdano.mobile.components.kkm

import com.evdano.mobile.components.ConnectionDescriptionProvider
import com.evdano.mobile.components.kkm.migration.SettingsController
import com.evdano.mobile.components.kkm.probe.IDeviceProber
import com.evdano.mobile.components.kkm.probe.usb.IUsbProber

interface KkmDriver<D: KkmDevice, T: KkmDeviceType> {
	/**
	 * Nullable, like usbProber and settingsController, so callers must check for null before using
	 * it.
	 */
	val deviceProber: IDeviceProber<T>?
	val usbProber: IUsbProber?
	val connectionDescriptionProvider: ConnectionDescriptionProvider<T>
	val deviceFactory: KktFactory<D, T>
	val settingsController: SettingsController?
}
