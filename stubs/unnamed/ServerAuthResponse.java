// Stand-in for Play services' server-auth answer (sign-in services are not rebuilt here).
package unnamed;

import java.util.ArrayList;

public class ServerAuthResponse {

    private final boolean requiresAuthCode;
    private final ArrayList scopes;

    public ServerAuthResponse(boolean requiresAuthCode, ArrayList scopes) {
        this.requiresAuthCode = requiresAuthCode;
        this.scopes = scopes;
    }

    public boolean requiresAuthCode() {
        return requiresAuthCode;
    }

    public ArrayList getScopes() {
        return scopes;
    }
}
