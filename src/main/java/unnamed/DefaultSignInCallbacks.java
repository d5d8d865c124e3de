/*
 * Gives all four SignInCallbacks methods an empty body, so a subclass overrides only the results
 * it needs and the rest are ignored.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.AuthAccountResult;

public class DefaultSignInCallbacks extends SignInCallbacksStub {
  @Override
  public void onSignInResult(Status status, GoogleSignInAccount account) {
  }

  @Override
  public void onAccountResult(ConnectionResult connectionResult, AuthAccountResult authAccountResult) {
  }

  @Override
  public void onRevokeResult(Status status) {
  }

  @Override
  public void onStatus(Status status) {
  }
}
