/*
 * An immutable value for one category, with its id, display position, title and a recently-added
 * flag, plus the DAO that loads one category by id and stores a list of them. Equality covers
 * every field, so two instances built from the same row compare equal.
 */
package com.jalvetec.app.data.dwell.db;

/**
 * One row of table dwell_category.
 */
public final class DwellCategory {
    private final long id;
    private final int position;
    private final String title;
    private final boolean recentlyAdded;

    public DwellCategory(long id, int position, String title, boolean recentlyAdded) {
        this.id = id;
        this.position = position;
        this.title = title;
        this.recentlyAdded = recentlyAdded;
    }

    public final long getId() {
        return id;
    }

    public final int getPosition() {
        return position;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isRecentlyAdded() {
        return recentlyAdded;
    }

    /** Compared by value, as ViewModelDwellCategories groups the catalogue by category. */
    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null, so equals(null) returns false before any cast is
        // tried.
        if (!(other instanceof DwellCategory)) return false;
        DwellCategory that = (DwellCategory) other;
        return id == that.id && position == that.position && recentlyAdded == that.recentlyAdded && java.util.Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares; a new field must go into both, or
        // equal categories could land in different hash buckets.
        return java.util.Objects.hash(id, position, title, recentlyAdded);
    }

    public interface DwellCategoryDao {
        Object findPlaylist(long id, kotlin.coroutines.Continuation<? super DwellCategory> continuation);
        void insertAll(java.util.List<DwellCategory> categories);
    }
}
