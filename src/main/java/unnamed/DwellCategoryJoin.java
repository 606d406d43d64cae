/*
 * Value pair linking a dwell id to a dwell category id, with equality, hashing and text form all
 * based on both ids. The nested DAO interface declares coroutine-style queries that return the
 * dwells of one category, of one home category, or all dwells, plus a live list of summaries.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvetec.app.data.dwell.db.Dwell;

import java.util.List;

public final class DwellCategoryJoin {
  public final long dwellId;
  public final long dwellCategoryId;

  public DwellCategoryJoin(long dwellId, long dwellCategoryId) {
    this.dwellId = dwellId;
    this.dwellCategoryId = dwellCategoryId;
  }

  public final long getDwellCategoryId() {
    return dwellCategoryId;
  }

  public final long getDwellId() {
    return dwellId;
  }

  @NonNull
  @Override
  public String toString() {
    return (new StringBuilder()).append("DwellCategoryJoin(dwellId=").append(
        dwellId).append(", dwellCategoryId=").append(dwellCategoryId).append(
            ')').toString();
  }

  @Override
  public int hashCode() {
    // Combines the ids as 31 * hash(dwellId) + hash(dwellCategoryId), so equal pairs hash alike;
    // small longs hash to themselves, so (5, 7) gives 31 * 5 + 7 = 162.
    return Long.valueOf(dwellId).hashCode() * 31 + Long.valueOf(
        dwellCategoryId).hashCode();
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Identity returns true at once; otherwise only another DwellCategoryJoin with both ids equal
    // matches, and null fails the instanceof test.
    if (this != other) {
      if (other instanceof DwellCategoryJoin) {
        DwellCategoryJoin dwellCategoryJoin = (DwellCategoryJoin) other;
        if (dwellId == dwellCategoryJoin.dwellId && dwellCategoryId
            == dwellCategoryJoin.dwellCategoryId) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public interface DwellCategoryJoinDao extends
      BaseDao<DwellCategoryJoin> {

    /**
     * Methods that take a Continuation and return Object follow the Kotlin suspend calling
     * convention, so the list arrives through the continuation or as the return value.
     */
    @Nullable
    Object getDwellsForCategory(long dwellCategoryId,
        @NonNull Continuation<? super List<Dwell>> continuation);

    /** Every listed dwell with its category and whether it is downloaded, by category and dwell position. */
    androidx.lifecycle.LiveData<List<DwellSummary>> observeSummaries();

    @Nullable
    Object getAllDwells(
        @NonNull Continuation<? super List<Dwell>> continuation);

    /** The rests of one home category (table home_category_rest_join), by position. */
    @Nullable
    Object getDwellsForId(long homeCategoryId,
        @NonNull Continuation<? super List<Dwell>> continuation);
  }
}
