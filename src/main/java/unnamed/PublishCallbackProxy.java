/*
 * Client side of a one-method Binder callback. notifyPublishExpired puts the interface token into
 * a pooled Parcel and sends transaction code 1 through the held IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class PublishCallbackProxy implements PublishCallback{

    private IBinder binder;
    PublishCallbackProxy(IBinder b){
        this.binder = b;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public void notifyPublishExpired() throws RemoteException {
        Parcel p = Parcel.obtain();
        try{
            p.writeInterfaceToken("com.google.android.gms.nearby.messages.internal.IPublishCallback");
            this.binder.transact(1,p,null,1);
        }finally {
            // Recycling in finally returns the Parcel to the pool even when transact throws.
            p.recycle();
        }
    }
}
