/*
 * Runs one checkServerAuthorization request as an executor task. It queries the current
 * ServerAuthSession for the account and scopes, wraps the answer in a CheckServerAuthResult and
 * sends it to the caller's SignInService.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.signin.internal.CheckServerAuthResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class CheckServerAuthTask implements Runnable {
  final SignInServiceImpl service;
  final List scopes;
  final String accountName;
  final SignInService callback;

  CheckServerAuthTask(SignInServiceImpl service, List scopes, String accountName, SignInService callback) {
    this.service = service;
    this.scopes = scopes;
    this.accountName = accountName;
    this.callback = callback;
  }

  @Override
  public void run() {
    try {
      ServerAuthSession session = this.service.getSession();
      // Copying into a read-only set drops duplicate scopes and stops the session from changing
      // the caller's list. A null list would throw here, and this catch does not handle that.
      Set scopeSet = Collections.unmodifiableSet(new HashSet(this.scopes));
      ServerAuthResponse response = session.checkServerAuthorization(this.accountName, scopeSet);
      CheckServerAuthResult result = new CheckServerAuthResult(response.requiresAuthCode(), response.getScopes());
      this.callback.sendCheckServerAuthResult(result);
    } catch (RemoteException e) {
      Log.e("SignInClientImpl", "RemoteException thrown when processing checkServerAuthorization callback", e);
    }
  }
}
