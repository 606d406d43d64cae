/*
 * Wraps a map entry and a consumer callback as a Runnable so that, when run, both are handed to
 * EntryHandler.handleEntry.
 */
package unnamed;

import java.util.Map;

public final class EntryDispatchTask implements Runnable {
  public final Map.Entry entry;
  public final ConsumerCallback consumer;

  public EntryDispatchTask(Map.Entry entry, ConsumerCallback consumer) {
    this.entry = entry;
    this.consumer = consumer;
  }

  public static Runnable create(Map.Entry entry, ConsumerCallback consumer) {
    return new EntryDispatchTask(entry, consumer);
  }

  @Override
  public void run() {
    EntryHandler.handleEntry(entry, consumer);
  }
}
