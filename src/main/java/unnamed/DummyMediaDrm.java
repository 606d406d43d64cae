/*
 * Implements MediaDrmBridge with no working DRM behind it. openSession fails with a checked
 * MediaDrmException, and most other session and key operations throw IllegalStateException.
 * provideProvisionResponse, release and setOnEventListener do nothing. getCryptoType reports
 * UnsupportedDrmCrypto.
 */
package unnamed;

import android.media.MediaDrmException;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DummyMediaDrm implements MediaDrmBridge {
  @Override
  public void closeSession(byte[] sessionId) {
    throw new IllegalStateException();
  }
  
  @Override
  public DrmCrypto createMediaCrypto(byte[] sessionId) {
    throw new IllegalStateException();
  }
  
  @Override
  public Class<UnsupportedDrmCrypto> getCryptoType() {
    return UnsupportedDrmCrypto.class;
  }
  
  @Override
  public MediaDrmBridge.KeyRequest getKeyRequest(byte[] scope, List<DrmInitData.SchemeData> schemeDatas, int keyType, HashMap<String, String> parameters) {
    throw new IllegalStateException();
  }
  
  @Override
  public MediaDrmBridge.ProvisionRequest getProvisionRequest() {
    throw new IllegalStateException();
  }
  
  @Override
  public byte[] openSession() throws MediaDrmException {
    // The checked MediaDrmException comes through the declared throws clause, unlike the unchecked
    // IllegalStateException thrown by the other methods.
    throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
  }
  
  @Override
  public byte[] provideKeyResponse(byte[] scope, byte[] response) {
    throw new IllegalStateException();
  }
  
  @Override
  public void provideProvisionResponse(byte[] response) {}
  
  @Override
  public Map<String, String> queryKeyStatus(byte[] sessionId) {
    throw new IllegalStateException();
  }
  
  @Override
  public void release() {}
  
  @Override
  public void restoreKeys(byte[] sessionId, byte[] keySetId) {
    throw new IllegalStateException();
  }
  
  @Override
  public void setOnEventListener(MediaDrmBridge.EventListener listener) {}
}
