/*
 * Presents several media-source timelines as one concatenated timeline. For each child, in
 * collection order, the constructor records its timeline and uid. It also records the running
 * totals of windows and periods that come before that child. The lookups then map between global
 * indices and child indices through those offset arrays and a uid-to-index map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ConcatTimeline extends ConcatenatedTimelineBase {
    /**
     * Global index of each child's first period; for example, period counts 2, 3 and 1 give [0, 2,
     * 5].
     */
    public final int[] cumulativeCounts;
    /**
     * Global index of each child's first window, built the same way from the window counts.
     */
    public final int[] cumulativePositions;
    public final Object[] keys;
    public final HashMap<Object, Integer> keyToIndex;
    public final Timeline[] sources;
    public final int totalCount;
    public final int totalPositions;

    public ConcatTimeline(Collection<? extends MediaSourceInfo> mediaSources, ShuffleOrder shuffleOrder) {
        super(false, shuffleOrder);
        int positions = 0, counts = 0, i = 0;
        int size = mediaSources.size();
        cumulativeCounts = new int[size];
        cumulativePositions = new int[size];
        sources = new Timeline[size];
        keys = new Object[size];
        keyToIndex = new HashMap<>();
        // Offsets are stored before this child's counts are added, so each entry is the sum over
        // earlier children only.
        for (MediaSourceInfo mediaSource : mediaSources) {
            sources[i] = mediaSource.getTimeline();
            cumulativePositions[i] = positions;
            cumulativeCounts[i] = counts;
            positions += sources[i].getWindowCount();
            counts += sources[i].getPeriodCount();
            keys[i] = mediaSource.getUid();
            // With duplicate uids the later child wins in the map, while keys keeps both.
            keyToIndex.put(keys[i], i);
            i++;
        }
        totalPositions = positions;
        totalCount = counts;
    }

    @Override
    public int getFirstWindowIndexByChildIndex(int peer) {
        return cumulativePositions[peer];
    }

    @Override
    public Timeline getTimelineByChildIndex(int self) {
        return sources[self];
    }

    public List<Timeline> getTimelines() {
        // Returns a fixed-size list view backed by the sources array.
        return Arrays.asList(sources);
    }

    @Override
    public int getPeriodCount() {
        return totalCount;
    }

    @Override
    public int getWindowCount() {
        return totalPositions;
    }

    @Override
    public int getChildIndexByChildUid(Object uid) {
        Integer index = keyToIndex.get(uid);
        // -1 marks a uid that belongs to no child.
        return index == null ? -1 : index;
    }

    @Override
    public int getChildIndexByPeriodIndex(int periodIndex) {
        return SearchUtil.binarySearchFloor(cumulativeCounts, periodIndex + 1, false, false);
    }

    @Override
    public int getChildIndexByWindowIndex(int windowIndex) {
        return SearchUtil.binarySearchFloor(cumulativePositions, windowIndex + 1, false, false);
    }

    @Override
    public Object getChildUidByChildIndex(int self) {
        return keys[self];
    }

    @Override
    public int getFirstPeriodIndexByChildIndex(int peer) {
        return cumulativeCounts[peer];
    }
}
