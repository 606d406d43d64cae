/*
 * Orders Google API Scope objects by plain string comparison of their scope URIs, casting both
 * arguments to Scope.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    Scope scope = (Scope) obj;
    Scope scope2 = (Scope) obj2;
    return scope.getScopeUri().compareTo(scope2.getScopeUri());
  }
}
