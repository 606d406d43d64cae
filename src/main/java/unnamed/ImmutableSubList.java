/*
 * Presents a window of length elements of a parent BaseImmutableList starting at offset, without
 * copying. Each index is range-checked against the window and then shifted by offset into the
 * parent. getOffset and getEnd report the window's bounds within the shared backing array.
 */
package unnamed;

public final class ImmutableSubList extends BaseImmutableList {
   public final BaseImmutableList parentList;
   /**
    * offset and length are marked transient, so serialization skips them.
    */
   public final transient int offset;
   public final transient int length;

   public ImmutableSubList(BaseImmutableList parentList, int offset, int length) {
      this.parentList = parentList;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final Object get(int index) {
      // Checked against this view's length, not the parent's; with offset 2, get(0) returns
      // parent.get(2) and get(length) throws.
      Preconditions.checkElementIndex(index, this.length, "index");
      return this.parentList.get(index + this.offset);
   }

   @Override
   public final BaseImmutableList subList(int fromIndex, int toIndex) {
      Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
      BaseImmutableList parent = this.parentList;
      int start = this.offset;
      // The shifted bounds go back to the parent, so a sublist of a sublist is built directly on
      // the parent instead of nesting views; with offset 2, subList(1, 3) asks the parent for
      // 3..5.
      return parent.subList(fromIndex + start, toIndex + start);
   }

   @Override
   public final boolean isPartialView() {
      // Always true: this list covers only part of the storage it shares.
      return true;
   }

   @Override
   public final Object[] backingArray() {
      return this.parentList.backingArray();
   }

   @Override
   public final int getOffset() {
      // Offsets add up through the parent; a parent at offset 3 and this offset 2 give 5.
      return this.parentList.getOffset() + this.offset;
   }

   @Override
   public final int getEnd() {
      // One past the last backing-array slot; for parent offset 3, offset 2 and length 4 this is
      // 9.
      return this.parentList.getOffset() + this.offset + this.length;
   }
}
