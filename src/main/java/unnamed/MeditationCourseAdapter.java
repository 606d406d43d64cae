/*
 * Binds each MeditationItem to an item_meditation row: title, description, a duration string and a
 * status icon. A click on the row forwards the item to the constructor's callback. List changes go
 * through ListAdapter, whose diff matches rows by id and rebinds them only when one of the
 * compared fields changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The meditations of MeditationCourseFragment's course, one item_meditation row each; a tap on a
 * row hands its meditation to the fragment's click callback.
 */
public final class MeditationCourseAdapter extends ListAdapter<MeditationItem, MeditationCourseAdapter.ViewHolder> {
    private static final DiffUtil.ItemCallback<MeditationItem> DIFF = new DiffUtil.ItemCallback<MeditationItem>() {
        @Override
        public boolean areItemsTheSame(MeditationItem oldItem, MeditationItem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(MeditationItem oldItem, MeditationItem newItem) {
            // Description is not compared, so a change to it alone leaves the row's text as it
            // was.
            return oldItem.getTitle().equals(newItem.getTitle()) && oldItem.isLocked() == newItem.isLocked()
                    && oldItem.isPassed() == newItem.isPassed() && oldItem.getDuration() == newItem.getDuration();
        }
    };

    private final Function1<MeditationItem, Unit> onClick;

    public MeditationCourseAdapter(Function1<MeditationItem, Unit> onClick) {
        super(DIFF);
        this.onClick = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMeditationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MeditationItem item = getItem(position);
        ItemMeditationBinding binding = holder.binding;
        binding.itemTitle.setText(item.getTitle());
        binding.itemDescription.setText(item.getDescription());
        // The int duration fills the format argument of the meditation_duration_minutes string.
        binding.itemDuration.setText(binding.getRoot().getContext().getString(R.string.meditation_duration_minutes, item.getDuration()));
        // Locked takes precedence: a locked item shows the lock icon even if passed; otherwise a
        // passed item shows the passed icon and anything else the play icon.
        binding.itemIcon.setImageResource(item.isLocked() ? R.drawable.ic_lock
                : item.isPassed() ? R.drawable.ic_suggestion_passed : R.drawable.ic_player_play);
        // The listener captures the item bound here, and each rebind replaces it, so a recycled
        // row never reports the item it showed before.
        binding.getRoot().setOnClickListener(v -> onClick.invoke(item));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMeditationBinding binding;

        ViewHolder(ItemMeditationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
