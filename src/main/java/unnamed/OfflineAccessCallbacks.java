/*
 * Binder interface for two offline-access calls, each naming an account and a SignInService that
 * receives the outcome.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface OfflineAccessCallbacks extends IInterface {
  void uploadServerAuthCode(String accountName, String authCode, SignInService callback);

  void checkServerAuthorization(String accountName, List scopes, SignInService callback);
}
