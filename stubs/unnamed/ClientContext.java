// Stand-in for Play services' sign-in client context (sign-in services are not rebuilt here): it holds the
// server-auth session that it was given.
package unnamed;

public class ClientContext {

    private final ServerAuthSession session;

    public ClientContext(ServerAuthSession session) {
        this.session = session;
    }

    public ServerAuthSession getServerAuthSession() {
        return session;
    }
}
