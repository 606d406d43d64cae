/*
 * Abstract strategy that merges a list of Data into one Data, with a factory that creates a
 * subclass by class name through reflection.
 */
package unnamed;

import java.util.List;

import androidx.work.Data;
import androidx.work.Logger;

public abstract class InputMerger {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");

    public static InputMerger createInstance(String className) {
        try {
            // Any failure, such as an unknown class, a missing no-argument constructor or a
            // non-InputMerger type, is logged and gives null, so callers must check the result.
            return (InputMerger) Class.forName(className).newInstance();
        } catch (Exception e) {
            Logger.get().error(TAG, "Trouble instantiating + " + className, e);
            return null;
        }
    }

    public abstract Data merge(List<Data> list);
}
