/*
 * Yields integers from first to last by step, with last included, counting up or down by the sign
 * of the step.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
  public final int end;
  public final int step;
  public boolean nextAvailable;
  public int next;

  public IntRangeIterator(int first, int last, int step) {
    this.step = step;
    this.end = last;
    // An empty range starts exhausted: (5, 3, 1) yields nothing, while (1, 5, 2) yields 1, 3 and
    // 5.
    this.nextAvailable = step > 0 ? first <= last : first >= last;
    this.next = !this.nextAvailable ? this.end : first;
  }

  @Override
  public boolean hasNext() {
    return this.nextAvailable;
  }

  @Override
  public int nextInt() {
    int i = this.next;
    // The end is detected only when next equals end, so first must reach last in whole steps.
    if (i == this.end) {
      if (this.nextAvailable) {
        this.nextAvailable = false;
      } else {
        throw new NoSuchElementException();
      }
    } else {
      this.next = this.step + i;
    }
    return i;
  }
}
