// Stand-in for Play services' server-auth session (sign-in services are not rebuilt here): the app's server side
// of offline access, handed in by whoever creates the client context.
package unnamed;

import java.util.Set;

public interface ServerAuthSession {

    ServerAuthResponse checkServerAuthorization(String accountName, Set scopes);

    boolean uploadServerAuthCode(String authCode, String clientId);
}
