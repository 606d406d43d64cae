/*
 * Keeps a process-wide set of rules parsed from a JSON string, each with a name, a value and a
 * list of features. updateRules clears the shared set and refills it through RuleStore.parseRules,
 * while getAllNames and getAllRules return fresh copies built from it. Each getter and static
 * entry point first checks CrashShieldHandler and returns null, or nothing, when the class or
 * object is flagged, and also when a throwable is caught and passed to the handler. Because the
 * set is a CopyOnWriteArraySet, an iteration sees a snapshot even while an update runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureRule {
    public static final RuleStore Companion = new RuleStore(null);
    /**
     * FeatureRule does not override equals, so membership is by object identity and adding a rule
     * with the same fields twice gives two entries.
     */
    public static final Set<FeatureRule> INSTANCES = new CopyOnWriteArraySet<>();
    public final List<String> features;
    public final String name;
    public final String value;

    public FeatureRule(String str, List list, String str2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, list, str2);
    }

    /**
     * Gives RuleStore the shared set behind the same crash-shield check as the public methods.
     */
    public static final Set access$getInstances$cp() {
        if (CrashShieldHandler.isObjectCrashing(FeatureRule.class)) {
            return null;
        }
        try {
            return INSTANCES;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, FeatureRule.class);
            return null;
        }
    }

    /**
     * Returns a copy, so callers can change the list without touching the rule's own.
     */
    public final List<String> getFeatures() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            return new ArrayList<>(this.features);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public final String getName() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public final String getValue() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.value;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public FeatureRule(String str, List<String> list, String str2) {
        this.name = str;
        this.value = str2;
        this.features = list;
    }

    public static final Set<String> getAllNames() {
        if (CrashShieldHandler.isObjectCrashing(FeatureRule.class)) {
            return null;
        }
        try {
            return Companion.getRuleNames();
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, FeatureRule.class);
            return null;
        }
    }

    public static final Set<FeatureRule> getAllRules() {
        if (CrashShieldHandler.isObjectCrashing(FeatureRule.class)) {
            return null;
        }
        try {
            return Companion.getRules();
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, FeatureRule.class);
            return null;
        }
    }

    public static final void updateRules(String str) {
        if (CrashShieldHandler.isObjectCrashing(FeatureRule.class)) {
            return;
        }
        try {
            Companion.storeRules(str);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, FeatureRule.class);
        }
    }

    public static final class RuleStore {
        public RuleStore() {
        }

        public RuleStore(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each top-level key names one rule; values that are not JSON objects, and objects whose
         * "k" is absent or empty, are skipped. For example {"r1":{"k":"a,b","v":"x"}} adds rule r1
         * with features [a, b] and value x.
         */
        public final void parseRules(JSONObject object) {
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject ruleObject = object.optJSONObject(key);
                if (ruleObject != null) {
                    CharSequence k = ruleObject.optString("k");
                    String v = ruleObject.optString("v");
                    Intrinsics.checkNotNullExpressionValue(k, "k");
                    if (k.length() == 0) {
                        continue;
                    }
                    Set set = FeatureRule.access$getInstances$cp();
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    // Splitting keeps empty pieces, so "a,,b" gives three features.
                    List list = StringsKt.split(k, new String[]{","}, false, 0);
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    set.add(new FeatureRule(key, list, v, null));
                }
            }
        }

        /**
         * Gathers names into a HashSet, so a name shared by several rules appears once.
         */
        public final Set<String> getRuleNames() {
            Set<String> set = new HashSet<>();
            for (FeatureRule rule : (Set<FeatureRule>) FeatureRule.access$getInstances$cp()) {
                set.add(rule.getName());
            }
            return set;
        }

        public final Set<FeatureRule> getRules() {
            return new HashSet<>(FeatureRule.access$getInstances$cp());
        }

        /**
         * The set is cleared before parsing, so malformed JSON, which makes the JSONObject
         * constructor throw, leaves no rules at all rather than the previous ones.
         */
        public final void storeRules(String rulesFromServer) {
            Intrinsics.checkNotNullParameter(rulesFromServer, "rulesFromServer");
            try {
                FeatureRule.access$getInstances$cp().clear();
                parseRules(new JSONObject(rulesFromServer));
            } catch (JSONException e) {
                // Malformed rules are ignored.
            }
        }
    }
}
