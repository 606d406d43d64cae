/*
 * An immutable holder of a category's title, id, position and two flags. equals and hashCode both
 * cover all five fields, so two instances built from the same values act as one key in hashed maps
 * or groupings.
 */
package unnamed;

/**
 * The category half of a CategoryWithCourse row.
 */
public final class CategoryInfo {
    private final String title;
    private final long id;
    private final int position;
    private final boolean isFeatured;
    private final boolean isDaily;

    public CategoryInfo(String title, long id, int position, boolean isFeatured, boolean isDaily) {
        this.title = title;
        this.id = id;
        this.position = position;
        this.isFeatured = isFeatured;
        this.isDaily = isDaily;
    }

    public final String getTitle() {
        return title;
    }

    public final long getId() {
        return id;
    }

    public final int getPosition() {
        return position;
    }

    public final boolean isFeatured() {
        return isFeatured;
    }

    public final boolean isDaily() {
        return isDaily;
    }

    /** Equal by value, so the catalogue groups a category's rows together. */
    @Override
    public boolean equals(Object other) {
        // Also false for null. The class is final, so no subclass can make the comparison uneven.
        if (!(other instanceof CategoryInfo)) return false;
        CategoryInfo that = (CategoryInfo) other;
        // The title is compared last and through Objects.equals, so two null titles count as
        // equal.
        return id == that.id && position == that.position && isFeatured == that.isFeatured && isDaily == that.isDaily
                && java.util.Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances always get equal hash
        // codes.
        return java.util.Objects.hash(title, id, position, isFeatured, isDaily);
    }
}
