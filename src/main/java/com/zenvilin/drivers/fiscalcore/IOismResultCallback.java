/*
 * Binder interface that delivers one result callback across processes. Stub.asInterface returns
 * the local object when the binder lives in this process and otherwise wraps the binder in Proxy.
 * Proxy writes the eight arguments into a Parcel and transacts, and Stub.onTransact on the
 * receiving side reads them back in the same order and calls OismResult. Default is a no-op
 * implementation with no binder.
 */
package com.zenvilin.drivers.fiscalcore;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback for application with result of OISM action.
 */
public interface IOismResultCallback extends IInterface {
    /**
     * Proxy writes this string as the interface token and onTransact checks it, so both ends must
     * use the same string.
     */
    String DESCRIPTOR = "com.zenvilin.drivers.fiscalcore.IOismResultCallback";

    void OismResult(int clientId, int result, String body, String totalSum, String SysInfo, String cancellationSign, String CookieData, String UnicodeData) throws RemoteException;

    abstract class Stub extends Binder implements IOismResultCallback {
        /**
         * This is the only call code, and it must match on both ends because onTransact dispatches
         * on it.
         */
        static final int TRANSACTION_OismResult = (FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            super();
            // Registering the descriptor lets queryLocalInterface find this object, so callers in
            // the same process skip parceling.
            this.attachInterface(this, IOismResultCallback.DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when it implements this interface
         * locally, and a new Proxy otherwise.
         */
        public static IOismResultCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            final IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof IOismResultCallback) {
                return (IOismResultCallback) iface;
            }
            return new IOismResultCallback.Stub.Proxy(obj);
        }

        @Override
        public boolean onTransact(final int code, final android.os.Parcel data, final android.os.Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                // Answers descriptor queries before any token check, because INTERFACE_TRANSACTION
                // lies outside the call range.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                // enforceInterface throws SecurityException when the caller's token differs from
                // DESCRIPTOR, so a mismatched interface is rejected before any argument is read.
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case (IOismResultCallback.Stub.TRANSACTION_OismResult): {
                    // Reads in exactly the order Proxy writes, two ints then six strings;
                    // reordering either side would shift every later field.
                    final int _arg0 = data.readInt();
                    final int _arg1 = data.readInt();
                    final java.lang.String _arg2;
                    _arg2 = data.readString();
                    final java.lang.String _arg3;
                    _arg3 = data.readString();
                    final java.lang.String _arg4;
                    _arg4 = data.readString();
                    final java.lang.String _arg5;
                    _arg5 = data.readString();
                    final java.lang.String _arg6;
                    _arg6 = data.readString();
                    final java.lang.String _arg7;
                    _arg7 = data.readString();
                    OismResult(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
                    // Marks the reply as successful, which is what Proxy's readException expects
                    // to find.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes fall through to Binder, which handles its own system
                    // transactions.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Client-side implementation that forwards each call to the remote binder it holds.
         */
        private static class Proxy implements IOismResultCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void OismResult(final int clientId, final int result, final java.lang.String body, final java.lang.String totalSum, final java.lang.String SysInfo, final java.lang.String cancellationSign, final java.lang.String CookieData, final String UnicodeData) throws RemoteException {
                // Parcels are taken from the pool and recycled in finally, even when transact or
                // readException throws.
                final android.os.Parcel _data = android.os.Parcel.obtain();
                final android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(clientId);
                    _data.writeInt(result);
                    _data.writeString(body);
                    _data.writeString(totalSum);
                    _data.writeString(SysInfo);
                    _data.writeString(cancellationSign);
                    _data.writeString(CookieData);
                    _data.writeString(UnicodeData);
                    // Flags 0 make the call synchronous, so it blocks until the other side
                    // replies.
                    mRemote.transact(IOismResultCallback.Stub.TRANSACTION_OismResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation: OismResult ignores its arguments and asBinder returns null, so it has
     * no binder to pass across processes.
     */
    class Default implements IOismResultCallback {
        @Override
        public void OismResult(final int clientId, final int result, final java.lang.String body, final java.lang.String totalSum, final java.lang.String SysInfo, final java.lang.String cancellationSign, final java.lang.String CookieData, final String UnicodeData) throws RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
