/*
 * Opens a Shtrih fiscal printer over Bluetooth or USB through the JavaPOS driver and keeps it in
 * printer for the other delegates. Both connection paths follow the same order: set the Android
 * context, close any previous printer, create a fresh ShtrihFiscalPrinter, build port properties,
 * configure them under the name "ShtrihFptr", then open, claim and enable the device. Any failure
 * closes the device and is rethrown as ShtrihDriverException. Other init data returns null, and
 * the one-argument initDevice always throws NotSupportedByDeviceException.
 */
package com.evdano.mobile.components.kkm.shtrih.delegates

import android.content.Context

import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInitiateDelegate
import com.evdano.mobile.components.kkm.exceptions.NotSupportedByDeviceException
import com.evdano.mobile.components.kkm.exceptions.ShtrihDriverException
import com.evdano.mobile.components.kkm.model.DeviceInitData
import com.evdano.mobile.components.kkm.shtrih.utils.JposConfig
import com.shtrih.fiscalprinter.ShtrihFiscalPrinter
import com.shtrih.fiscalprinter.port.UsbPrinterPort
import com.shtrih.util.StaticContext

import java.util.Locale

import jpos.FiscalPrinter
import jpos.FiscalPrinterControl113
import jpos.JposConst

class DeviceInitiateDelegate : BaseDeviceInitiateDelegate<ShtrihFiscalPrinter>{
    override var printer: ShtrihFiscalPrinter? = null

    @Throws(NotSupportedByDeviceException::class)
    override fun initDevice(context: Context) : ShtrihFiscalPrinter? = throw NotSupportedByDeviceException()

    override fun initDevice(context: Context, deviceInitData: DeviceInitData): ShtrihFiscalPrinter? {
        when (deviceInitData) {
            is DeviceInitData.ShtrihBluetoothDeviceInitData -> {
                try {
                    StaticContext.setContext(context)
                    // Closes the previously held printer before the field is overwritten, so the
                    // old connection is not left open and claimed.
                    disconnectDevice()
                    printer = ShtrihFiscalPrinter(FiscalPrinter() as FiscalPrinterControl113)
                    val properties = HashMap<String, String>()
                    properties["portName"] = deviceInitData.device.address
                    properties["portType"] = "3"
                    properties["portClass"] = "com.shtrih.fiscalprinter.port.BluetoothPort"
                    properties["protocolType"] = "0"
                    // Runs before open, because open uses the same "ShtrihFptr" name that these
                    // properties are configured under.
                    JposConfig.configure("ShtrihFptr", context, properties)
                    printer?.takeIf { it.state != JposConst.JPOS_S_CLOSED }?.close()
                    printer?.open("ShtrihFptr")
                    // Waits up to 3000 ms for exclusive access; JavaPOS requires a successful
                    // claim before deviceEnabled can be set.
                    printer?.claim(3000)
                    printer?.deviceEnabled = true
                } catch (ex: Exception) {
                    // Closes the half-opened device and wraps the original exception text; printer
                    // still refers to the failed instance afterwards.
                    ex.printStackTrace()
                    disconnectDevice()
                    throw ShtrihDriverException(ex.toString())
                }
            }

            is DeviceInitData.ShtrihUsbDeviceInitData -> {
                try {
                    StaticContext.setContext(context)
                    // Only the USB path sets this static context on UsbPrinterPort, in addition to
                    // StaticContext.
                    UsbPrinterPort.Context = context
                    disconnectDevice()
                    printer = ShtrihFiscalPrinter(FiscalPrinter() as FiscalPrinterControl113)
                    val properties = HashMap<String, String>()
                    // The device number is formatted as a decimal with Locale.ENGLISH so the
                    // digits stay ASCII on any device locale, e.g. 5 becomes "5".
                    properties["portName"] = String.format(Locale.ENGLISH, "%d", deviceInitData.device)
                    properties["protocolType"] = "0"
                    properties["portType"] = "3"
                    properties["portClass"] = "com.shtrih.fiscalprinter.port.UsbPrinterPort"
                    JposConfig.configure("ShtrihFptr", context, properties)
                    printer?.takeIf { it.state != JposConst.JPOS_S_CLOSED }?.close()
                    printer?.open("ShtrihFptr")
                    printer?.claim(3000)
                    printer?.deviceEnabled = true
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    disconnectDevice()
                    throw ShtrihDriverException(ex.toString())
                }
            }

            else -> {
                IllegalArgumentException()
                // Unsupported init data leaves printer untouched and makes the method return null
                // instead of a device.
                return null
            }
        }
        return printer
    }
    /**
     * Closes only a device that is not already closed and swallows close errors, so the catch
     * blocks above can call it and still throw their own ShtrihDriverException.
     */
    override fun disconnectDevice() {
        try {
            printer?.takeIf { it.state != JposConst.JPOS_S_CLOSED }?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
