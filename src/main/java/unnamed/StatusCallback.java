/*
 * Binder interface that reports a boolean status change through onStatusChanged.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface StatusCallback extends IInterface {
    public void onStatusChanged(boolean value) throws RemoteException;
}
