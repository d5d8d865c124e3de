// Stand-in for Play services' sign-in callbacks binder (sign-in services are not rebuilt here): a local binder
// for SignInCallbacks.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * Unlike Play services' stub, incoming transactions are not dispatched to methods.
 */
public abstract class SignInCallbacksStub extends Binder implements SignInCallbacks {

    public SignInCallbacksStub() {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
