// Stand-in for Play services' nearby publish callback interface (Play services are not served).
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface PublishCallback extends IInterface {
    void notifyPublishExpired() throws RemoteException;
}
