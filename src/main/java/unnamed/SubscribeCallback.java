/*
 * Binder interface with a single argument-free call, notifySubscribeExpired.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SubscribeCallback extends IInterface {
    void notifySubscribeExpired() throws RemoteException;
}
