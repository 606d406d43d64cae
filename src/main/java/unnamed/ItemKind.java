package unnamed;

/**
 * What a CategoryItem stands for.
 */
public enum ItemKind {
    MEDITATION,
    REST
}
