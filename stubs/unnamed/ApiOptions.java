// Stand-in for Play services' API options marker interface (Play services are not served).
package unnamed;

public interface ApiOptions {
}
