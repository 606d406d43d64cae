/*
 * Gives Map.Entry implementations equality, hashing and text built only from the abstract getKey
 * and getValue, so a subclass supplies just those two accessors. Null keys and values are handled
 * in every method.
 */
package unnamed;

import java.util.Map;

import com.google.common.base.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
   @Override
   public abstract K getKey();

   @Override
   public abstract V getValue();

   @Override
   public boolean equals(@NullableDecl Object object) {
      // Any Map.Entry can compare equal, whatever its class, as long as key and value both match
      // through null-tolerant Objects.equal.
      if (!(object instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry that = (Map.Entry)object;
         return Objects.equal(this.getKey(), that.getKey()) && Objects.equal(this.getValue(), that.getValue());
      }
   }

   @Override
   public int hashCode() {
      K k = this.getKey();
      V v = this.getValue();
      // XOR of both hashes, with 0 for null; for example Integer key 3 and Integer value 3 give 3
      // ^ 3 = 0.
      return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
   }

   @Override
   public String toString() {
      String s = String.valueOf(this.getKey());
      String s2 = String.valueOf(this.getValue());
      return s + "=" + s2;
   }
}
