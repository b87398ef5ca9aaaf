/*
 * Picks and builds the ICommunication for a USB device from its vendor and product IDs. It returns
 * USBPax for devices handled through the PAX library, USBDeviceComm for devices driven as a plain
 * CDC bulk link, or null when no rule applies. The three-argument getCommunication checks fixed
 * vendor constants and the PaxPID and VerifonePID enums before the vendor-to-product map kept by
 * DeviceStorage. Its ModeCDC flag decides whether an unrecognised device still gets a CDC link.
 * The two-argument overload checks the map itself for a given device and otherwise delegates to
 * the three-argument one. checkIfPOSConnectedToUsbDevice and findAnyUsbDevice give a narrower
 * yes/no test.
 */
package ru.galtatra.communication.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import java.util.Objects;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import ru.galtatra.communication.ICommunication;
import ru.galtatra.communication.android.vidpid.DeviceStorage;
import ru.galtatra.communication.android.vidpid.model.DeviceInfo;
import ru.galtatra.connector.utils.Utils;

public class USBFactory {
    private static String logName = "USBFactory ";
    /**
     * Vendor IDs compared with getVendorId(). paxVID and paxVIDExt pair with the PaxPID table, and
     * verifoneVID pairs with VerifonePID. paxAndroidVID, paxAndroidVIDExt3 and paxAndroidVIDExt4
     * lead into the product-ID range checks in getCommunication.
     */
    private static final int paxAndroidVID = 12216;
    private static final int paxVID = 4660;
    private static final int paxVIDExt = 807;
    private static final int paxAndroidVIDExt = 2150;
    private static final int paxAndroidVIDExt1 = 14480;
    private static final int paxAndroidVIDExt2 = 39176;
    private static final int paxAndroidVIDExt3 = 6790;
    private static final int paxAndroidVIDExt4 = 0x2FB;
    private static final int verifoneVID = 4554;

    /**
     * Shared store of known devices. getVidPidMapping gives each vendor ID its set of product IDs,
     * and getDeviceByPidAndVid, called here with vendor then product, returns that pair's
     * DeviceInfo with its mode and model.
     */
    public static DeviceStorage DEVICE_STORAGE = DeviceStorage.getInstance();

    /**
     * Private constructor; the class is used only through its static methods.
     */
    private USBFactory()
    {
    }

    /**
     * With a device given, a vendor/product pair found in the DeviceStorage map is built directly
     * from its DeviceInfo mode. Anything else goes to the three-argument overload with ModeCDC
     * true, so it ends as CDC if no table matches. With a null device, the whole-list scan runs
     * with ModeCDC false, and if it finds nothing, the first listed device is wrapped as CDC.
     * Either path can return null, and always does when no USB device is attached.
     */
    public static ICommunication getCommunication(Context context, UsbDevice usbDevice) {
        UsbManager usbManager = (UsbManager)context.getSystemService(Context.USB_SERVICE);
        Map<Integer, Set<Integer>> vidPidMap = DEVICE_STORAGE.getVidPidMapping();

        ICommunication communication = null;

        if (usbDevice == null) {

            Utils.d("count USB device = " + usbManager.getDeviceList().size());
            // For each attached device this logs its IDs and calls the scan, which itself walks
            // the whole list. It stops at the first non-null result, and an empty list skips the
            // loop.
            for (UsbDevice usbDeviceItem : usbManager.getDeviceList().values()) {

                Utils.e(usbDeviceItem.toString());
                Utils.e("vid = " + usbDeviceItem.getVendorId() + "; pid = " + usbDeviceItem.getProductId());

                communication = getCommunication(context, null, false);

                if (communication != null) {
                    break;
                }
            }

            if (communication == null) {
                // Fallback when no rule matched: the first device in the iteration order of
                // getDeviceList(), which is a HashMap, becomes a CDC link. The return inside the
                // loop means only one device is taken.
                if ((usbManager.getDeviceList().size() > 0)) {
                    Collection<UsbDevice> collection =
                            usbManager.getDeviceList().values();
                    for (UsbDevice usbDeviceItem : collection) {
                        Utils.d("Unknown device. Create CDC connection");
                        communication = new USBDeviceComm("USB Device ", context, usbDeviceItem);
                        return communication;
                    }
                }
            }
        } else {
            if (vidPidMap.containsKey(usbDevice.getVendorId())){
                // requireNonNull guards the case where the vendor key exists but maps to null,
                // which containsKey alone cannot rule out.
                Set<Integer> tmp = Objects.requireNonNull(vidPidMap.get(usbDevice.getVendorId()));
                if (tmp.contains(usbDevice.getProductId())) {
                    DeviceInfo deviceInfo = DEVICE_STORAGE.getDeviceByPidAndVid(usbDevice.getVendorId(), usbDevice.getProductId());
                    // A mode of "PAX", in any letter case, selects USBPax; every other mode gives
                    // a CDC USBDeviceComm. This relies on getDeviceByPidAndVid returning a record
                    // for each pair present in the map.
                    if (deviceInfo.getMode().equalsIgnoreCase("PAX")) {
                        communication = new USBPax(context, usbDevice);
                        Utils.d("Find USB PAX module "+deviceInfo.getModel()+" " + usbDevice.getVendorId()+" "+usbDevice.getProductId());
                    } else {
                        Utils.d("Find USB "+ deviceInfo.getModel());
                        communication = new USBDeviceComm("USB Device ", context, usbDevice);
                    }
                } else {
                    // The vendor is known but the product is not, so the device goes through the
                    // fixed tables with ModeCDC true.
                    communication = getCommunication(context, usbDevice, true);
                }
            } else {
                communication = getCommunication(context, usbDevice, true);
            }

        }

        return communication;
    }

    /**
     * With device null, scans every attached device. The fixed-table branches break on their first
     * match. A map match or a single-device CDC choice lets the scan continue, so a later device
     * in the list can replace it, while an unknown device leaves the current value as it is. After
     * the scan, ModeCDC allows a CDC fallback on the first listed device. With a device given,
     * only that device is classified. Null means no rule applied.
     */
    public static ICommunication getCommunication(Context context, UsbDevice device, boolean ModeCDC) {
        UsbDeviceConnection usbDeviceConnection;

        UsbManager usbManager = (UsbManager)context.getSystemService(Context.USB_SERVICE);

        USBCommunication communication = null;

        Map<Integer, Set<Integer>> vidPidMap = DEVICE_STORAGE.getVidPidMapping();

        if (device == null) {

            Utils.d("count USB device = "+ usbManager.getDeviceList().size());


            for (UsbDevice usbDevice : usbManager.getDeviceList().values()) {

                Utils.d(usbDevice.toString());

                // If permission is missing it is requested. openDevice then serves only as a
                // probe: the connection is closed at once, and USBDeviceComm opens its own in
                // open(). When openDevice returns null, the scan moves on to the next device with
                // nothing created.
                if (verifoneVID == usbDevice.getVendorId() && VerifonePID.contains(usbDevice.getProductId())) {
                    if (!usbManager.hasPermission(usbDevice)) {

                        PendingIntent mPermissionIntent =
                                PendingIntent.getBroadcast(context, 0, new Intent("com.android.example.USB_PERMISSION"), PendingIntent.FLAG_IMMUTABLE);
                        Utils.d("USBFactory:  Request permission for USB device");
                        usbManager.requestPermission(usbDevice, mPermissionIntent);
                    }

                    usbDeviceConnection = usbManager.openDevice(usbDevice);
                    if (usbDeviceConnection != null) {
                        usbDeviceConnection.close();
                        communication = new USBDeviceComm("USB Verifone ", context, usbDevice);
                        Utils.d("Find USB VeriFone adapter " + usbDevice.getVendorId() + " " + usbDevice.getProductId());
                        break;
                    } else {
                        Utils.d("usbDeviceConnection = null");
                    }

                } else if (paxVID == usbDevice.getVendorId() && PaxPID.contains(usbDevice.getProductId())) {

                    communication = new USBPax(context, usbDevice);
                    Utils.d("Find USB PAX adapter " + usbDevice.getVendorId() + " " + usbDevice.getProductId());
                    break;
                } else if (paxVIDExt == usbDevice.getVendorId() && PaxPID.contains(usbDevice.getProductId())) {

                    communication = new USBPax(context, usbDevice);
                    Utils.d("Find USB PAX adapter " + usbDevice.getVendorId() + " " + usbDevice.getProductId());
                    break;
                } else if (paxAndroidVID == usbDevice.getVendorId() || paxAndroidVIDExt3 == usbDevice.getVendorId() || paxAndroidVIDExt4 == usbDevice.getVendorId()) {
                    // Masking with 0xF000 keeps the top hex digit of the product ID. Digits other
                    // than 0 and 1 go to the named-module checks; for example, 0x2569 & 0xF000 =
                    // 0x2000 and 0xFE0C & 0xF000 = 0xF000. An ID such as 0x1102 gives 0x1000 and
                    // takes the else branch.
                    if ((usbDevice.getProductId() & 0xF000) != 0 && (usbDevice.getProductId() & 0xF000) != 0x1000) {

                        // Each named module ID in this range becomes USBPax. Any other ID here is
                        // driven as a plain CDC link by USBDeviceComm.
                        if (PaxPID.PAX_MODULE_CM8F.getValue() == usbDevice.getProductId()) {

                            communication = new USBPax(context, usbDevice);
                            Utils.d("Find USB PAX module CM8F " + usbDevice.getVendorId() + " " + usbDevice.getProductId());
                            break;
                        } else if (PaxPID.PAX_ANDROID_AF6.getValue() == usbDevice.getProductId()) {

                            communication = new USBPax(context, usbDevice);
                            Utils.d("Find USB PAX module AF6 " + usbDevice.getVendorId() + " " + usbDevice.getProductId());
                            break;
                        } else if (PaxPID.PAX_ANDROID_PS300.getValue() == usbDevice.getProductId()) {

                            communication = new USBPax(context, usbDevice);
                            Utils.d("Find USB PAX module PS300 " + usbDevice.getVendorId() + " " + usbDevice.getProductId());
                            break;
                        } else if (PaxPID.PAX_ANDROID_A8900.getValue() == usbDevice.getProductId()) {

                            communication = new USBPax(context, usbDevice);
                            Utils.d("Find USB PAX module A8900 " + usbDevice.getVendorId() + " " + usbDevice.getProductId());
                            break;
                        } else if (PaxPID.PAX_ANDROID.getValue() == usbDevice.getProductId()) {

                            communication = new USBPax(context, usbDevice);
                            Utils.d("Find USB PAX module PAX_ANDROID " + usbDevice.getVendorId() + " " + usbDevice.getProductId());
                            break;
                        } else {
                            communication = new USBDeviceComm("USB PAX Android ", context, usbDevice);
                            Utils.d("Find USB PAX Android adapter " + usbDevice.getVendorId() + " " + usbDevice.getProductId());
                            break;
                        }
                    } else {
                        // Top digit 0 or 1: only PAX_D230_CDC gets a CDC link, and every other
                        // product ID here goes to USBPax.
                        if (PaxPID.PAX_D230_CDC.getValue() == usbDevice.getProductId()) {
                            communication = new USBDeviceComm("USB PAX D230 CDC ", context, usbDevice);
                            Utils.d("Find USB PAX D230 CDC adapter " + usbDevice.getVendorId() + " " + usbDevice.getProductId());
                            break;
                        } else {
                            communication = new USBPax(context, usbDevice);
                            Utils.d("Find USB PAX adapter " + usbDevice.getVendorId() + " " + usbDevice.getProductId());
                            break;
                        }
                    }
                } else if (vidPidMap.containsKey(usbDevice.getVendorId())){
                    Set<Integer> tmp = Objects.requireNonNull(vidPidMap.get(usbDevice.getVendorId()));
                    if (tmp.contains(usbDevice.getProductId())) {
                        DeviceInfo deviceInfo = DEVICE_STORAGE.getDeviceByPidAndVid(usbDevice.getVendorId(), usbDevice.getProductId());
                        if (deviceInfo.getMode().equalsIgnoreCase("PAX")) {
                            communication = new USBPax(context, usbDevice);
                            Utils.d("Find USB PAX module "+deviceInfo.getModel()+" " + usbDevice.getVendorId()+" "+usbDevice.getProductId());
                        } else {
                            Utils.d("Find USB "+ deviceInfo.getModel());
                            communication = new USBDeviceComm("USB Device ", context, usbDevice);
                        }
                    } else if (usbManager.getDeviceList().size() == 1 && ModeCDC) {
                        Utils.d("Unknown device. Create CDC connection");
                        communication = new USBDeviceComm("USB Device ", context, usbDevice);
                    } else {
                        Utils.d("Unknown device.");
                    }
                } else {
                    if (usbManager.getDeviceList().size() == 1 && ModeCDC) {
                        Utils.d("Unknown device. Create CDC connection");
                        communication = new USBDeviceComm("USB Device ", context, usbDevice);
                    } else {
                        Utils.d("Unknown device.");
                    }
                }
            }

            // Final fallback after the scan: with ModeCDC set and still no match, the first device
            // in the list becomes a CDC link, even when several are attached.
            if (communication == null && (!usbManager.getDeviceList().isEmpty()) && ModeCDC)
            {
                Collection<UsbDevice> collection =
                        usbManager.getDeviceList().values();
                for (UsbDevice usbDevice : collection) {
                    Utils.d("Unknown device. Create CDC connection");
                    communication = new USBDeviceComm("USB Device ", context, usbDevice);
                    break;
                }
            }
        } else {
            // The same classification as the scan, applied to this device alone. There is no
            // permission probe and no attached-device count, and paxVID and paxVIDExt share one
            // check.
            int pid = device.getProductId();
            int vid = device.getVendorId();

            if (verifoneVID == vid && VerifonePID.contains(pid)) {
                Utils.d("checking USB VeriFone adapter " + vid + " " + pid);
                communication = new USBDeviceComm("USB Verifone ", context, device);
            } else if ((paxVID == vid || paxVIDExt == vid) && PaxPID.contains(pid)) {
                Utils.d("Find USB PAX adapter " + vid + " " + pid);
                communication = new USBPax(context, device);
            } else if (paxAndroidVID == vid || paxAndroidVIDExt3 == vid || paxAndroidVIDExt4 == vid) {
                // Same top-hex-digit split as in the scan: digits other than 0 and 1 go to the
                // named modules, and everything else to the D230 CDC test.
                if ((pid & 0xF000) != 0 && (pid & 0xF000) != 0x1000) {

                    if (PaxPID.PAX_MODULE_CM8F.getValue() == pid) {
                        communication = new USBPax(context, device);
                        Utils.d("Find USB PAX module CM8F " + vid + " " + pid);
                    } else if (PaxPID.PAX_ANDROID_AF6.getValue() == pid) {
                        communication = new USBPax(context, device);
                        Utils.d("Find USB PAX module AF6 " + vid + " " + pid);
                    } else if (PaxPID.PAX_ANDROID_PS300.getValue() == pid) {
                        communication = new USBPax(context, device);
                        Utils.d("Find USB PAX module PS300 " + vid + " " + pid);
                    } else if (PaxPID.PAX_ANDROID_A8900.getValue() == pid) {
                        communication = new USBPax(context, device);
                        Utils.d("Find USB PAX module A8900 " + vid + " " + pid);
                    } else if (PaxPID.PAX_ANDROID.getValue() == pid) {
                        communication = new USBPax(context, device);
                        Utils.d("Find USB PAX module PAX_ANDROID " + vid + " " + pid);
                    } else {
                        Utils.d("Find USB PAX Android adapter " + vid + " " + pid);
                        communication = new USBDeviceComm("USB PAX Android ", context, device);
                    }
                } else {
                    if (PaxPID.PAX_D230_CDC.getValue() == pid) {
                        Utils.d("Find USB PAX D230 CDC adapter " + vid + " " + pid);
                        communication = new USBDeviceComm("USB PAX Android ", context, device);
                    } else {
                        Utils.d("Find USB PAX adapter " + vid + " " + pid);
                        communication = new USBPax(context, device);
                    }
                }
            } else if (vidPidMap.containsKey(vid)){
                Set<Integer> tmp = Objects.requireNonNull(vidPidMap.get(vid));
                if (tmp.contains(pid)) {
                    DeviceInfo deviceInfo = DEVICE_STORAGE.getDeviceByPidAndVid(vid, pid);
                    if (deviceInfo.getMode().equalsIgnoreCase("PAX")) {
                        communication = new USBPax(context, device);
                        Utils.d("Find USB PAX module "+deviceInfo.getModel()+" " + vid+" "+pid);
                    } else {
                        Utils.d("Find USB "+ deviceInfo.getModel());
                        communication = new USBDeviceComm("USB Device ", context, device);
                    }
                } else {
                    // An unknown product becomes a CDC link only when ModeCDC is set; otherwise
                    // communication stays null.
                    if (ModeCDC) {
                        Utils.d("Unknown device. Create CDC connection");
                        communication = new USBDeviceComm("USB Device ", context, device);
                    }
                    Utils.d("Unknown device. ModeCDC false");
                }
            } else {
                // A vendor found in no table and not in the map likewise gets a CDC link only
                // under ModeCDC.
                if (ModeCDC) {
                    Utils.d("Unknown device. Create CDC connection");
                    communication = new USBDeviceComm("USB Device ", context, device);
                }

                Utils.d("Unknown device. ModeCDC false");
            }
        }

        Utils.d("communication = "+ communication);

        return communication;
    }

    /**
     * Product IDs matched against getProductId(). contains() serves the paxVID and paxVIDExt
     * checks, while the paxAndroidVID branches compare single constants by getValue().
     */
    private enum PaxPID
    {
        ALL_PAX_ANDROID(0x21A6),

        PAX_D230(0x1101),
        PAX_D230_CDC(0x1102),
        PAX_ANDROID_PS300(0x0412),
        PAX_ANDROID_A8900(0x2569),
        PAX_MODULE_CM8F(0xFE0C),
        PAX_ANDROID_AF6(0x2556),
        PAX_ANDROID(0x2259),
        PAX_TRADITIONAL_1(0x0101),
        PAX_TRADITIONAL_2(0x0102),
        PAX_TRADITIONAL_3(0x0103),
        PAX_TRADITIONAL_4(0x0104),
        PAX_TRADITIONAL_5(0x0105),
        PAX_TRADITIONAL_6(0x0106),
        PAX_TRADITIONAL_7(0x0107),
        PAX_TRADITIONAL_8(0x0108),
        PAX_TRADITIONAL_9(0x0109),

        PAX_TRADITIONAL_EXT_1(0x920B),
        PAX_TRADITIONAL_EXT_2(0x920D),
        PAX_TRADITIONAL_EXT_3(0x920F);

        private final int value;

        PaxPID(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over all constants that returns true at the first equal value, so
         * duplicate values would be harmless.
         */
        public static boolean contains(int value) {
            for (PaxPID mode : PaxPID.values()) {
                if (mode.getValue() == value) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Product IDs accepted together with verifoneVID; contains() searches them the same way PaxPID
     * does.
     */
    private enum VerifonePID
    {
        VxUART_680(0x0217),
        VxUART_520(0x0218),
        VxUART_820(0x0219),
        VxUART_805(0x0220),
        VxUART_825(0x0221),
        VxUART_52G(0x0222),
        VxUART_68C(0x0223),
        VxUART_68B(0x0225),
        VxUART_68W(0x0226),
        VxUART_52S(0x0227),
        VxUART_820D(0x0228),
        VxUART_805D(0x0229),
        VxUART_675(0x022A),
        VxUART_68G(0x022B),
        VxUART_67G(0x022C),
        VxUART_6903G(0x022D),
        VxUART_685(0x022E),

        VxUART_V200t_Composite(0xAAAA),
        VxUART_V200t_Serial(0x0300);

        private final int value;

        VerifonePID(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static boolean contains(int value) {
            for (VerifonePID mode : VerifonePID.values()) {
                if (mode.getValue() == value) {
                    return true;
                }
            }
            return false;
        }
    }

    private enum TerminalType
    {
        TYPE_UNKNOWN, TYPE_PAX, TYPE_PAX_ANDROID, TYPE_VERIFONE
    }



    /**
     * Narrower than getCommunication: true only for verifoneVID with a VerifonePID value or for
     * paxVID with a PaxPID value. paxVIDExt, the paxAndroidVID group and the DeviceStorage map are
     * not consulted.
     */
    public static boolean checkIfPOSConnectedToUsbDevice(UsbDevice usbDevice) {
        int pid = usbDevice.getProductId();
        int vid = usbDevice.getVendorId();

        if (verifoneVID == vid && VerifonePID.contains(pid)) {
            Utils.d(logName + "Find USB VeriFone adapter " + vid +" " + pid);
            return true;
        } else if (paxVID == vid && PaxPID.contains(pid)) {
            Utils.d(logName + "Find USB PAX adapter " + vid +" " + pid);
            return true;
        }

        return false;
    }

    /**
     * Looks the device up by its name key in getDeviceList(); the result is null when no device
     * with that name is attached.
     */
    public static UsbDevice findUsbPortByName(UsbManager usbManager, String deviceName) {
        return usbManager.getDeviceList().get(deviceName);
    }

    /**
     * Returns the first device, in the HashMap's iteration order, that passes
     * checkIfPOSConnectedToUsbDevice, or null if none does or the list is empty.
     */
    public static UsbDevice findAnyUsbDevice(UsbManager usbManager) {
        HashMap<String, UsbDevice> usbDeviceList = usbManager.getDeviceList();
        Iterator<String> deviceIterator = usbDeviceList.keySet().iterator();
        while (deviceIterator.hasNext()) {
            String deviceName = deviceIterator.next();
            UsbDevice usbDevice = usbDeviceList.get(deviceName);
            if (checkIfPOSConnectedToUsbDevice(usbDevice)) {
                return usbDevice;
            }
        }

        return null;
    }
}
