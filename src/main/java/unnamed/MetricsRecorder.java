/*
 * Collects float samples per span id into a ValueSeries while recording is enabled, and notifies
 * listeners of samples recorded under "__container".
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MetricsRecorder {
    public boolean enabled = false;
    public final Set<Listener> listeners = new ArraySet<>();

    public final Map<String, ValueSeries> statistics = new HashMap<>();
    // Orders pairs by their value, largest first
    public final Comparator<Pair2<String, Float>> sorter = new Comparator<Pair2<String, Float>>() {
        // For example, values 3 and 5 compare as 1, so 5 sorts first; equal values, and NaN on
        // either side, give 0.
        @Override
        public int compare(Pair2<String, Float> a, Pair2<String, Float> b) {
            float aValue = a.second;
            float bValue = b.second;
            if (bValue > aValue) {
                return 1;
            } else if (aValue > bValue) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    public void record(String spanId, float value) {
        // Disabled by default, so samples are dropped until setEnabled(true); the series for an id
        // is created the first time that id is seen.
        if (!enabled) return;
        ValueSeries statistic = statistics.get(spanId);
        if (statistic == null) {
            statistic = new ValueSeries();
            statistics.put(spanId, statistic);
        }
        statistic.add(value);
        // Only this id reaches listeners, and each listener gets the raw sample rather than a
        // series aggregate.
        if (spanId.equals("__container")) {
            for (Listener listener : listeners) {
                listener.onValueChanged(value);
            }
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public interface Listener {
        void onValueChanged(float value);
    }
}
