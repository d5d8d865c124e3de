// Stand-in for Play services' account accessor interface (sign-in services are not rebuilt here).
package unnamed;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
