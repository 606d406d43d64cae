package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind of a home category, as the category_type text the server sends and the database keeps.
 */
public final class HomeCategoryType {
    private final String value;

    public HomeCategoryType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof HomeCategoryType && value.equals(((HomeCategoryType) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
