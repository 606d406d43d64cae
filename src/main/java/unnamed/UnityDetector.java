/*
 * Reports whether the volatile framework name starts with "Unity."; the match is case-sensitive
 * and gives false while the name is null.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class UnityDetector {
  public static final UnityDetector INSTANCE = new UnityDetector();
  public static volatile String frameworkName;

  public static final String getFrameworkName() {
    return frameworkName;
  }

  public static final boolean isUnity() {
    String str = frameworkName;
    return str != null && StringsKt.startsWith(str, "Unity.", false);
  }
}
