/*
 * Implements the offline-access calls by submitting one task per call to the given executor, so
 * onTransact does not wait for the session work.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;

class SignInServiceImpl extends OfflineAccessCallbacksStub {
  private final ClientContext clientContext;
  private final ExecutorService executor;

  public SignInServiceImpl(ClientContext clientContext, ExecutorService executor) {
    this.clientContext = clientContext;
    this.executor = executor;
  }

  /**
   * The session is looked up on every call, so each task uses whatever session clientContext
   * returns when that task runs.
   */
  final ServerAuthSession getSession() {
    return this.clientContext.getServerAuthSession();
  }

  @Override
  public void uploadServerAuthCode(String accountName, String authCode, SignInService callback) {
    this.executor.submit(new UploadAuthCodeTask(this, accountName, authCode, callback));
  }

  @Override
  public void checkServerAuthorization(String accountName, List scopes, SignInService callback) {
    this.executor.submit(new CheckServerAuthTask(this, scopes, accountName, callback));
  }
}
