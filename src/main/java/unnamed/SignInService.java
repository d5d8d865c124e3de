/*
 * Binder interface for the sign-in service. Its methods fall into session and account setup keyed
 * by an int sessionId, requests that answer through SignInCallbacks or ResolveAccountCallbacks,
 * and two result reports. Those two reports, sendCheckServerAuthResult and sendUploadResult, are
 * what the offline-access tasks in this package call to return their outcomes. Every method can
 * throw RemoteException.
 */
package unnamed;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.CheckServerAuthResult;
import com.google.android.gms.signin.internal.RecordConsentRequest;

public interface SignInService extends IInterface {
  void clearSession(int sessionId) throws RemoteException;

  void setDefaultAccount(int sessionId, Account account, SignInCallbacks callbacks) throws RemoteException;

  void setAccountAccessor(AccountAccessor accessor, int sessionId, boolean enabled) throws RemoteException;

  void authAccount(AuthAccountRequest request, SignInCallbacks callbacks) throws RemoteException;

  void resolveAccount(ResolveAccountRequest request, ResolveAccountCallbacks callbacks) throws RemoteException;

  void sendCheckServerAuthResult(CheckServerAuthResult result) throws RemoteException;

  void recordConsent(RecordConsentRequest request, SignInCallbacks callbacks) throws RemoteException;

  void requestAccount(SignInCallbacks callbacks) throws RemoteException;

  void sendUploadResult(boolean success) throws RemoteException;
}
