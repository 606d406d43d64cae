/*
 * Supplies an auth token, optionally force-refreshed, and an id asynchronously.
 */
package unnamed;

public interface IdentityProvider {
  AsyncResult<AuthToken> fetchToken(boolean forceRefresh);

  AsyncResult<String> getId();
}
