/*
 * Forwards notifySubscribeExpired across Binder by writing only the interface token and sending
 * transaction 1 through the held IBinder. The Parcel is recycled in finally even if transact
 * throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class SubscribeCallbackProxy implements SubscribeCallback {
    private IBinder binder;

    SubscribeCallbackProxy(IBinder b) {
        this.binder = b;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void notifySubscribeExpired() throws RemoteException {
        Parcel p = Parcel.obtain();
        try {
            p.writeInterfaceToken("com.google.android.gms.nearby.messages.internal.ISubscribeCallback");
            this.binder.transact(1, p, null, 1);
        } finally {
            p.recycle();
        }
    }
}
