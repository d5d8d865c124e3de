// Stand-in for Play services' resolve-account callbacks interface (sign-in services are not rebuilt here).
package unnamed;

import android.os.IInterface;

public interface ResolveAccountCallbacks extends IInterface {
}
