/*
 * A Session that carries only an error: it reports no crypto and no key status, a fixed state of
 * 1, does not play clear samples, and does nothing on acquire or release.
 */
package unnamed;

import java.util.Map;

public final class EmptySession implements Session {

	public final SessionException key;

	public EmptySession(SessionException error) {
		this.key = Checks.checkNotNull(error);
	}

	@Override
	public SessionException getError() {
		return this.key;
	}

	@Override
	public boolean playsClearSamples() {
		return false;
	}

	@Override
	public SessionCrypto getCrypto() {
		return null;
	}

	@Override
	public Map<String, String> queryKeyStatus() {
		return null;
	}

	@Override
	public int getState() {
		return 1;
	}

	@Override
	public void acquire(SessionEventListener.ListenerDispatcher listenerDispatcher) {
	}

	@Override
	public void release(SessionEventListener.ListenerDispatcher listenerDispatcher) {
	}
}
