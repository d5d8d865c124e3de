/*
 * Uploads a server auth code through the current ServerAuthSession as an executor task and reports
 * the boolean outcome to the SignInService callback.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

class UploadAuthCodeTask implements Runnable {
  final SignInServiceImpl service;
  final String authCode;
  final String clientId;
  final SignInService callback;

  UploadAuthCodeTask(SignInServiceImpl service, String authCode, String clientId, SignInService callback) {
    this.service = service;
    this.authCode = authCode;
    this.clientId = clientId;
    this.callback = callback;
  }

  @Override
  public void run() {
    try {
      // The two strings reach the session in the order the constructor received them;
      // SignInServiceImpl passes the account name first and the auth code second.
      boolean success = this.service.getSession().uploadServerAuthCode(this.authCode, this.clientId);
      this.callback.sendUploadResult(success);
    } catch (RemoteException e) {
      Log.e("SignInClientImpl", "RemoteException thrown when processing uploadServerAuthCode callback", e);
    }
  }
}
