/*
 * Defines a Binder client for a remote service that returns a device identifier string and a
 * limited flag. Stub.asInterface turns an IBinder into an implementation of this interface. If an
 * object of this type is registered in the same process under the descriptor, it is used directly.
 * Otherwise a Proxy marshals each call. Every Proxy call writes the interface token, makes a
 * synchronous transaction with a fixed code, rethrows any remote exception and then reads the
 * reply.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    String getDeviceId() throws RemoteException;

    boolean isLimited() throws RemoteException;

    public static abstract class Stub extends Binder implements DeviceIdInterface {

        /**
         * Returns null for a null binder. The local lookup uses the same descriptor string the
         * Proxy writes as its token, so both must match the service's descriptor.
         */
        public static DeviceIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                return localInterface != null && localInterface instanceof DeviceIdInterface ? (DeviceIdInterface) localInterface : new Proxy(binder);
            }
        }

        public static class Proxy implements DeviceIdInterface {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Code 1 must match the number the service assigns to this method. Flags 0
                    // make the call block until the reply arrives.
                    this.remote.transact(1, data, reply, 0);
                    // Throws if the service reported an exception, so the string is read only
                    // after a successful call.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public boolean isLimited() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The boolean travels as an int, and any nonzero value counts as true.
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
