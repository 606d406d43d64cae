package unnamed;

/**
 * Room converter between HomeCategoryType and the category_type column text.
 */
public final class CategoryTypeConverter {
    public String fromCategoryType(HomeCategoryType type) {
        return type == null ? null : type.getValue();
    }

    public HomeCategoryType toCategoryType(String value) {
        return value == null ? null : new HomeCategoryType(value);
    }
}
