/*
 * Base of an immutable hash set with static factories. construct deduplicates an array into an
 * open-addressing table sized by chooseTableSize. It returns the empty set, a singleton, or a
 * RegularImmutableSet holding the unique elements, table, mask and summed hash. copyOf clones its
 * input before construct, so the caller's array is not mutated. Serialization goes through
 * SerializedForm, which rebuilds the set with copyOf.
 */
package unnamed;

import com.google.errorprone.annotations.concurrent.LazyInit;
import com.google.j2objc.annotations.RetainedWith;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {

   @LazyInit
   @NullableDecl
   @RetainedWith
   public transient ImmutableList<E> asList;


   // Picks a power-of-two table size that keeps the load factor below 0.7.
   public static int chooseTableSize(int setSize) {
      int size = Math.max(setSize, 2);
      if(size < 751619276) {
         // For setSize 5, highestOneBit(4) << 1 is 8, and 8 * 0.7 = 5.6 covers 5, so the result is
         // 8; for 6 the loop doubles once to 16. Sizes of 751619276 or more get the 2^30 cap, and
         // sizes of 2^30 or more fail the argument check.
         int tableSize = Integer.highestOneBit(size - 1) << 1;

         while(tableSize * 0.7 < size) {
            tableSize <<= 1;
         }

         return tableSize;
      } else {
         Preconditions2.checkArgument(size < 1073741824, "collection too large");
         return 1073741824;
      }
   }

   @SuppressWarnings("unchecked")
   public static <E> ImmutableSet<E> construct(int n, Object... elements) {
      // Requires n <= elements.length and overwrites the first n slots of elements, so callers
      // pass an array they own.
      switch(n) {
      case 0:
         return of();
      case 1:
         return of((E) elements[0]);
      default:
         int tableSize = chooseTableSize(n);
         Object[] table = new Object[tableSize];
         int mask = tableSize - 1;
         int hashCode = 0;
         int uniques = 0;

         // Duplicates are dropped; unique elements are moved to the front of the array.
         for(int i = 0; i < n; ++i) {
            Object element = ObjectArrays.checkElementNotNull(elements[i], i);
            int hash = element.hashCode();
            int probe = Hashing.smear(hash);

            while(true) {
               // Linear probing: the smeared hash is masked to a slot and incremented until an
               // empty slot (a new element) or an equal element (a duplicate) is found; the table
               // is larger than n, so an empty slot is available.
               int index = probe & mask;
               Object value = table[index];
               if(value == null) {
                  elements[uniques] = element;
                  table[index] = element;
                  hashCode += hash;
                  ++uniques;
                  break;
               }

               if(value.equals(element)) {
                  break;
               }

               ++probe;
            }
         }

         Arrays.fill(elements, uniques, n, null);
         if(uniques == 1) {
            Object element = elements[0];
            return new SingletonImmutableSet<>((E) element, hashCode);
         } else if(chooseTableSize(uniques) < tableSize / 2) {
            return construct(uniques, elements);
         } else {
            Object[] uniqueElements;
            if(shouldTrim(uniques, elements.length)) {
               uniqueElements = Arrays.copyOf(elements, uniques);
            } else {
               uniqueElements = elements;
            }

            return new RegularImmutableSet<>(uniqueElements, hashCode, table, mask, uniques);
         }
      }
   }

   /**
    * True when fewer than three quarters of the slots are used: for length 8 the bound is 4 + 2 =
    * 6, so 5 unique elements trigger a copy.
    */
   public static boolean shouldTrim(int actualUnique, int expectedUnique) {
      return actualUnique < (expectedUnique >> 1) + (expectedUnique >> 2);
   }

   @SuppressWarnings("unchecked")
   public static <E> ImmutableSet<E> of() {
      return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
   }

   public static <E> ImmutableSet<E> of(E element) {
      return new SingletonImmutableSet<>(element);
   }

   public static <E> ImmutableSet<E> copyOf(E[] elements) {
      switch(elements.length) {
      case 0:
         return of();
      case 1:
         return of(elements[0]);
      default:
         return construct(elements.length, (Object[]) elements.clone());
      }
   }

   @Override
   public ImmutableList<E> asList() {
      ImmutableList<E> result = this.asList;
      if(result == null) {
         result = this.createAsList();
         this.asList = result;
      }

      return result;
   }

   @Override
   public boolean equals(@NullableDecl Object object) {
      if(object == this) {
         return true;
      }
      // The hash comparison is a shortcut only when both sets report isHashCodeFast, which this
      // class returns as false; otherwise Sets.equalsImpl decides.
      if(object instanceof ImmutableSet && this.isHashCodeFast() && ((ImmutableSet<?>) object).isHashCodeFast() && this.hashCode() != object.hashCode()) {
         return false;
      }
      return Sets.equalsImpl(this, object);
   }

   @Override
   public int hashCode() {
      return Sets.b(this);
   }

   public ImmutableList<E> createAsList() {
      return ImmutableList.asImmutableList(this.toArray());
   }

   public boolean isHashCodeFast() {
      return false;
   }

   @Override
   public Object writeReplace() {
      return new ImmutableSet.SerializedForm(this.toArray());
   }

   public static class SerializedForm implements Serializable {

      private static final long serialVersionUID = 0L;
      public final Object[] elements;


      public SerializedForm(Object[] elements) {
         this.elements = elements;
      }

      public Object readResolve() {
         return ImmutableSet.copyOf(this.elements);
      }

   }
}
