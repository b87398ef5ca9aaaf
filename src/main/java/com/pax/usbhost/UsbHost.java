package com.pax.usbhost;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.SystemClock;

import com.pax.usbhost.exception.UsbHostException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 *  USB HOST Tools
 *  
 */
public class UsbHost {
	private static final String TAG = "UsbHost";
	private static final String ACTION_USB_PERMISSION = "com.android.usbcontroller.USB_PERMISSION";//action
	private Context context; //application context
	private int gRet = -1; //store return status
	private UsbManager mUsbManager = null; //USB manager
	private UsbDevice mDevice = null;      //USB device
	private UsbInterface mInterface = null;//USB interface
	private UsbInterface mInterfaceTemp = null;//USB interface temporarily
	private boolean isDaemonMode = false; //PAX daemon mode or not
	private UsbEndpoint mEndpointOut = null;  //current write endpoint
	private UsbEndpoint mEndpointIn = null;   //current read endpoint
	/**
	 * Stays -1 until findEndpoints reads the max packet size; the bulk helpers split transfers by
	 * these sizes.
	 */
	private int mEndpointInMaxSize = -1; //each read length
	/**
	 * The endpoint type that findEndpoints matches against. It is set by setUsbDevTobeConnected,
	 * or to bulk by connect when the interface is looked up.
	 */
	private int mEndPointXferType;
	private int mEndpointOutMaxSize = -1;//each send length
	private byte seq; //posvcom - command sequence
	private UsbRingBuffer recvRingBuffer = null;//recv buffer
	private UsbDeviceConnection mDeviceConnection = null;//USB device connection
	private boolean isPosvcom = true;//PAX posvcom protocol or CDC
	private boolean isRecving = false;
	private boolean isConnected = false; 
	/**
	 * All values are milliseconds. connectTimeout bounds the wait for the permission answer,
	 * sendTimeout applies per CDC packet, and recvTimeout bounds the whole recv() loop.
	 */
	private int connectTimeout = 20000;
	private int sendTimeout = 20000;
	private int recvTimeout = 20000;
	//PAX USB interface and vendor/product ids
	private final int POSVCOM_INTERFACE_CLASS = UsbConstants.USB_CLASS_VENDOR_SPEC;//0xff
	private final int POSVCOM_INTERFACE_SUBCLASS = 0;
	private final int POSVCOM_INTERFACE_PROTOCOL = 0;
	private final int CDC_INTERFACE_CLASS = UsbConstants.USB_CLASS_CDC_DATA;//0x0A
	private final int CDC_INTERFACE_SUBCLASS = 0;
	private final int CDC_INTERFACE_PROTOCOL = 0;
	private final int PAX_ENDPOINT_XFER_BULK = 2;  
	private final int PAX_PID_UNREG = 0x0101; //old reverse product ID
	private final int PAX_VID_UNREG = 0x1234; //old reverse vendor ID For traditional
	private final int PAX_VID_ANDROID_UNREG = 0x0327; //old reverse vendor ID For android
	private final int PAX_VID_REG = 0x2FB8; //new reverse vendor ID
	private final int PAX_MAX_PROTO_PACKET_SIZE = 512;//posvcom max send bytes in single bulk transfer
	private final int PAX_PROTO_HEADER_SIZE = 4; //posvcom protocol header size

	/** PAX usb device vid type */
	private enum EUsbDeviceVidType  {
		USB_OTHER_VENDOR,
		USB_PAX_TRADITIONAL_UNREG,
		USB_PAX_PAYDROID_UNREG,
		USB_PAX_TRADITIONAL_REG,
		USB_PAX_PAYDROID_REG;	
	};
	/** USB device category type */
	private enum EUsbDeviceCategory {
		//PAX private command pack
		//support bulk
		POSVCOM,  
		CDC;
	};
	/** memory address small endian or large endia */
	private enum EEndian
	{
		LITTLE_ENDIAN, //small endien
		BIG_ENDIAN;    //large endien
	};

	//USB device storage structure
	public class UsbDevInfo
	{
		private UsbDevice device;
		private boolean isPaxDevice;

		public UsbDevice getDevice() {
			return device;
		}
		public void setDevice(UsbDevice device) {
			this.device = device;
		}
		public void setIsPaxDevice(boolean isPaxDevice) {
			this.isPaxDevice = isPaxDevice;
		}
		public boolean isPaxDevice() {
			return isPaxDevice;
		}
		
	}
	
	public UsbHost(Context context) {
		this.context = context.getApplicationContext();

		// Get UsbManager from Android.
		mUsbManager = (UsbManager) this.context
				.getSystemService(Context.USB_SERVICE);

	}
	
	public int getConnectTimeout() {
		return connectTimeout;
	}
	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}
	public void setRecvTimeout(int recvTimeout) {
		this.recvTimeout = recvTimeout;
	}

	public int getSendTimeout() {
		return sendTimeout;
	}
	public void setSendTimeout(int sendTimeout) {
		this.sendTimeout = sendTimeout;
	}
	public int getRecvTimeout() {
		return recvTimeout;
	}	
	

	/**
	 * Get USB device list.
	 * @return the attached USB devices, each marked whether it is a PAX device
	 * @see UsbDevInfo
	 */
	 public ArrayList<UsbDevInfo> getUsbDevList() {
		 UsbHostLog.d(TAG, ">>getUsbDevList");
		 ArrayList<UsbDevInfo> ret = new ArrayList<UsbDevInfo>();
		// Check features .
		if (context.getPackageManager().hasSystemFeature
				(PackageManager.FEATURE_USB_HOST)) {
			UsbHostLog.d(TAG, "SUPPORT USB HOST!");

			// Check connected devices
			HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
			UsbHostLog.d(TAG, "device counts: " + deviceList.size());

			Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();//Get all converted devices
			UsbDevice device = null;

			  while (deviceIterator.hasNext()) {
				  device = deviceIterator.next();
				  UsbHostLog.d(TAG, "###########################################");
				  UsbHostLog.d(TAG, device + "");

				  UsbDevInfo infoTemp = new UsbDevInfo();
				  infoTemp.setDevice(device);
				  if (getUsbDeviceVidType(device) != EUsbDeviceVidType.USB_OTHER_VENDOR) {
					  infoTemp.setIsPaxDevice(true);
				  } else {
					  infoTemp.setIsPaxDevice(false);
				  }
				  ret.add(infoTemp);
				  UsbHostLog.d(TAG, "###########################################");


				  }


		} else {
			UsbHostLog.e(TAG, "NOT SUPPORT USB HOST!");
		}
		return ret;
	}

	/**
	 * To sets which usb device to be conneced.
	 * @param device The device which will be set
	 * @param dInf interface of the device which will be set(May be null)
	 * @param epoint_xfer_type Transfer type for this endpoint 
	 */
	public synchronized void setUsbDevTobeConnected
		(UsbDevice device, UsbInterface dInf, int epoint_xfer_type)
	{
		UsbHostLog.d(TAG, ">>setUsbDevTobeConnected");
		if (null == device) {
			return;
		}
		if (getUsbDeviceCategory(device) == EUsbDeviceCategory.POSVCOM ) {
			isPosvcom = true;
		} else  {
			isPosvcom = false;
			if (recvRingBuffer == null) {
				recvRingBuffer = new UsbRingBuffer(10*1024);
				}
		}
			mDevice = device;
			mInterfaceTemp = dInf;
			mEndPointXferType = epoint_xfer_type;
	}
	/**
	 * Set USB DaemonMode
	 * @param isDaemonMode true(open daemon mode) or false(not open)
	 */
	public void setPaxDaemonMode(boolean isDaemonMode)
	{
		UsbHostLog.d(TAG, ">>setPaxDaemonMode:" + isDaemonMode);
		this.isDaemonMode = isDaemonMode;
	}

	/**
	 * Get the vendor id type of the usb device
	 * @param device The device which you want to check
	 */
	private EUsbDeviceVidType getUsbDeviceVidType(UsbDevice device)
	{
		UsbHostLog.d(TAG, "getVendorId = " + Integer.toHexString(device.getVendorId()));
		if (device.getVendorId() == PAX_VID_UNREG && device.getProductId() == PAX_PID_UNREG)
		{
			UsbHostLog.d(TAG, "getPaxUsbDeviceType = USB_PAX_TRADITIONAL_UNREG (old Monitor、Prolin、 Allwinner Paydroid device)");
			return EUsbDeviceVidType.USB_PAX_TRADITIONAL_UNREG;
		}
		else if (device.getVendorId() == PAX_VID_ANDROID_UNREG) {
			UsbHostLog.d(TAG, "getPaxUsbDeviceType = USB_PAX_PAYDROID_UNREG (old Qualcomm Paydroid device)");
			return EUsbDeviceVidType.USB_PAX_PAYDROID_UNREG;

		} else if (device.getVendorId() == PAX_VID_REG) {
			
			if ((device.getProductId() & 0xF000) == 0x0000)
			{
				UsbHostLog.d(TAG, "getPaxUsbDeviceType = USB_PAX_TRADITIONAL_REG (new Monitor)");
				return EUsbDeviceVidType.USB_PAX_TRADITIONAL_REG;
			}
			 else if ((device.getProductId() & 0xF000) == 0x1000)
			 {
				 UsbHostLog.d(TAG,  "getPaxUsbDeviceType = USB_PAX_TRADITIONAL_REG (new Prolin device)");
				 return EUsbDeviceVidType.USB_PAX_TRADITIONAL_REG;
			 }
			 else if( (device.getProductId() & 0xF000) == 0x2000)
			 {
				 UsbHostLog.d(TAG,  "getPaxUsbDeviceType = USB_PAX_PAYDROID_REG (new Paydroid device)");
				 return EUsbDeviceVidType.USB_PAX_PAYDROID_REG;
			 }
			 else if ((device.getProductId() & 0xF000) == 0x3000)
			 {
				 UsbHostLog.d(TAG,  "getPaxUsbDeviceType = USB_PAX_TRADITIONAL_REG (RunthOS device)");
				 return EUsbDeviceVidType.USB_PAX_TRADITIONAL_REG;
			 }
		}
	
		UsbHostLog.d(TAG, "getPaxUsbDeviceType = USB_OTHER_VENDOR (not pax usb device)");
		return EUsbDeviceVidType.USB_OTHER_VENDOR;
	}
	
	
	/**
	 * Get the usb device Category which to be connected
	 * @param device The device which you want to check
	 */
	private EUsbDeviceCategory getUsbDeviceCategory(UsbDevice device)
	{
		UsbHostLog.d(TAG, "getProductId = " + Integer.toHexString(device.getProductId()));
		EUsbDeviceVidType type = getUsbDeviceVidType(device);
		if (type == EUsbDeviceVidType.USB_PAX_PAYDROID_UNREG// Paydroid CDC devices
				|| type == EUsbDeviceVidType.USB_PAX_PAYDROID_REG)
		{
			UsbHostLog.d(TAG, "EUsbDeviceCategory = CDC");
				return EUsbDeviceCategory.CDC;
		}
		else if (type == EUsbDeviceVidType.USB_PAX_TRADITIONAL_UNREG
				|| type == EUsbDeviceVidType.USB_PAX_TRADITIONAL_REG )
		{
			
			if ((device.getProductId() & 0xF000) ==  0x3000)
			{
				return EUsbDeviceCategory.CDC;
			}
				else if (((device.getProductId() & 0x000F) == 0x0001)
						|| ((device.getProductId() & 0x000F) == 0x000B)
						|| ((device.getProductId() & 0x000F) == 0x000E))
				{
					UsbHostLog.d(TAG, "EUsbDeviceCategory = POSVCOM");
					return EUsbDeviceCategory.POSVCOM;
			}
			else if (((device.getProductId() & 0x000F) == 0x0002))
			{
				UsbHostLog.d(TAG, "EUsbDeviceCategory = CDC");
				return EUsbDeviceCategory.CDC;
			}
			UsbHostLog.e(TAG, "Not suport this category)");
			return EUsbDeviceCategory.CDC;
		}
		else 
		{
			return EUsbDeviceCategory.CDC;
		}
	}
	/*---------------- PosVCom Category API (start) ---------------*/

	/**
	 * Open communication channel with the device and claim interface.
	 * @exception UsbHostException 通讯打开错误
	 * @see #disconnect(),UsbHostException
	 */
	public synchronized void connect() throws UsbHostException {
		UsbHostLog.d(TAG, ">>connect");
		UsbHostLog.d(TAG, "connect timeout=" + getConnectTimeout());
		if (null == mDevice) {
			UsbHostLog.e(TAG, "device to be connected has not be set");
			throw new UsbHostException(1);
		}

		if (requestPermission(mDevice, connectTimeout) < 0) {
				UsbHostLog.e(TAG, "requestPermission error");
				throw new UsbHostException(1);
			}

		EUsbDeviceVidType tUsbDeviceType = getUsbDeviceVidType(mDevice);

		// 依据设备类型查找接口
		if (isPosvcom) {
			// An interface passed to setUsbDevTobeConnected is used as given, with the caller's
			// transfer type. Only a missing interface is looked up, and then bulk transfers are
			// used.
			if (null == mInterfaceTemp) {
				mInterfaceTemp = findPaxSpecilInterface(mDevice, POSVCOM_INTERFACE_CLASS,
								POSVCOM_INTERFACE_SUBCLASS,	POSVCOM_INTERFACE_PROTOCOL,false);
				mEndPointXferType = PAX_ENDPOINT_XFER_BULK;
			}
		} else {
			if (null == mInterfaceTemp) {
				EUsbDeviceCategory usbDeviceCategory = getUsbDeviceCategory(mDevice);
				if (EUsbDeviceCategory.CDC == usbDeviceCategory) {
					// isDaemonMode picks the last matching CDC interface instead of the first; the
					// posvcom lookup always takes the first.
					mInterfaceTemp = findPaxSpecilInterface(mDevice	,	CDC_INTERFACE_CLASS,
								CDC_INTERFACE_SUBCLASS,	CDC_INTERFACE_PROTOCOL,isDaemonMode);
					}
				mEndPointXferType = PAX_ENDPOINT_XFER_BULK;
				}
			}
		

		if (null == mInterfaceTemp)	{
				UsbHostLog.e(TAG, "invalid device interface");
				throw new UsbHostException(1);
			}

		if( !claimInterface() ) {
				UsbHostLog.e(TAG, "claimInterface error");
				throw new UsbHostException(1);
			}
		
		// Sent for every TRADITIONAL vendor type, including those that getUsbDeviceCategory maps
		// to CDC. 0x40 is a host-to-device vendor request, and a failure is only logged.
		if (tUsbDeviceType == EUsbDeviceVidType.USB_PAX_TRADITIONAL_UNREG
				|| tUsbDeviceType == EUsbDeviceVidType.USB_PAX_TRADITIONAL_REG) 
		{
			UsbHostLog.d(TAG, "set pax transfer protocol to v2.00" );
			int ret = mDeviceConnection.controlTransfer(0x40, 1, PAX_MAX_PROTO_PACKET_SIZE, 0, null,0,200);
			if (ret < 0) {
				UsbHostLog.w(TAG, "controlTransfer err:" + ret);
			}
		}

		 // find endpoint
		if (!findEndpoints()) {
			 	UsbHostLog.e(TAG, "findEndpoints error");
				throw new UsbHostException(1);
			 }
		 
		// register receiver
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
		intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
		// Registered once and kept until disconnect() unregisters it, so a repeated connect does
		// not add a second receiver.
		if (null == mUsbReceiver) {
		mUsbReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
						String action = intent.getAction();
						UsbDevice usbDev = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
							if (null != usbDev) {
							UsbHostLog.d(TAG, "vid=" + usbDev.getVendorId());
							UsbHostLog.d(TAG, "pid=" + usbDev.getProductId());
							if (UsbManager.ACTION_USB_DEVICE_ATTACHED//Device attached
									.equals(action)) {
								UsbHostLog.d(TAG, "ACTION_USB_DEVICE_ATTACHED");
							} else if (UsbManager.ACTION_USB_DEVICE_DETACHED//device detached
									.equals(action)) {
								UsbHostLog.w(TAG, ">>ACTION_USB_DEVICE_DETACHED");
								//如果是当前设备断开，则执行关闭	
								if (mDevice != null) {
								// All four fields must match, so the detach of any other device
								// leaves this connection open.
								if ((usbDev.getDeviceId() == mDevice.getDeviceId())
									&& (usbDev.getDeviceName().equals(mDevice.getDeviceName()))
									&& (usbDev.getVendorId() == mDevice.getVendorId())
									&& (usbDev.getProductId() == mDevice.getProductId())) {
										UsbHostLog.w(TAG, ">>call disconnect");
										disconnect();//call disconnect
									}
								}
							}
							}
					}
				};
			context.registerReceiver(mUsbReceiver, intentFilter);
		}
		isConnected = true;	
		UsbHostLog.d(TAG, ">connect success");
		 
	}

	/**
	 * release interface and close communication 
	 * @see #connect()
	 */
	public void disconnect()
	{
		UsbHostLog.d(TAG, ">>disconnect");
		// This is cleared before the lock is taken, because a recv() in progress holds the lock
		// and leaves its loop early only when it sees this flag.
		isRecving = false;
		synchronized (this) {
			UsbHostLog.d(TAG, ">disconnect");
				if (null != recvRingBuffer) {
					recvRingBuffer.reset();
				}
				if (null != mDeviceConnection) {
					if (mInterface != null) {
						mDeviceConnection.releaseInterface(mInterface);
						mInterface = null;
						UsbHostLog.d(TAG, "release inteface");
						}

					mDeviceConnection.close();
					isConnected = false;
					UsbHostLog.d(TAG, "device connection has been closed");
				}
	
				// unregister receiver
				if (null != mUsbReceiver) {
				context.unregisterReceiver(mUsbReceiver);
				mUsbReceiver = null;
				}
		}
	}

	/**
	 * send data to device.
	 * @param wantToSendBytes
	 * @exception UsbHostException 数据发送错误
	 */
	public synchronized void send(byte[] wantToSendBytes) throws UsbHostException {
		UsbHostLog.d(TAG, ">>send");
		UsbHostLog.d(TAG, "send timeout=" + getSendTimeout());
		// Get enpoint
		if (mDeviceConnection == null || !isConnected) {
			UsbHostLog.e(TAG, "send error - not connected");
			throw new UsbHostException(2);
		}
		if (mEndpointOut == null) {
			UsbHostLog.e(TAG, "send error -mEndpointOut==null");
			throw new UsbHostException(2);
		}
		//check send data
		if (null == wantToSendBytes || 0 == wantToSendBytes.length) {
			UsbHostLog.d(TAG, "no data, noting to do");
			return;
		}
		
		UsbHostLog.d(TAG, "send data len=" + wantToSendBytes.length);
		int ret = -1;
		// only pax posvcom support large data send and recv via one or multile bulk transfer
		if (isPosvcom) {
			UsbHostLog.d(TAG, ">>posvcom send");
			ret = pax_posvcom_send(wantToSendBytes);
		} else {
			ret = bulkTransferOut(wantToSendBytes, wantToSendBytes.length, getSendTimeout());
		}
		if (ret < 0) {
			UsbHostLog.e(TAG, "send error " + ret);
			throw new UsbHostException(2);
		}
		if (ret != wantToSendBytes.length) {
			// data ruined
			UsbHostLog.w(TAG, "send error, has send data bytes =  " + ret);
			throw new UsbHostException(2);
		}
		UsbHostLog.d(TAG, "send success, send data bytes =  " + ret);
	}
	
	/**
	 * recv expLen bytes data from usb Device
	 * @param expLen The expected length of data want to receive
	 * @exception UsbHostException 数据接收错误
	 * @see UsbHostException

	 */
	public synchronized byte[] recv(int expLen) throws UsbHostException {
		UsbHostLog.d(TAG, ">>recv, expLen=" + expLen);
		UsbHostLog.d(TAG, "recv timeout=" + getRecvTimeout());
		if (mDeviceConnection == null || !isConnected) {
			UsbHostLog.e(TAG, "recv error - not connected");
			throw new UsbHostException(3);
		}
		if (mEndpointIn == null) {
			UsbHostLog.e(TAG, "recv error -mEndpointIn==null");
			throw new UsbHostException(3);
		}

		if (expLen <= 0) {
			UsbHostLog.w(TAG, "expect len <=0, nothing to do");
			return new byte[0];
		}
		
		byte[] recvBuffer = new byte[expLen];
		int ret = 0;
		int hasRecvedLen = 0;

		long endTime;
		isRecving = true;
					endTime = System.currentTimeMillis() +  getRecvTimeout();
				while ((hasRecvedLen < expLen) // uncompleted
						&& (System.currentTimeMillis()) < endTime) // not timeout
				{

					if(!isRecving)
					{
						UsbHostLog.w(TAG, "recv terminated! currently recved " + hasRecvedLen);
						throw new UsbHostException(5);
					}
					
					// Posvcom exchanges wait 200 ms each and CDC reads 100 ms; recvTimeout bounds
					// only the loop as a whole.
					if (isPosvcom) {
						int toBeRecvLen = expLen - hasRecvedLen;
						UsbHostLog.d(TAG,">>posvcom recv,remaining data len =" + toBeRecvLen);

						ret = posvcom_recv_with_offset(recvBuffer, hasRecvedLen, toBeRecvLen	,200);
					}else {
						int toBeRecvLen = expLen - hasRecvedLen;
						UsbHostLog.d(TAG,">>cdc recv,remaining data len =" + toBeRecvLen);
						ret = cdc_recv(recvBuffer, hasRecvedLen, toBeRecvLen, 100);

					}

					if (ret > 0) // succeeded
					{
						hasRecvedLen += ret;
						continue;
					}
					else if (ret == -101) // connection is closed
					{
						UsbHostLog.e(TAG, "recv error");
						throw new UsbHostException(3);
					}
	
				}

				isRecving = false;

				if (hasRecvedLen > 0) {
					UsbHostLog.d(TAG, "recved len=" + hasRecvedLen);
					if (hasRecvedLen < expLen)// uncompleted,maybe timeout
					{
						UsbHostLog.w(TAG, "recv not enough data");
						byte[] temp = new byte[hasRecvedLen];
						System.arraycopy(recvBuffer, 0, temp, 0, hasRecvedLen);
						return temp;
					} else {
						return recvBuffer;
					}
						
				} else {
					UsbHostLog.d(TAG, "recv nothing");
					return new byte[0];
				}
	}

	/**
	 * Check whether connected.(check if you have connected before call other fuction)
	 * @return <ul> <li>{@code ture} connected</li>
	 *              <li>{@code false} disconnect
	 *         </ul>
	 */
	public boolean isConnected()
	{
		if (isConnected ) {
            return true;
        }
		return false;
	    
	}

	/**
	 * cancel recv
	 */
	public void cancelRecv() {
		UsbHostLog.d(TAG, ">>cancelRecv");
		isRecving = false;
	}

	/**
	 * clear receive buffer.<br/>
	 * 清除现有的接收缓存
	 */
	public void reset() {
		UsbHostLog.d(TAG, ">>reset");
		if (null == mDeviceConnection || !isConnected) {
			UsbHostLog.d(TAG, "reset - not connected");
			return;
		}

		if (mEndpointIn == null) {
			UsbHostLog.e(TAG, "reset -mEndpointIn==null");
			return;
		}
		// Cleared outside the lock for the same reason as in disconnect().
		isRecving = false;
		synchronized (this) {
			UsbHostLog.d(TAG, ">reset");
			if (isPosvcom) {
				posvcom_recv_all();
			} else {
				if (null != recvRingBuffer) {
					recvRingBuffer.reset();
				}
				byte[] temp = null;
				do {
					temp = cdc_recv_all(10);
				} while (null != temp && temp.length != 0);
				UsbHostLog.d(TAG, "clear cache buffer success");
			}
		}

	}
	
	/**
	 * Read the data currently available without blocking mode
	 * @return byte[]: a variable-length array，storage all data in cache
	 * @exception UsbHostException 系统调用接口发生错误
	 */
	public synchronized byte[] recvNonBlocking() throws UsbHostException
	{
		UsbHostLog.d(TAG, ">>recvNonBlocking");

		if (null == mDeviceConnection || !isConnected) {
			UsbHostLog.d(TAG, "recvNonBlocking - not connected");
			throw new UsbHostException(3);
		}

		if (mEndpointIn == null) {
			UsbHostLog.e(TAG, "reset -mEndpointIn==null");
			throw new UsbHostException(3);
		}

		if (isPosvcom) {
			UsbHostLog.d(TAG, ">>pax posvcom recv");
			byte[] temp = posvcom_recv_all();
			if (null == temp) {
				UsbHostLog.e(TAG, "connection closed");
				throw new UsbHostException(3);
			}
			return temp;
		} else {
			byte[] temp = cdc_recv_all(100);
			if (null == temp) {
				UsbHostLog.e(TAG, "call system inteface error or connection invalid");
				throw new UsbHostException(3);
			}
			return temp;
		}
	}

	/**
	 * Data always passes through recvRingBuffer. Buffered bytes are returned at once, up to
	 * expLen. A device read only refills the buffer and returns 0, so recv() delivers those bytes
	 * on its next pass. Negative read results are passed up.
	 */
	private int cdc_recv(byte[] recvBuffer, int offset, int expLen, int timeout) {
		int recvedLen = 0;// 已接收

		{
			int bufferedLen = recvRingBuffer.available();// 缓存数据大小
			if (bufferedLen > 0) {// 缓存中有数据
				if (bufferedLen >= expLen) {
					recvRingBuffer.read(recvBuffer, offset, expLen);
					return expLen;
				}
				// 缓存中的不够，则先取缓存中的数据
				recvRingBuffer.read(recvBuffer, offset, bufferedLen);
				return bufferedLen;
			}
		}

		{// 缓存为空，从设备读取
			// One read of a single IN packet; mEndpointInMaxSize must already have been set by
			// findEndpoints.
			byte[] oneShootBuffer = new byte[
					UsbHost.this.mEndpointInMaxSize];
			recvedLen = bulkTransferIn(oneShootBuffer, oneShootBuffer.length, timeout);
			if (recvedLen > 0) {
				recvRingBuffer.write(oneShootBuffer, recvedLen);
				return 0;
			} else if (recvedLen < 0) {// 错误
				return recvedLen;
			}
		}

		return 0;
	}

	/**
	 * Buffered bytes come first, and no device read happens while any remain. Otherwise it makes
	 * one read of up to 1024 bytes. Null means the connection is closed (-101); any other failure
	 * or an empty read gives an empty array.
	 */
	private byte[] cdc_recv_all(int timeout) {

		if (null != recvRingBuffer && recvRingBuffer.available() > 0) {
			return recvRingBuffer.read();
		}
		byte[] ret = null;
		final int MAX_CACHE_LEN = 1024;
		byte[] recvBuffer = new byte[MAX_CACHE_LEN];
		int recvedLen = bulkTransferIn(recvBuffer, recvBuffer.length, timeout);
		if (recvedLen > 0) {
			if (recvedLen < recvBuffer.length) {
				ret = new byte[recvedLen];
				System.arraycopy(recvBuffer, 0, ret, 0, recvedLen);
			} else {
				ret = recvBuffer;
			}
		} else if (recvedLen == -101) {//connection is closed
			return null;
		} else {
			return new byte[0];
		}
		return ret;

	}

	/**
	 * send bytes data to device.<br/>
	 * 
	 * @return {@code >= 0 } success and return the sent length
	 * @return {@code < 0 } failure
	 */
	private int pax_posvcom_send(byte[] pData) {

		byte[] paxSendCmd = new byte[PAX_MAX_PROTO_PACKET_SIZE];
		int remaining = pData.length;
		int offset = 0;
		int ret = -1; 
		// Each protocol packet is at most 512 bytes, 4 of them header, which leaves 508 payload
		// bytes. Example: 1200 bytes go as 508 + 508 + 184, provided the peer has room each time.
		final int PAX_MAX_PROTO_DATA_LEN = PAX_MAX_PROTO_PACKET_SIZE - PAX_PROTO_HEADER_SIZE;//508
		int hasSendLen = 0;
		int onceSendLen = 0;
		while (hasSendLen < pData.length) {
			
			if (remaining > PAX_MAX_PROTO_DATA_LEN) {
				onceSendLen = PAX_MAX_PROTO_DATA_LEN;
			} else {
				onceSendLen = remaining;
			}

			// paxSendCmd[0]-[3] is the header
			System.arraycopy(pData, offset, paxSendCmd, 4, onceSendLen);
			ret = cmdBulkOut(paxSendCmd, onceSendLen, 200);
			if (ret < 0) {
				// report block length
				UsbHostLog.e(TAG, "cmdBulkOut ret:" + ret + "\n");
				// A failure after some chunks went out returns the count sent so far. send() then
				// sees a short count and throws.
				if (hasSendLen == 0) {
					return -1;
				} else {
					return hasSendLen;
				}
			}
				
			// cmdBulkOut may send less than asked, limited by the peer's buffer, or 0 when the
			// peer is full. Progress is therefore taken from its return value, not from
			// onceSendLen.
			hasSendLen += ret;// has send length
			remaining = pData.length - hasSendLen;
			offset = hasSendLen;
		}
		
		return hasSendLen;
	}
	
	private int posvcom_recv_with_offset(byte[] recvBuffer, int offset, int expLen, int timeout) {
		//首先查询状态
		int ret = cmdStatus(timeout);
		if (ret < 0) {
			return ret;
		}
		// When the peer has nothing pending, sleeping 50 ms and returning 0 makes recv() poll
		// again until its deadline.
		if ( tx_left <= 0) {
			SystemClock.sleep(50);

			return 0; // 无数据
		}
		// Asks for no more than the peer reported and no more than the caller still needs.
		int blockLen = tx_left>expLen? expLen:tx_left;
		ret = posvcom_recv(paxProtoBuffer, blockLen, timeout);
		if (ret > 0) {
				System.arraycopy(paxProtoBuffer, PAX_PROTO_HEADER_SIZE, recvBuffer, offset, ret);
				return ret;
		} else {//<=0
				return ret;
		}
	
	}

	private byte[] posvcom_recv_all() {
		
			//首先查询状态
		int ret = cmdStatus(200);
		// -101 (closed) gives null; any other status failure gives an empty array, the same as no
		// data.
		if (ret < 0) {
			UsbHostLog.e(TAG, "cmdStatus=" + ret);
			if (ret == -101) {
				return null;
			} else {
				return new byte[0];
			}
		}
		// The amount to read is fixed by this single status reply. Data the peer queues afterwards
		// waits for the next call.
		if ( tx_left <= 0) {
			UsbHostLog.d(TAG, "pax_recv_all-no data");
			SystemClock.sleep(10);
			return new byte[0]; // 无数据
		}

		int expLen =  tx_left;
		ByteArrayOutputStream recvStream = new ByteArrayOutputStream();
		byte[] ret_bytes = null;
		int blockLen = 0;
		int hasRecvedLen = 0;//received data length
		int recvedLen = 0;
		
		while (hasRecvedLen < expLen)
		{
			blockLen = expLen - hasRecvedLen;
			
			recvedLen = posvcom_recv(paxProtoBuffer, blockLen, 200);
			if (recvedLen > 0) {
				if (hasRecvedLen + recvedLen <= expLen) {
				recvStream.write(paxProtoBuffer, PAX_PROTO_HEADER_SIZE, recvedLen);
				hasRecvedLen += recvedLen;
				} else {//more than expected, keep only the remaining length
					recvStream.write(paxProtoBuffer, PAX_PROTO_HEADER_SIZE, blockLen);
					hasRecvedLen += blockLen;
				}
			} else {//recvedLen <= 0
				break;
			}
		}

		// Partial data is returned even if the last read failed. Null comes back only when nothing
		// arrived and the connection was found closed, which recvNonBlocking turns into an
		// exception.
		if (hasRecvedLen > 0) {
				ret_bytes = recvStream.toByteArray();
				return ret_bytes;
		} else {//hasRecvedLen = 0
				if (recvedLen == -101) {//connection is closed
					return null;
				} else {
					return new byte[0];
				}
		}
	}
	private int posvcom_recv(byte[] recvBuffer, int expLen, int timeout) {
		final int PAX_MAX_PROTO_DATA_LEN = PAX_MAX_PROTO_PACKET_SIZE - PAX_PROTO_HEADER_SIZE;//508
		// Requests are capped at 507 bytes, so a full reply with its 4-byte header is at most 511
		// bytes. That keeps it below PAX_MAX_PROTO_PACKET_SIZE and inside paxProtoBuffer.
		int blockLen = expLen >= PAX_MAX_PROTO_DATA_LEN 	?
				 PAX_MAX_PROTO_DATA_LEN - 1 : expLen;//507
		int ret = cmdBulkIn(recvBuffer, blockLen, timeout);
		if (ret >0 ){
			int blockLenReal = ret + PAX_PROTO_HEADER_SIZE;
			// A reply whose total length, header included, is an exact multiple of the IN packet
			// size is followed by a zero-length packet, which is read off here. Example: with
			// 64-byte packets, 60 data bytes make a 64-byte reply.
			if ((blockLenReal % UsbHost.this.mEndpointInMaxSize == 0)) { //4 bytes header included
						UsbHostLog.w(TAG, "@@@current packet size=" + blockLenReal);
						processZeroLenPacket();
			}
		}
		return ret;
	}
		
	
	/**
	 * Clearing the peer state is not done; always returns 0
	 */
	private int cmdClear() {
		return 0;
	}

	/**
	 * ret>0 success, ret == 0 peer recv buffer full, ret <0 fail
	 */
	private int cmdBulkOut(byte[] raw, int validLen, int timeout) {
	final int BULK_ACK_LEN = 20;
	byte[] ack = new byte[BULK_ACK_LEN];
	int ret = -1, m = 0, retr = 0;
		// rx_left is the free space the peer last reported, and -1 means no status has been read
		// yet, so a query is forced. A value of 6 counts as full. If a fresh query still gives 6,
		// this waits 100 ms and returns 0, and pax_posvcom_send then tries the same chunk again.
		if (rx_left <= 6) {
			if (rx_left < 0 || rx_left == 6) {
				ret = cmdStatus(timeout);
				if (ret != 0) {
					return ret;
				}
			}
			UsbHostLog.d(TAG, "before send， peer device recv buffer size = " + rx_left);
			if (rx_left == 6) {
				SystemClock.sleep(100);
				return 0; 
			}
		}

		// Shrinks the chunk to what the peer can take, less 6. Example: with rx_left 300, a
		// 508-byte chunk sends 294 bytes. The smaller count is returned and the caller resumes
		// from there.
		if (validLen > rx_left - 6) {
			validLen = rx_left - 6;
		}

		// seq is a 4-bit counter that advances once per command, not once per retry. Every retry
		// of a command therefore carries the same number, and the reply is matched against it.
		// After 15 it wraps to 0.
		seq = (byte) ((seq + 1) & 0xf); // [0,f]
		while (retr++ < 3) {
			// Header layout: byte 0 is the sequence, byte 1 the packet type, and bytes 2-3 the
			// payload length, little-endian. Payload starts at byte 4. The header is rewritten on
			// every retry because set_checksum changed the top nibbles of bytes 0 and 1, and byte
			// 1 is ORed on the next pass.
			raw[0] = seq; // 4bit, 包顺序号
			raw[1] = 0; // 0: Normal data packet
			raw[2] = (byte) (validLen & 0xff);
			raw[3] = (byte) ((validLen >> 8) & 0xff);
			set_checksum(raw);
			UsbHostLog.d(TAG, "posvcom-out, send proto cmd (4 bytes head + "
					+ validLen + " bytes data)");
			ret = bulkTransferOut(raw, validLen + 4, timeout);
			if (ret >= 0) {
				UsbHostLog.d(TAG, "posvcom-out, recv 20 bytes cmd resp");
				// The peer answers each data packet with a 20-byte ack. Only an intact type-2 ack
				// carrying this seq counts, and its bytes 16-19 refresh rx_left. After three
				// failed tries this returns -1, while -101 from either transfer returns at once.
				ret = bulkTransferIn(ack, BULK_ACK_LEN, timeout);
				if (ret == BULK_ACK_LEN) {
					if (verify_checksum(ack) < 0) {
						UsbHostLog.e(TAG, "cmdBulkOut verify err! seq:" + seq + "\n");
						if (m == 0) {
							m = -3;
						}
					} else if (ack[1] != 2) { // not data ack
						UsbHostLog.e(TAG, "cmdBulkOut id err:" + ack[1] + " seq:" + seq
								+ "\n");
						if (m == 0) {
							m = -4;
						}
                    } else if (ack[0] == seq) { // data ack
						rx_left = intFromByteArray(ack, 16, EEndian.LITTLE_ENDIAN);
							return validLen;
						} else { // other's ack
						UsbHostLog.e(TAG, "cmdBulkOut id err:" + ack[1] + "\n");
						if (m == 0) {
							m = -5;
						}
						cmdClear();
						}
				} else {
					UsbHostLog.e(TAG, "cmdBulkOut1 err:" + ret + " seq:" + seq + "\n");
					if (ret == -101) {
						return ret;
					}
					if (m == 0) {
						m = -2;
					}
					cmdClear();
				}
			} else {
				UsbHostLog.e(TAG, "cmdBulkOut0 err:" + ret + " seq:" + seq + "\n");
				if (ret == -101) {
					return ret;
				}
				if (m == 0) {
					m = -1;
				}
				cmdClear();
			}
		}

		return -1;
	}

	/**
	 * ret>=0 success ret <0, fail
	 */
	private synchronized int bulkTransferOut(
			byte[] pData, int lengthToSend, int timeout) {
		UsbHostLog.d(TAG, "bulkTransferOut, to be send data len=" + lengthToSend+ " mEndpointOutMaxSize=" + UsbHost.this.mEndpointOutMaxSize);
		int hasSendedLen = 0;
		int toBeSendLen = 0;
		int BULK_TRANSFER_RET = 0;
		while (hasSendedLen < lengthToSend) {
			toBeSendLen = lengthToSend - hasSendedLen >  UsbHost.this.mEndpointOutMaxSize ?  UsbHost.this.mEndpointOutMaxSize : lengthToSend - hasSendedLen;

			// send out 
			if (!isConnected) {
				UsbHostLog.e(TAG, "bulkTransferOut,connection is closed!");
				return -101;//connection is closed
			}

			BULK_TRANSFER_RET = mDeviceConnection.bulkTransfer(mEndpointOut,
					pData, hasSendedLen, toBeSendLen, timeout);
			if (BULK_TRANSFER_RET < 0) {
				UsbHostLog.e(TAG, "bulkTransferOut, err:" + BULK_TRANSFER_RET);
				cmdClear();
				return -100;
			}
			hasSendedLen += BULK_TRANSFER_RET;// has send length
		}

		UsbHostLog.d(TAG, "bulkTransferOut, has send data len=" + hasSendedLen);
		return hasSendedLen;
	}

	/**
	 * rx_left is the free space in the peer's receive buffer, and tx_left is the number of bytes
	 * the peer has waiting to send. Both come from the last status reply or data ack, and -1 means
	 * not yet known.
	 */
	private int rx_left = -1;
	private int tx_left = -1;
	/**
	 * Holds the 4-byte header at bytes 0-3 and data from byte 4. It is used only by recv,
	 * recvNonBlocking and reset, which all hold the object lock.
	 */
	private byte paxProtoBuffer[] = new byte[PAX_MAX_PROTO_PACKET_SIZE];
	/**
		 * ret == 0 success ret <0, fail
		 */
	private int cmdStatus(int timeout) {
		final int BULK_ACK_LEN = 20; //PAX_ACK_LEN
		int m = 0;
		int retr = 0;
		int ret = -1;
		// The array is 65 bytes although only 20 are read, because verify_checksum rejects any
		// reply whose declared length runs past the array. This size allows declared lengths up to
		// 61.
		byte[] raw = new byte[BULK_ACK_LEN + 45];// 65

		seq = (byte) ((seq + 1) & 0xf); // [0,f]
		while (retr++ < 3) {
			raw[0] = seq; // 4bit, 包顺序号
			raw[1] = 2; // Query Status
			raw[2] = 0;
			raw[3] = 0;
			set_checksum(raw);
			ret = bulkTransferOut(raw, 4, timeout);
			if (ret != 4) {
				UsbHostLog.e(TAG, "get status0 err:" + ret + " seq:" + seq + "\n");
				if (ret == -101) {
					return ret;
				}
				if (m == 0) {
					m = -1;
				}
				cmdClear();
				continue;
			}

			ret = bulkTransferIn(raw, BULK_ACK_LEN, timeout);
			if (ret != BULK_ACK_LEN) {
				UsbHostLog.e(TAG, "get status1 err:" + ret + " seq:" + seq + "\n");
				if (ret == -101) {
					return ret;
				}
				if (m == 0) {
					m = -2;
				}
				cmdClear();
				continue;
			}

			if (verify_checksum(raw) != 0) {
				UsbHostLog.e(TAG, "status verfiy err seq:" + seq + "\n");
				if (m == 0) {
					m = -3;
				}
				continue;
			}

			if (raw[0] != seq) {
				UsbHostLog.e(TAG, "status seq err:" + seq + " " + raw[0] + "\n");
				if (m == 0) {
					m = -4;
				}
				continue;
			}

			if (raw[1] != 2) { // not data ack
				UsbHostLog.e(TAG, "status id err:" + raw[1] + "\n");
				if (m == 0) {
					m = -5;
				}
				continue;
			}
			
			tx_left = 0;
			rx_left = 0;
			tx_left = intFromByteArray(raw, 12, EEndian.LITTLE_ENDIAN);
			rx_left = intFromByteArray(raw, 16, EEndian.LITTLE_ENDIAN);
			
			UsbHostLog.d(TAG, "peer device send buffer size:" + tx_left);
			UsbHostLog.d(TAG, "peer device recv buffer size:" + rx_left);
			return 0;
		}

		return m;
	}

	/**
	 * Computes the check value over bytes 2 to length+3 and the low nibbles of bytes 0 and 1. It
	 * then splits that value: the high nibble goes into the top of byte 0 and the low nibble into
	 * the top of byte 1. Bytes 2 and 3 must already hold the little-endian payload length, and the
	 * top nibble of byte 1 must be zero because it is ORed in. Example: seq 3, type 0, length 1
	 * and payload 0x10 give 0x01^0x00^0x10^0x03 = 0x12, so byte 0 becomes 0x13 and byte 1 becomes
	 * 0x20.
	 */
	private void set_checksum(byte[] data) {
		byte lrc = 0;
		int dataNum = (data[2] & 0xff) | ((data[3] << 8) & 0xff00);
		int realNum = dataNum + 4;// minimum is 4
		for (int i = 2; i < realNum; i++) {
			lrc ^= data[i];
		}

		byte b2 = (byte) (data[0] & 0xf); // clear lrc and fid
		lrc ^= b2;
		b2 = (byte) (data[1] & 0xf); // clear lrc
		lrc ^= b2;

		// high nibble of lrc goes to byte 0, low nibble to the high nibble of byte 1
		data[0] = (byte) ((data[0] & 0xf) | (lrc & 0xf0));
		data[1] = (byte) ((lrc << 4 & 0xf0) | data[1]);

	}

	/**
	 * 检查校验和，并清除前两字节中的校验位 return 0，正确 return -1，校验错误 return -2，长度超出缓存
	 */
	private int verify_checksum(byte[] data) {
		byte lrc = 0;
		int dataNum = (data[2] & 0xff) | ((data[3] << 8) & 0xff00);
		int realNum = dataNum + 4;// minimum is 4
		if (realNum > data.length) {
			UsbHostLog.e(TAG, "verify_checksum:dn=" + realNum + ",buffer len="
					+ data.length + ",dn > buffer len");
			return -2;
		}

		for (int i = 2; i < realNum; i++) {
			lrc ^= data[i];
		}

		byte b2 = (byte) (data[0] & 0xf); // clear lrc and fid
		lrc ^= b2;
		b2 = (byte) (data[1] & 0xf); // clear lrc and id1
		lrc ^= b2;

		byte rlrc = (byte) ((data[0] & 0xf0) | ((data[1] >> 4) & 0xf));
		if (rlrc != lrc) {
			return -1;
		}

		data[0] = (byte) (data[0] & 0xf);
		data[1] = (byte) (data[1] & 0xf);

		return 0;
	}

	/**
	 * ret > 0 received data length; ret == 0 no data or 通讯超时; ret < 0 其他错误
	 */
	private int cmdBulkIn(byte[] data, int recvedLen, int timeout) {
		// After three failed tries this returns the first error seen: -1 request, -2 reply read,
		// -3 check, -4 sequence, -5 type. -101 returns at once only when the request write fails.
		int ret = -1, m = 0;
		int retr = 0;
		seq = (byte) ((seq + 1) & 0xf); // [0,f]

		while (retr++ < 3) {
			// Request: type 1 with a 2-byte payload in bytes 4-5, little-endian, giving how many
			// data bytes are wanted. The reply is read into the same buffer, so its data also
			// starts at byte 4.
			data[0] = seq; // 4bit, 包顺序号
			data[1] = 1; // Recv ACK
			data[2] = 2; // data length: 2 bytes
			data[3] = 0;
			data[4] = (byte) (recvedLen & 0xff);
			data[5] = (byte) ((recvedLen >> 8) & 0xff);

			set_checksum(data);
			UsbHostLog.d(TAG, "posvcom-in, send 6 bytes proto cmd");//4+2=6
			ret = bulkTransferOut(data, 6, timeout);
			if (ret == 6) {
				UsbHostLog.d(TAG, "posvcom-in, recv cmd resp(4 bytes head + "  + recvedLen + " bytes data)");
				int toBeRecvTotal = recvedLen + 4; //报文总长度
				// Reads at least 20 bytes, because a peer with no data may answer with a 20-byte
				// status packet that a shorter read would cut off.
				if (toBeRecvTotal < 20) {
					UsbHostLog.d(TAG, "posvcom-in, change exp len=20, dev may resp 20 bytes data when no data");
					toBeRecvTotal = 20;
				}
				ret = bulkTransferIn(data, toBeRecvTotal, timeout);
				if (ret >= 0) {
						if (ret == 0) { //no data
							UsbHostLog.d(TAG, ">>cmdBulkIn1 return 0  seq:" + seq + "\n");
							return 0;
						}
						
					// This must run before the seq test below, because it clears the check nibbles
					// that share byte 0 with the sequence number.
					if (verify_checksum(data) < 0) {
						UsbHostLog.e(TAG, "cmdBulkIn verify err! seq:" + seq + "\n");
						if (m == 0)
							m = -3;
						continue;
					}
					if (data[0] != seq) { // not the ack
						UsbHostLog.e(TAG, "cmdBulkIn id err:" + data[0] + " seq:" + seq + "\n");
						if (m == 0)
							m = -4;
						cmdClear();
						continue;
					}

					if (data[1] == 2) { // status packet, no data
						UsbHostLog.d(TAG, "cmdBulkIn:protocol indicate data len = 0,No data");
						return 0;
					} else if (data[1] != 1){
						 UsbHostLog.e(TAG, "cmdBulkIn seq err:" + data[1] + "\n");
						 if (m ==0) m = -5;
        				 cmdClear();
						 continue;
					}

					int indicateDataLen = ((data[2] & 0xff)
							| ((data[3] << 8) & 0xff00));
					int realReadDataLen = ret - 4;
					UsbHostLog.d(TAG, "cmdBulkIn:protocol indicate data len:" + indicateDataLen + " real len:" + realReadDataLen);

					// Returns the declared length when the read size matches it; otherwise it
					// returns the bytes actually read after the header.
					if (ret == indicateDataLen + 4 // back data is in integrity
					) {
						ret = indicateDataLen;
					} else {
						ret = realReadDataLen;
					}

					return ret;
				} else {
					// retried even if the connection is closed; the next request then reports it
					UsbHostLog.e(TAG, ">>cmdBulkIn1 err:" + ret + " seq:" + seq + "\n");
					if (m == 0) {
						m = -2;
					}
					cmdClear();
				}
			} else {// != 6
				UsbHostLog.e(TAG, "cmdBulkIn0 err:" + ret + " seq:" + seq + "\n");
				if (ret == -101) { //connection is closed
					return ret;
				}
				if (m == 0) {
					m = -1;
				}
				cmdClear();
			}
		}

		return m;
	}

	/**
	 * ret>=0 success ret <0, fail
	 */
	private synchronized int bulkTransferIn(
			byte[] pData, int toBeRecvLen, int timeout) {
		UsbHostLog.d(TAG, "bulkTransferIn, expLen = " + toBeRecvLen + " mEndpointInMaxSize=" + UsbHost.this.mEndpointInMaxSize);
		int hasRecvedLen = 0;
		int RECVBUFFER_LEN = 0;
		int BULK_TRANSFER_RET = 0;

		while (hasRecvedLen < toBeRecvLen) {
			RECVBUFFER_LEN = toBeRecvLen - hasRecvedLen < UsbHost.this.mEndpointInMaxSize
					? toBeRecvLen - hasRecvedLen : UsbHost.this.mEndpointInMaxSize;

			if (!isConnected) {
				UsbHostLog.e(TAG, "bulkTransferIn,connection is closed!");
				return -101;
			}

			BULK_TRANSFER_RET = mDeviceConnection.bulkTransfer(mEndpointIn,
					pData, hasRecvedLen, RECVBUFFER_LEN, timeout);
			if (BULK_TRANSFER_RET <= 0) { // <0 or == 0
				UsbHostLog.d(TAG, "bulkTransferIn, ret = " + BULK_TRANSFER_RET);
				if (hasRecvedLen>0) {
					UsbHostLog.w(TAG, "#bulkTransferIn, hasRecvedLen=" + hasRecvedLen);
					break;
				
				} else if (BULK_TRANSFER_RET == 0){//==0
					return 0;
				} else {//<0
					return -100;
				}
			}
			hasRecvedLen += BULK_TRANSFER_RET;//has received data length

			// A piece shorter than requested ends the device's transfer, so no further read is
			// made.
			if (BULK_TRANSFER_RET < RECVBUFFER_LEN) { // has recved all the data
				UsbHostLog.w(TAG, "bulkTransferIn, recved data < toBeRecvLen, break");
				break;
			}
		}

		UsbHostLog.d(TAG, "bulkTransferIn, hasRecvedLen=" + hasRecvedLen);
		return hasRecvedLen;
	}

	/*----------------- PosVCom Category API (end) ----------------*/

	/**
	 * Request temporary permission for the device and wait for the user to
	 * confirm/deny.
	 * @param device The device which should request connection permission.
	 * @param timeout maximum time in milliseconds to wait for the user response.
	 * @return 0 if the user granted the permission or the app already has it,
	 *         -1 if the permission was denied or the request timed out
	 */
	private int requestPermission(UsbDevice device, int timeout) {
		UsbHostLog.d(TAG, ">>try request permission");

		gRet = -1;

		mUsbSynchronizer = new UsbSynchronizer();
		//first check has permission 
		if (!mUsbManager.hasPermission(device)) {
			UsbHostLog.w(TAG, "No permission, request permission");

			//If no temporary permission to the device is given,
			//call this method to bring up a confirmation dialog for the user to grant temporary permission to the caller.
			//This methods rely on the device being attached to the USB host port.
			// register receiver
			IntentFilter usbFilter = new IntentFilter(ACTION_USB_PERMISSION);
			BroadcastReceiver mUsbPermissionActionReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					UsbHostLog.d(TAG, "mUsbPermissionActionReceiver\n");
					String action = intent.getAction();

					if (ACTION_USB_PERMISSION.equals(action)) {
						// This locks the receiver object, not the UsbHost.
						synchronized (this) {
							UsbDevice usbDevice = (UsbDevice) intent
									.getParcelableExtra(UsbManager.EXTRA_DEVICE);
							if (intent.getBooleanExtra(
									UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
								if (null != usbDevice) {// Granted connection
																	// permission
									UsbHostLog.d(TAG, "USB EXTRA_PERMISSION_GRANTED");
									
									gRet = 0;
	
								}
							} else {

								// Rejected connection permission
								UsbHostLog.d(TAG, "USB EXTRA_PERMISSION_GRANTED NULL");

								gRet = -1;

							}
						}
						
						mUsbSynchronizer.setResultKnown();
					}
				}
			};
			
			context.registerReceiver(mUsbPermissionActionReceiver, usbFilter);

			PendingIntent mPermissionIntent = null;
			// API 31 and later require a mutability flag on a PendingIntent, so FLAG_MUTABLE is
			// passed there, letting the system add the device and grant extras.
			if (Build.VERSION.SDK_INT > 30) {
				mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(
						ACTION_USB_PERMISSION).setPackage(context.getPackageName()),
						PendingIntent.FLAG_MUTABLE);
			} else {
				mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(
						ACTION_USB_PERMISSION), 0);
			}
			mUsbManager.requestPermission(device, mPermissionIntent);
			UsbHostLog.d(TAG, "wait permission start....");
			mUsbSynchronizer.setResultUnKnown();

			try {
			
				mUsbSynchronizer.waitForResult(timeout);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			UsbHostLog.d(TAG, "request permission end" );
			context.unregisterReceiver(mUsbPermissionActionReceiver);

		} else {
			gRet = 0;
			UsbHostLog.d(TAG, "Has permission");
		}

		return gRet;
	}
	
	/**
	 * find specific interface.
	 * @param device The device whose interface should find;
     * @param interfaceClass The interfaceClass to be found;
     * @param interfaceSubclass The interfaceSubclass to be found;
     * @param interfaceProtocol The interfaceProtocol to be found;
     * @param isDaemonMode true to take the last matching interface, false to take the first
	 * @return The find result;Return <b>null</b> when find nothing
	 */
	private UsbInterface findPaxSpecilInterface(UsbDevice device, int interfaceClass,
			int interfaceSubclass, int interfaceProtocol, boolean isDaemonMode) {
		UsbHostLog.d(TAG, "try find specilInterface");
		UsbHostLog.d(TAG, "isDaemonMode:" + isDaemonMode);
		int count = device.getInterfaceCount();
		UsbHostLog.d(TAG, "findInterface-count : " + count);

		UsbInterface intf = null;
		
		for (int i = 0; i < count; i++) {
			UsbInterface dsintf = device.getInterface(i);
			UsbHostLog.d(TAG, "current interface " + i + ":" + dsintf);
			if (dsintf.getEndpointCount() <= 0) {
				continue;
			}
			//whether is specil interface
			if (dsintf.getInterfaceClass() == interfaceClass
					&& dsintf.getInterfaceSubclass() == interfaceSubclass
					&& dsintf.getInterfaceProtocol() == interfaceProtocol
					) {
				UsbHostLog.d(TAG, "has found sepcial interface <interfaceClass=" + interfaceClass
						+ " interfaceSubclass=" + interfaceSubclass
						+ " interfaceProtocol=" + interfaceProtocol + " interface id=" + dsintf.getId());
				
				intf = dsintf;
				
				if (!isDaemonMode) {
					break;//Just find first specil interface
				}

			}
		}

		if (null == intf) {
			UsbHostLog.e(TAG, "Not found sepcial interface <interfaceClass=" + interfaceClass
					+ " interfaceSubclass=" + interfaceSubclass + " interfaceProtocol="
					+ interfaceProtocol);
		}
		return intf;
	}

	//waits for the result of the USB permission request
	class UsbSynchronizer {

		private boolean usbResultKnown = false;

		public  synchronized void setResultUnKnown() {
			this.usbResultKnown = false;
		}
		public  synchronized void  setResultKnown()
		{
			this.usbResultKnown = true;
			notifyAll();
		}
		
		/**
		 * Wakes on setResultKnown or every second to check the flag, so the wait can run up to
		 * about a second past timeout. On timeout it marks the result known and returns normally,
		 * and the caller sees gRet still at -1.
		 */
		public  synchronized void waitForResult(int timeout) throws InterruptedException
		{
			long waitStartTime = System.currentTimeMillis();//msec
			long curTime;
			while(!usbResultKnown){
				wait(1000);//check every 1s
				//check timeout
				curTime = System.currentTimeMillis();
				if (timeout <= curTime - waitStartTime ) {
					usbResultKnown = true;//if has timeout,usbResultKnown = true
					return ;//timeout
				}

			}
			
			return ;
		}
	
		
	}

	private UsbSynchronizer mUsbSynchronizer;

	/**
	 * claim the interface which to be connected.
	 * @return  true: claim interface succeeded</li>false: claim interface failed<br/>
	 */
	private boolean claimInterface()
	{
		//if has already opened the device, close it
		if (null != mDeviceConnection) {
			if (null != mInterface) {
				mDeviceConnection.releaseInterface(mInterface);
		mInterface = null;
				UsbHostLog.d(TAG, "release intf\n");
		}
			mDeviceConnection.close();
			mDeviceConnection = null;
		UsbHostLog.d(TAG, "close device");
		}
		

		boolean ret = false;
		// get usb device connect
		UsbDeviceConnection usbDeviceConnection = mUsbManager.openDevice(mDevice);
		if (null != usbDeviceConnection) {
			//1.first try to claim interface without force
			if (usbDeviceConnection.claimInterface(mInterfaceTemp, false)) {
				
				UsbHostLog.d(TAG, "claim interface-false succeeded");
				mDeviceConnection = usbDeviceConnection;
				mInterface = mInterfaceTemp;
				ret = true;
				//2.if fail to claim, try to disconnect kernel driver if necessary
			} else {
				UsbHostLog.e(TAG, "claim interface-false failed, try claim interface-true");
				if (usbDeviceConnection.claimInterface(mInterfaceTemp, true)) {
				UsbHostLog.d(TAG, "claim interface-true succeeded");
					mDeviceConnection = usbDeviceConnection;
				mInterface = mInterfaceTemp;
				ret = true;
				}else {
					UsbHostLog.e(TAG, "claim interface-true failed");
					usbDeviceConnection.close();
					ret = false;
				}
			}
		} else {
			UsbHostLog.e(TAG, "open usb device failed");
			ret = false;
		}
		return ret;
	}

	/**
	 * ep1 is the first OUT endpoint of type mEndPointXferType, and ep2 the first other matching
	 * endpoint. The method succeeds if either is found; the missing one stays null, and send or
	 * recv then throws. PAX_ENDPOINT_XFER_BULK (2) is the bulk type in UsbConstants.
	 */
	private boolean findEndpoints()
	{
		UsbHostLog.d(TAG, "try findEndpoints");

		UsbEndpoint ep1 = null;//endpoint out ,epOut
		UsbEndpoint ep2 = null;//endpoint in,epIn
		int endpointCount = this.mInterface.getEndpointCount();
		UsbHostLog.d(TAG, "endpoint count = " + endpointCount);
		//Endpoint type must match mEndPointXferType
		for (int j = 0; j < endpointCount; j++) {
			UsbEndpoint EndPnt = this.mInterface.getEndpoint(j);
			// Stops once both are found, but only after the first two endpoints have been
			// examined.
			if (ep1 != null && ep2 != null && j >= 2) {
				break;
				}

			UsbHostLog.d(TAG, "############" + j + "###########");
			UsbHostLog.d(TAG, "" + EndPnt);
			if( EndPnt.getType() == mEndPointXferType ) {
				//--------------  ep1 --------------
				//ep1:Endpoint out
				if (ep1 == null && EndPnt.getDirection() == UsbConstants.USB_DIR_OUT) {
					UsbHostLog
							.d(TAG, "find Out endpoints success : " + EndPnt.getAddress());
					ep1 = EndPnt;
					mEndpointOutMaxSize = ep1.getMaxPacketSize();
					UsbHostLog
							.d(TAG, "Out endpoint MaxPacketSize = " + mEndpointOutMaxSize);
				//--------------  ep2 --------------
				//ep2:Endpoint in
				} else if(ep2 == null){
					UsbHostLog.d(TAG, "find In endpoints success : " + EndPnt.getAddress());
					ep2 = EndPnt;
					mEndpointInMaxSize = ep2.getMaxPacketSize();
					UsbHostLog.d(TAG, "In endpoint MaxPacketSize = " + mEndpointInMaxSize);
				}

			}
		}
		//check ep1 and ep2 
		if ((ep1 == null) && (ep2 == null)) {
			UsbHostLog.e(TAG, "epOut & epIn Not found");
			return false;
		} 
		
		if ((ep1 != null && mEndpointOutMaxSize == -1) 
			|| ((ep2 != null) && (mEndpointInMaxSize == -1))) {
			UsbHostLog.e(TAG,"epOut or epIn max size Not found");
			return false;
		}
		


		//get endpoint 
		mEndpointOut = ep1;
		mEndpointIn = ep2;
		
		return true;//success
	}
	
	private BroadcastReceiver mUsbReceiver = null;//AttachMent or detached receiver
	/**
	 * USB deal with zero length packet
	 * <ul>
	 * <li>device->host: a packet that is a multiple of the max packet size is followed by a zero length packet</li>
	 * <li>host->device: no need to send a zero length packet</li>
	 * </ul>
	 */
	private void processZeroLenPacket() {
		//need to receive the zero-length packet
		byte[] pData = new byte[] {};
		UsbHostLog.w(TAG,"@@@processZeroLenPack-need recv the zero-length packet");
		// Reads zero bytes with a 5 ms timeout to consume the zero-length packet. The result is
		// only logged, and the caller goes on either way.
		int ret = mDeviceConnection.bulkTransfer(mEndpointIn, pData, 0, 5);//timeout: 5 msec
		UsbHostLog.w(TAG,"@@@processZeroLenPack-ret=" + ret);
			return;
	}
	
	/** 
	 * 从byte数组中取int数值，字节序由endian指定
	 * @param src 
	 * @param offset 从数组的第offset位开始 
	 * @param endian 字节序
	 * @return int数值 
	 * @throws IllegalArgumentException

	 */
	private int intFromByteArray(byte[] src, int offset, EEndian endian) throws IllegalArgumentException{
		if (null == src || null == endian) {
			UsbHostLog.e(TAG,"intFromByteArray input arg is null");
			throw new IllegalArgumentException("intFromByteArray input arg is null");
		}
		  int value;
		  if (endian == EEndian.BIG_ENDIAN) {
				value =((src[offset] << 24) & 0xFF000000
						| (src[offset + 1] << 16) & 0xFF0000
						| (src[offset + 2] << 8) & 0xFF00
						| (src[offset + 3]) & 0xFF);
		  } else {
			  value =((src[offset + 3] << 24) & 0xFF000000
						| (src[offset + 2] << 16) & 0xFF0000
						| (src[offset + 1] << 8) & 0xFF00
						| (src[offset]) & 0xFF);
		  }
		return value;
	}

}
