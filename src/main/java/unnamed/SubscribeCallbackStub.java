/*
 * Receives subscribe-expired callbacks over Binder. On code 1, onTransact verifies the interface
 * token and calls the subclass's notifySubscribeExpired. asInterface picks either a local
 * implementation or a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SubscribeCallbackStub extends Binder implements SubscribeCallback {
    /**
     * A null binder gives null rather than a proxy, so callers must handle a missing callback.
     */
    public static SubscribeCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.nearby.messages.internal.ISubscribeCallback");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof SubscribeCallback)) ? new SubscribeCallbackProxy(iBinder) : (SubscribeCallback) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // The token check must pass before the callback runs, and the descriptor must
                // equal the one SubscribeCallbackProxy writes.
                data.enforceInterface("com.google.android.gms.nearby.messages.internal.ISubscribeCallback");
                notifySubscribeExpired();
                return true;
            case 1598968902:
                reply.writeString("com.google.android.gms.nearby.messages.internal.ISubscribeCallback");
                return true;
            default:
                // Other codes go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
