/*
 * Abstract base for tasks whose call() produces an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public abstract class BundleTask implements Callable<Bundle> {
}
