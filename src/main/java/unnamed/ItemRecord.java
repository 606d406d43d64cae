/*
 * Holds one entry with a title, URL, timestamp, duration and flag, all fixed at construction; only
 * completed can change, and it always starts false.
 */
package unnamed;

public final class ItemRecord
{
  public final String title;
  public final String url;
  public final long timestamp;
  public final long duration;
  public boolean completed;
  public final boolean flagged;

  public ItemRecord(String title, String url, long timestamp) {
    // The short form leaves the entry unflagged with a zero duration.
    this(title, url, timestamp, false, 0L);
  }

  public ItemRecord(String title, String url, long timestamp, boolean flagged, long duration) {
    this.title = title;
    this.url = url;
    this.timestamp = timestamp;
    this.completed = false;
    this.flagged = flagged;
    this.duration = duration;
  }
}
