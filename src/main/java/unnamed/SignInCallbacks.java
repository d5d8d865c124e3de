/*
 * Binder callback interface through which sign-in work reports back. It can deliver a bare Status,
 * an account result paired with a ConnectionResult, a sign-in result with its account, or a revoke
 * status. Each call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.AuthAccountResult;

public interface SignInCallbacks extends IInterface {
  void onStatus(Status status) throws RemoteException;

  void onAccountResult(ConnectionResult connectionResult, AuthAccountResult authAccountResult) throws RemoteException;

  void onSignInResult(Status status, GoogleSignInAccount account) throws RemoteException;

  void onRevokeResult(Status status) throws RemoteException;
}
