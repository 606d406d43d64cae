/*
 * Holds screen state as a key-value map saved and restored through a SavedStateRegistry. restore
 * builds a store from default arguments overlaid with a previously saved bundle. set validates
 * each value against SUPPORTED_TYPES and sends it to a registered StateLiveData or into values.
 * When the registry asks, savedStateProvider first folds each registered provider's bundle into
 * the map under its key, then writes every key and value as two parallel lists that restore reads
 * back by index.
 */
package unnamed;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.savedstate.SavedStateRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

    public final class SavedStateStore {

        /**
         * Per-key nested providers whose bundles are stored under their own key at save time.
         */
        public final Map<String, SavedStateRegistry.SavedStateProvider> providers = new HashMap<>();
        public final Map<String,  ?> liveDataMap = new HashMap<>();

        public final SavedStateRegistry.SavedStateProvider savedStateProvider = new SavedStateRegistry.SavedStateProvider() {

            @Override
            public Bundle saveState() {
                // Iterates a copy of providers, so a provider that changes the map while saving
                // does not break the loop.
                for (Map.Entry<String, SavedStateRegistry.SavedStateProvider> entry : new HashMap<>(providers)
                        .entrySet()) {
                    Bundle entryBundle = entry.getValue().saveState();
                    set(entry.getKey(), entryBundle);
                }
                // Keys and values are added in the same loop, so index i in both lists forms one
                // entry; restore relies on that pairing.
                Set<String> keySet = values.keySet();
                ArrayList keys = new ArrayList<>(keySet.size());
                ArrayList value = new ArrayList<>(keys.size());
                for (String key : keySet) {
                    keys.add(key);
                    value.add(values.get(key));
                }
                Bundle res = new Bundle();
                res.putParcelableArrayList("keys", keys);
                res.putParcelableArrayList("values", value);
                return res;
            }
        };

        /**
         * Matched with isInstance, which is false for primitive class objects such as int.class,
         * so boxed values pass through Serializable instead. Below API 21 the last two entries
         * fall back to int.class and match nothing.
         */
        public static final Class[] SUPPORTED_TYPES = new Class[]{
                boolean.class,
                boolean[].class,
                double.class,
                double[].class,
                int.class,
                int[].class,
                long.class,
                long[].class,
                String.class,
                String[].class,
                Binder.class,
                Bundle.class,
                byte.class,
                byte[].class,
                char.class,
                char[].class,
                CharSequence.class,
                CharSequence[].class,
                ArrayList.class,
                float.class,
                float[].class,
                Parcelable.class,
                Parcelable[].class,
                Serializable.class,
                short.class,
                short[].class,
                SparseArray.class,
                Build.VERSION.SDK_INT >= 21 ? Size.class : int.class,
                Build.VERSION.SDK_INT >= 21 ? SizeF.class : int.class
        };

        /**
         * Defaults go in first, then restored entries overwrite matching keys. With neither bundle
         * the store is empty; with only defaults it holds a copy of them. Restored state missing
         * either list, or with lists of unequal length, throws IllegalStateException.
         */
        public static SavedStateStore restore(Bundle restoredState, Bundle defaultState) {
            if (restoredState == null && defaultState == null) {
                return new SavedStateStore();
            }

            Map<String, Object> values = new HashMap<>();
            if (defaultState != null){
                for (String key : defaultState.keySet()) {
                    values.put(key, defaultState.get(key));
                }
            }

            if (restoredState== null) return new SavedStateStore( values);

            ArrayList keys = restoredState.getParcelableArrayList("keys");
            ArrayList<?> savedValues = restoredState.getParcelableArrayList("values");
            if (keys == null || savedValues == null || keys.size() != savedValues.size()) {
                throw new IllegalStateException("Invalid bundle passed as restored state");
            }
            for (int i = 0; i < keys.size(); i++) {
                values.put((String) keys.get(i),savedValues.get(i));
            }

            return new SavedStateStore(values);

        }

        /**
         * Null is always accepted; anything else must be an instance of one of SUPPORTED_TYPES, or
         * the IllegalArgumentException names its class.
         */
        public static void validateValue(Object value) {
            if (value == null) {
                return;
            }
            for (Class clazz :
                    SUPPORTED_TYPES) {
                //noinspection unchecked
                if (clazz.isInstance(value)) {
                    return;
                }
            }
            throw new IllegalArgumentException("Can't put value with type " + value.getClass()
                    + " into saved state");
        }

        public final Map<String, Object> values;

        public SavedStateStore(Map<String, Object> values) {
            // Copies the map, so later changes to the caller's map do not reach the store.
            this.values = new HashMap<>(values);
        }

        public SavedStateStore() {
            this.values = new HashMap<>();
        }

        public SavedStateRegistry.SavedStateProvider getSavedStateProvider() {
            return savedStateProvider;
        }

        @SuppressWarnings("unchecked")
        public <T> void set(String key, T value) {
            validateValue(value);
            // When a StateLiveData is registered for the key it takes the value, and this method
            // leaves values unchanged.
            StateLiveData liveData = (StateLiveData) liveDataMap.get(key);
            if (liveData != null) {
                liveData.setValue(value);
            } else {
                values.put(key, value);
            }
        }

    }
