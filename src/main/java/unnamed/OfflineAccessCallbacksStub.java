/*
 * Receives IOfflineAccessCallbacks transactions over Binder, unpacks their arguments and hands
 * them to the abstract checkServerAuthorization and uploadServerAuthCode methods. The descriptor
 * string is attached in the constructor and checked on each call, so both ends must use the same
 * text.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public abstract class OfflineAccessCallbacksStub extends Binder implements OfflineAccessCallbacks {
  public OfflineAccessCallbacksStub() {
    this.attachInterface(this, "com.google.android.gms.signin.internal.IOfflineAccessCallbacks");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean handled = true;
    switch (code) {
      // interface transaction: reply with the descriptor
      case 1598968902:
        reply.writeString("com.google.android.gms.signin.internal.IOfflineAccessCallbacks");
        break;
      case 2:
        // Arguments are read in the order the caller wrote them: account name, Scope list, then
        // the callback binder wrapped by SignInServiceProxy.
        data.enforceInterface("com.google.android.gms.signin.internal.IOfflineAccessCallbacks");
        String scopeAccountName = data.readString();
        List scopes = data.createTypedArrayList(Scope.CREATOR);
        SignInService scopeCallback = SignInServiceProxy.asInterface(data.readStrongBinder());
        this.checkServerAuthorization(scopeAccountName, scopes, scopeCallback);
        // The reply only reports that no exception occurred; any result has to travel back through
        // the callback.
        reply.writeNoException();
        break;
      case 3:
        data.enforceInterface("com.google.android.gms.signin.internal.IOfflineAccessCallbacks");
        String accountName = data.readString();
        String authCode = data.readString();
        SignInService uploadCallback = SignInServiceProxy.asInterface(data.readStrongBinder());
        this.uploadServerAuthCode(accountName, authCode, uploadCallback);
        reply.writeNoException();
        break;
      default:
        // Other codes fall back to Binder's own handling, whose return value becomes the result of
        // this method.
        handled = super.onTransact(code, data, reply, flags);
    }

    return handled;
  }
}
