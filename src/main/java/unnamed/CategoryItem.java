/*
 * An immutable holder for one category list entry: its id, title, author, two thumbnail strings,
 * kind, lock flag and new flag, plus the id and name of its category. The constructor stores each
 * argument as given, with no checks, so nulls pass straight through to the getters. equals is not
 * overridden, so two entries built from the same values are still different objects to equals and
 * to hashed collections.
 */
package unnamed;

/**
 * A course or dwell as an entry of a category list.
 */
public final class CategoryItem {
    private final long id;
    private final String title;
    private final String author;
    private final String thumbnail;
    /**
     * A second thumbnail string kept beside thumbnail. Both are returned exactly as they were
     * passed in.
     */
    private final String thumbnailFeatured;
    private final ItemKind kind;
    private final boolean locked;
    private final long categoryId;
    /**
     * Held as plain text; nothing here parses it into a colour.
     */
    private final String titleBackgroundColor;
    private final boolean isNew;
    private final String categoryName;

    /**
     * The arguments are taken in field order, which matters because several neighbouring ones
     * share a type (the four leading Strings, then categoryId after locked).
     */
    public CategoryItem(long id, String title, String author, String thumbnail, String thumbnailFeatured, ItemKind kind, boolean locked, long categoryId, String titleBackgroundColor, boolean isNew, String categoryName) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.thumbnail = thumbnail;
        this.thumbnailFeatured = thumbnailFeatured;
        this.kind = kind;
        this.locked = locked;
        this.categoryId = categoryId;
        this.titleBackgroundColor = titleBackgroundColor;
        this.isNew = isNew;
        this.categoryName = categoryName;
    }

    public final long getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final String getThumbnailFeatured() {
        return thumbnailFeatured;
    }

    public final ItemKind getKind() {
        return kind;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final long getCategoryId() {
        return categoryId;
    }

    public final String getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public final boolean isNew() {
        return isNew;
    }

    public final String getCategoryName() {
        return categoryName;
    }
}
