/*
 * Server side of the publish callback. onTransact receives Binder calls, checks the interface
 * token and invokes notifyPublishExpired on the subclass. asInterface gives callers either the
 * local object or a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PublishCallbackStub extends Binder implements PublishCallback {
    public static PublishCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.nearby.messages.internal.IPublishCallback");
        // A binder in the same process returns its own PublishCallback from queryLocalInterface,
        // and that object is used directly. Any other binder is wrapped in PublishCallbackProxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof PublishCallback)) ? new PublishCallbackProxy(iBinder) : (PublishCallback) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // enforceInterface checks the token that the proxy wrote first, so the descriptor
                // strings on both sides must match exactly.
                data.enforceInterface("com.google.android.gms.nearby.messages.internal.IPublishCallback");
                notifyPublishExpired();
                return true;
            case 1598968902:
                reply.writeString("com.google.android.gms.nearby.messages.internal.IPublishCallback");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
