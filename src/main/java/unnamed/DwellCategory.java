/*
 * Lists three item categories, whose ordinals run from 0 to 2 in declaration order.
 */
package unnamed;

public enum DwellCategory {
    DWELL,
    MEDITATION_COURSE,
    BACKGROUND
}
