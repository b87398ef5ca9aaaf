/*
 * Copies each Device in a list into a new DeviceInfo, keeping order.
 */
package ru.galtatra.communication.android.vidpid.model;

import java.util.ArrayList;
import java.util.List;

public class DeviceMapper {
	private DeviceMapper() { }

	public static List<DeviceInfo> mapToDeviceInfo(List<Device> devices) {
		// A null list yields a new empty list, not null; a null element would throw on its first
		// getter.
		if (devices == null) {
			return new ArrayList<>();
		}

		List<DeviceInfo> deviceInfos = new ArrayList<>();
		for (Device device : devices) {
			deviceInfos.add(convertToDeviceInfo(device));
		}
		return deviceInfos;
	}

	private static DeviceInfo convertToDeviceInfo(Device device) {
		return new DeviceInfo(
				device.getVid(),
				device.getPid(),
				device.getModel(),
				device.getMode(),
				device.getDescription());
	}
}
