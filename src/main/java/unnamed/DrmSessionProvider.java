package unnamed;

import android.os.Looper;

import com.google.android.exoplayer2.Format;

/**
 * Provides {@link DrmSession}s for {@link Format}s.
 */
public interface DrmSessionProvider {

  /**
   * Gets the type of cryptographic information required for the given {@code format}.
   *
   * @param format The {@link Format}.
   * @return The type of cryptographic information required for the given {@code format}, or null
   *     if a {@link DrmSession} is not required.
   */
  Class<? extends DrmCrypto> getCryptoType(Format format);

  /**
   * Returns a {@link DrmSession} for the given {@code format}.
   *
   * @param playbackLooper The looper associated with the media playback thread.
   * @param listenerDispatcher A {@link SessionEventListener.ListenerDispatcher} passed on with the
   *     request.
   * @param format The {@link Format} that necessitated the {@link DrmSession}.
   * @return The {@link DrmSession} for the {@link Format}; or null if a {@link
   *     DrmSession} is not required.
   */
  DrmSession createDrmSession(
      Looper playbackLooper, SessionEventListener.ListenerDispatcher listenerDispatcher, Format format);

  void prepare();

  void release();

  /**
   * Default provider; only formats that carry DRM init data get a session.
   */
  DrmSessionProvider DEFAULT =
      new DrmSessionProvider() {

        @Override
        public Class<NoOpStub> getCryptoType(Format format) {
          return format.drmInitData != null ? NoOpStub.class : null;
        }

        @Override
        public DrmSession createDrmSession(
            Looper playbackLooper,
            SessionEventListener.ListenerDispatcher listenerDispatcher,
            Format format) {
          if (format.drmInitData == null) {
            return null;
          }
          return new FailedDrmSession(new DrmSession.SessionError(new DrmFailure(1)));
        }

        @Override
        public void prepare() {
          DrmSessionProviderDefaults.prepare(this);
        }

        @Override
        public void release() {
          DrmSessionProviderDefaults.release(this);
        }
      };

}
