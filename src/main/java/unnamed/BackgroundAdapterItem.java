/*
 * Immutable list row for a background, paired with the RecyclerView diff logic that compares such
 * rows. The factory builds a row from a Background, the selected id and the list of downloads.
 * DiffUtil then matches old and new rows by id and compares them with equals. For a changed row it
 * gets a small payload describing a progress or selection change, so only that part needs
 * updating.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundAdapterItem {
    /**
     * Shared factory; the marker argument is null and only routes to the no-argument constructor.
     */
    public static final BackgroundItemFactory FACTORY = new BackgroundItemFactory(null);
    /**
     * One callback instance is shared by diffCallback() and the factory's getDiffCallback().
     */
    public static final DiffUtil.ItemCallback<BackgroundAdapterItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<BackgroundAdapterItem>() {
        @Override
        public boolean areContentsTheSame(final BackgroundAdapterItem oldItem, final BackgroundAdapterItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(final BackgroundAdapterItem oldItem, final BackgroundAdapterItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the id alone, so a row whose title or progress changed is still the same
            // item and is updated in place rather than removed and reinserted.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public Object getChangePayload(final BackgroundAdapterItem oldItem, final BackgroundAdapterItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Progress is checked before selection, so when both differ only a ProgressChange is
            // returned; for example, progress 0.4 to 0.6 plus a selection flip yields
            // ProgressChange(0.6).
            if (oldItem.getDownloadProgress() != newItem.getDownloadProgress()) {
                return new PayloadChange.ProgressChange(newItem.getDownloadProgress());
            }
            if (oldItem.isSelected() != newItem.isSelected()) {
                return new PayloadChange.SelectionChange(newItem.isSelected());
            }
            // Any other difference, such as a new title or thumbnail, gives no payload, so no
            // partial-update object is handed over for that row.
            return null;
        }
    };
    public final long id;
    public final String title;
    public final int position;
    public final String thumbnail;
    public final float downloadProgress;
    /**
     * True when this row's id equals the selected id given to the factory.
     */
    public final boolean isSelected;
    
    public BackgroundAdapterItem(long id, final String title, final int position, final String thumbnail, final float downloadProgress, final boolean isSelected) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.id = id;
        this.title = title;
        this.position = position;
        this.thumbnail = thumbnail;
        this.downloadProgress = downloadProgress;
        this.isSelected = isSelected;
    }
    
    /**
     * Static accessor for the same shared callback instance.
     */
    public static final DiffUtil.ItemCallback diffCallback() {
        return DIFF_CALLBACK;
    }
    
    public final long getId() {
        return this.id;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public final int getPosition() {
        return this.position;
    }
    
    public final String getThumbnail() {
        return this.thumbnail;
    }
    
    public final float getDownloadProgress() {
        return this.downloadProgress;
    }
    
    public final boolean isSelected() {
        return this.isSelected;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Compares every field; Float.compare makes a NaN progress equal to itself and tells 0.0
        // from -0.0, matching the bit-based hash.
        return this == o || (o instanceof BackgroundAdapterItem && this.id == ((BackgroundAdapterItem)o).id && Intrinsics.areEqual(this.title, ((BackgroundAdapterItem)o).title) && this.position == ((BackgroundAdapterItem)o).position && Intrinsics.areEqual(this.thumbnail, ((BackgroundAdapterItem)o).thumbnail) && Float.compare(this.downloadProgress, ((BackgroundAdapterItem)o).downloadProgress) == 0 && this.isSelected == ((BackgroundAdapterItem)o).isSelected);
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, consistent with equals; null
        // strings count as 0, and isSelected adds 1 or 0 at the end.
        final int n = Long.hashCode(this.id) * 31;
        String s = this.title;
        int hashCode = 0;
        int n2;
        if (s != null) {
            n2 = s.hashCode();
        }
        else {
            n2 = 0;
        }
        final int n3 = (n + n2) * 31 + this.position;
        s = this.thumbnail;
        int hashCode2 = hashCode;
        if (s != null) {
            hashCode2 = s.hashCode();
        }
        final int n4 = (n3 * 31 + hashCode2) * 31 + Float.floatToIntBits(this.downloadProgress);
        final boolean isSelected = this.isSelected;
        int n5 = 1;
        int n6 = isSelected ? 1 : 0;
        if (n6 == 0) {
            n5 = n6;
        }
        return n4 + n5;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BackgroundAdapterItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", downloadProgress=");
        sb.append(this.downloadProgress);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }
    
    public static final class BackgroundItemFactory
    {
        public BackgroundItemFactory() {
        }
        
        /**
         * Finds the download whose media id equals the background's media id by a linear scan;
         * when several match, only the first one counts.
         */
        public final BackgroundAdapterItem createItem(final Background background, final long selectedId, final List<DownloadStructure> list) {
            Intrinsics.checkNotNullParameter(background, "background");
            Intrinsics.checkNotNullParameter(list, "downloadedBackgrounds");
            final long id = background.getId();
            final String title = background.getTitle();
            final int position = background.getPosition();
            final String thumbnail = background.getThumbnail();
            final Iterator<DownloadStructure> iterator = list.iterator();
            DownloadStructure downloadStructure;
            // The loop ends with downloadStructure null when the iterator runs out without a
            // match.
            while (true) {
                downloadStructure = null;
                if (!iterator.hasNext()) {
                    break;
                }
                final DownloadStructure downloadStructure2 = iterator.next();
                if (Intrinsics.areEqual(downloadStructure2.getMediaId(), background.getMediaId())) {
                    downloadStructure = downloadStructure2;
                    break;
                }
            }
            // -1 marks a background that has no download entry
            float progress;
            if (downloadStructure != null) {
                progress = downloadStructure.getProgress();
            }
            else {
                progress = -1.0f;
            }
            // Example: background id 7 with selectedId 7 and a matching download at 0.5 gives a
            // selected row with progress 0.5; with no match it gets -1, and selectedId 3 leaves it
            // unselected.
            return new BackgroundAdapterItem(id, title, position, thumbnail, progress, background.getId() == selectedId);
        }
        
        public final DiffUtil.ItemCallback<BackgroundAdapterItem> getDiffCallback() {
            return DIFF_CALLBACK;
        }
        
        public BackgroundItemFactory(final DefaultConstructorMarker marker) {
            this();
        }
    }
    
    /**
     * Base type of the two payload kinds returned by getChangePayload, each carrying only the new
     * value of one field.
     */
    public abstract static class PayloadChange
    {
        public PayloadChange() {
        }
        
        public PayloadChange(final DefaultConstructorMarker marker) {
            this();
        }
        
        public static final class ProgressChange extends PayloadChange
        {
            public final float progress;
            
            public ProgressChange(final float progress) {
                super(null);
                this.progress = progress;
            }
            
            public final float getProgress() {
                return this.progress;
            }
        }
        
        public static final class SelectionChange extends PayloadChange
        {
            public final boolean selected;
            
            public SelectionChange(final boolean selected) {
                super(null);
                this.selected = selected;
            }
            
            public final boolean getSelected() {
                return this.selected;
            }
        }
    }
}
