/*
 * An immutable record that pairs a dwell id with a sound file name. Equality, hashing and the
 * string form all use both fields. The nested DAO interface stores and queries these records by
 * id, either one at a time or in batches. The Kotlin-style Companion holds no state.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DwellDownload {
  public static final Companion Companion = new Companion(null);
  
  public final long dwellId;
  
  public final String soundFileName;
  
  public DwellDownload(long dwellId, String soundFileName) {
    // Throws for a null name, so code reading soundFileName can assume it is set.
    Intrinsics.checkNotNullParameter(soundFileName, "soundFileName");
    this.dwellId = dwellId;
    this.soundFileName = soundFileName;
  }
  
  public final long getDwellId() {
    return this.dwellId;
  }
  
  public final String getSoundFileName() {
    return this.soundFileName;
  }
  
  @Override
  public boolean equals(Object other) {
    // Returns true at once for the same reference. Otherwise the other object must be a
    // DwellDownload whose id and name both match.
    if (this != other) {
      if (other instanceof DwellDownload) {
        DwellDownload download = (DwellDownload)other;
        if (this.dwellId == download.dwellId && Intrinsics.areEqual(this.soundFileName, download.soundFileName))
          return true; 
      } 
      return false;
    } 
    return true;
  }
  
  @Override
  public int hashCode() {
    int nameHash;
    int i = Long.hashCode(this.dwellId);
    String str = this.soundFileName;
    // The constructor already rejects null, so the 0 branch is never taken for instances built
    // through it.
    if (str != null) {
      nameHash = str.hashCode();
    } else {
      nameHash = 0;
    }
    // Uses the usual 31-based combination: an id hash of 5 and a name hash of 7 give 5*31+7 = 162.
    return i * 31 + nameHash;
  }
  
  @Override
  public String toString() {
    return "DwellDownload(dwellId=" + this.dwellId + ", soundFileName=" + this.soundFileName + ")";
  }
  
  public static interface DwellDownloadDao extends BaseDao<DwellDownload> {
    List<DwellDownload> getAll();
    
    /**
     * A suspending query: the Boolean result is delivered through the continuation, not returned
     * directly.
     */
    Object isDownloaded(long dwellId, kotlin.coroutines.Continuation<? super Boolean> continuation);
    
    List<String> getSoundFileNames(List<Long> dwellIds);
    
    DwellDownload getById(long dwellId);
    
    void deleteById(long dwellId);
    
    List<DwellDownload> getByIds(Long[] dwellIds);
    
    void deleteByIds(List<Long> dwellIds);
  }
  
  /**
   * An empty holder; the marker constructor only delegates to the no-argument one.
   */
  public static final class Companion {
    public Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
