/*
 * Sends onStatusChanged calls across Binder. The boolean is written after the interface token,
 * transaction 1 goes through the held IBinder, and the Parcel is recycled afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class StatusCallbackProxy implements StatusCallback{
    private IBinder binder;

        StatusCallbackProxy(IBinder b){
            this.binder = b;
        }
        @Override
        public IBinder asBinder() {
            return this.binder;
        }

        @Override
        public void onStatusChanged(boolean value) throws RemoteException {
            Parcel p=Parcel.obtain();
            try{
                p.writeInterfaceToken("com.google.android.gms.nearby.messages.internal.IStatusCallback");
                // Written as int 1 or 0; the stub reads any nonzero value as true.
                p.writeInt(!value?0:1);
                this.binder.transact(1,p,null,1);
            }finally {
                p.recycle();
            }
        }

}
