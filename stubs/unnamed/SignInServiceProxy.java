// Stand-in for Play services' sign-in service proxy (sign-in services are not rebuilt here): hands back the
// service that the binder carries in this process, or null.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class SignInServiceProxy {

    public static SignInService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
        // A remote binder gives null here; Play services wraps it in a proxy.
        return local instanceof SignInService ? (SignInService) local : null;
    }
}
