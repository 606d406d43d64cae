/*
 * Holds one immutable entry of the downloads list: id, title, thumbnail, a selected flag, a
 * three-state Selection, a title background colour and a category. The full constructor rejects a
 * null id or selection. The mask-taking constructor and copy$default choose, bit by bit, between
 * passed values and defaults or this item's own values. equals and hashCode cover all seven
 * fields, so two items are equal only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of the downloads list (a background, dwell or meditation course). Backgrounds call it
 * SelectableMediaItem, dwells PlaybackItem and courses SelectableItem; all build this class.
 */
public final class DownloadItem {
    private final String id;
    private final String title;
    private final String thumbnail;
    private final boolean selected;
    private final Selection selection;
    private final String titleBackgroundColor;
    private final DwellCategory category;

    public DownloadItem(String id, String title, String thumbnail, boolean selected, Selection selection, String titleBackgroundColor, DwellCategory category) {
        // Throws NullPointerException naming the parameter when id or selection is null; title,
        // thumbnail, colour and category may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(selection, "selection");
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.selected = selected;
        this.selection = selection;
        this.titleBackgroundColor = titleBackgroundColor;
        this.category = category;
    }

    /**
     * Default-argument bridge: bit 5 of mask leaves titleBackgroundColor null.
     */
    public DownloadItem(String id, String title, String thumbnail, boolean selected, Selection selection, String titleBackgroundColor, DwellCategory category, int mask, DefaultConstructorMarker marker) {
        // Only bit 5 (value 32) is read here: mask 32 gives a null colour whatever was passed, and
        // any other bits leave every argument as given.
        this(id, title, thumbnail, selected, selection, (mask & 32) != 0 ? null : titleBackgroundColor, category);
    }

    /**
     * Copy with default arguments: each set bit i of mask keeps this item's value for argument i.
     */
    public static DownloadItem copy$default(DownloadItem item, String id, String title, String thumbnail, boolean selected, Selection selection, String titleBackgroundColor, DwellCategory category, int mask, Object marker) {
        // Example: mask 126 (bits 1 to 6) keeps everything but the id, which gives the same item
        // under a new id; mask 0 takes every passed argument.
        return new DownloadItem(
                (mask & 1) != 0 ? item.id : id,
                (mask & 2) != 0 ? item.title : title,
                (mask & 4) != 0 ? item.thumbnail : thumbnail,
                (mask & 8) != 0 ? item.selected : selected,
                (mask & 16) != 0 ? item.selection : selection,
                (mask & 32) != 0 ? item.titleBackgroundColor : titleBackgroundColor,
                (mask & 64) != 0 ? item.category : category);
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final Selection getSelection() {
        return selection;
    }

    public final String getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public final DwellCategory getCategory() {
        return category;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadItem)) {
            return false;
        }
        DownloadItem other = (DownloadItem) obj;
        // id uses equals because the constructor guarantees it is non-null; nullable strings go
        // through Objects.equals, and selection and category are compared by reference.
        return id.equals(other.id) && java.util.Objects.equals(title, other.title) && java.util.Objects.equals(thumbnail, other.thumbnail)
                && selected == other.selected && selection == other.selection
                && java.util.Objects.equals(titleBackgroundColor, other.titleBackgroundColor) && category == other.category;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal items hash alike.
        return java.util.Objects.hash(id, title, thumbnail, selected, selection, titleBackgroundColor, category);
    }

    public enum Selection {
        NONE,
        SELECTED,
        NOT_SELECTED
    }
}
