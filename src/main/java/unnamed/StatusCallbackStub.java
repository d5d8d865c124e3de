/*
 * Receives status callbacks over Binder. onTransact checks the interface token, decodes the
 * boolean and calls the subclass's onStatusChanged. asInterface returns either a local
 * implementation or a proxy for a remote one.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StatusCallbackStub extends Binder implements StatusCallback {
    public static StatusCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.nearby.messages.internal.IStatusCallback");
        // If queryLocalInterface finds a StatusCallback in this process, it is returned directly;
        // otherwise calls go through StatusCallbackProxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof StatusCallback)) ? new StatusCallbackProxy(iBinder) : (StatusCallback) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.google.android.gms.nearby.messages.internal.IStatusCallback");
                // Any nonzero int means true, matching the 1 or 0 the proxy writes.
                onStatusChanged(data.readInt() != 0);
                return true;
            case 1598968902:
                reply.writeString("com.google.android.gms.nearby.messages.internal.IStatusCallback");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
