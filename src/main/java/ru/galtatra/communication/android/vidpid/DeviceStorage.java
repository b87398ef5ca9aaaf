package ru.galtatra.communication.android.vidpid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.galtatra.communication.android.vidpid.model.DeviceInfo;
import ru.galtatra.connector.utils.Utils;

/**
 * Singleton storage for device configuration data
 */
public class DeviceStorage {
    private static final DeviceStorage INSTANCE = new DeviceStorage();
    private final List<DeviceInfo> devices = new CopyOnWriteArrayList<>();

    private DeviceStorage() {}

    public static DeviceStorage getInstance() {
        return INSTANCE;
    }

    /**
     * Saves all provided devices to storage
     * @param devices list of devices to save
     */
    public void saveAll(List<DeviceInfo> devices) {
        Utils.d("DeviceStorage saveAll"+ devices);
        if (devices != null && !devices.isEmpty()) {
            this.devices.addAll(devices);
        }
    }

    public void save(DeviceInfo device) {
        Utils.d("DeviceStorage save"+ device);
        if (device != null) {
            this.devices.add(device);
        }
    }

    /**
     * @return copy of all stored devices
     */
    public List<DeviceInfo> getAll() {
        return new ArrayList<>(devices);
    }

    /**
     * Clears all stored devices
     */
    public void clear() {
        devices.clear();
    }

    /**
     * @return number of stored devices
     */
    public int size() {
        return devices.size();
    }

    /**
     * @return mapping of vendor IDs to product IDs
     */
    public Map<Integer, Set<Integer>> getVidPidMapping() {
        Map<Integer, Set<Integer>> vidPidMap = new HashMap<>();
        for (DeviceInfo device : devices) {
            int vid = Integer.parseInt(device.getVid(), 16);
            int pid = Integer.parseInt(device.getPid(), 16);

            vidPidMap.computeIfAbsent(vid, k -> new HashSet<>()).add(pid);
        }
        return vidPidMap;
    }

    /**
     * @param vid vendor ID to filter by
     * @return list of devices with the specified vendor ID
     */
    public List<DeviceInfo> getDevicesByVid(int vid) {
        List<DeviceInfo> result = new ArrayList<>();
        for (DeviceInfo device : devices) {
            if (Integer.parseInt(device.getVid(), 16) == vid) {
                result.add(device);
            }
        }
        return result;
    }

    /**
     * @param vid vendor ID
     * @return set of product IDs for the specified vendor ID
     */
    public Set<Integer> getPidsForVid(int vid) {
        Set<Integer> pids = new HashSet<>();
        for (DeviceInfo device : devices) {
            if (Integer.parseInt(device.getVid(), 16) == vid) {
                pids.add(Integer.parseInt(device.getPid(), 16));
            }
        }
        return pids;
    }

    /**
     * @param vid vendor ID
     * @param pid product ID
     * @return DeviceInfo object if found, null otherwise
     */
    public DeviceInfo getDeviceByPidAndVid(int vid, int pid) {
        for (DeviceInfo device : devices) {
            if (Integer.parseInt(device.getVid(), 16) == vid && Integer.parseInt(device.getPid(), 16) == pid) {
                return device;
            }
        }
        return null;
    }

}
