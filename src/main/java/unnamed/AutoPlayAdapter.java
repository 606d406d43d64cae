/*
 * Makes a RecyclerView look endless and plays video in the selected row. getItemCount reports
 * Integer.MAX_VALUE, and each adapter position maps to a list index by position modulo the list
 * size, so the items repeat in a loop. Each row shows a cover image loaded with Glide through
 * coverGetter. Its PlayerView stays hidden until the shared PlayerViewHelper reports it visible.
 * autoPlayAt attaches that helper to the row at the selected position. It retries on the main
 * thread every 300 ms while that row cannot be reached yet. Items live in an observable delegate
 * that sorts them and refreshes every row on each assignment.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class AutoPlayAdapter extends RecyclerView.Adapter<AutoPlayAdapter.PlayerViewHolder> {
    public final Supplier<Unit> clickListener;
    public final Function1<BackgroundVideo, CoverModel> coverGetter;
    public final PlayerViewHelper playerViewHelper;
    /**
     * Set on attach and cleared on detach. autoPlayAt treats null as "row not reachable yet" and
     * reschedules itself.
     */
    public RecyclerView recyclerView;
    /**
     * autoPlayAt acts only when its argument still equals this value, so pending retries for an
     * older position do nothing once this changes.
     */
    public int selectedPosition;

    /**
     * Kotlin property metadata passed to itemsDelegate on every get and set. Index 0 describes the
     * items property.
     */
    public static final KProperty[] delegates = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(AutoPlayAdapter.class, "items", "getItems()Ljava/util/List;", 0))};

    public final ReadWriteProperty<Object, Object> itemsDelegate;

    public final class PlayerViewHolder extends RecyclerView.ViewHolder implements PlayerViewHelper.VisibilityListener {
        public final ItemBackgroundViewBinding binding;
        /**
         * Item last bound to this holder. It stays null until bindCover first runs, and
         * attachPlayer uses that to bind the cover itself.
         */
        public BackgroundVideo background;
        public final PlayerView playerView;
        public final BackgroundDrawableTarget mediaHelper;

        public PlayerViewHolder(final ItemBackgroundViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

            PlayerView playerView = binding.playerView;
            Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
            this.playerView = playerView;
            FrameLayout frameLayout = binding.source;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.source");
            mediaHelper = new BackgroundDrawableTarget(frameLayout, false);
            // Color 0 is fully transparent ARGB, so the shutter paints no opaque color while no
            // video frame is shown.
            binding.playerView.setShutterBackgroundColor(0);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Every row calls the same listener, and the call carries no item or position.
                    AutoPlayAdapter.this.clickListener.get();
                }
            });
        }

        /**
         * Registers this holder as the helper's visibility listener before attaching, so the
         * helper's later visibility reports toggle this row's PlayerView. Playback is keyed by the
         * item's background key.
         */
        public final void attachPlayer(BackgroundVideo background, PlayerViewHelper videoViewHelper) {
            Intrinsics.checkNotNullParameter(background, "background");
            Intrinsics.checkNotNullParameter(videoViewHelper, "videoViewHelper");

            // Binds the cover only for a holder that was never bound. Otherwise onBindViewHolder
            // has already done it.
            if (this.background == null) {
                bindCover(background);
            }
            videoViewHelper.setListener(this);
            videoViewHelper.attach(playerView, background.getBackgroundKey());

        }

        public final void bindCover(final BackgroundVideo background) {
            Intrinsics.checkNotNullParameter(background, "background");
            this.background = background;
            CoverModel cover = AutoPlayAdapter.this.coverGetter.invoke(background);
            // Cross-fades the cover in over 100 ms, center-cropped into the source frame.
            BackgroundDrawableTarget target = Glide.with(itemView)
                    .load(cover)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .centerCrop()
                    .into(mediaHelper);

            // Hiding the player on every bind stops a recycled row from showing the previous video
            // until onVisibilityChanged shows it again.
            playerView.setVisibility(View.GONE);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Zoom mode fills the view and crops the video instead of letterboxing it.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            playerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public AutoPlayAdapter(PlayerViewHelper playerViewHelper, Supplier<Unit> clickListener, Function1<? super BackgroundVideo, ? extends CoverModel> coverGetter) {
        Intrinsics.checkNotNullParameter(playerViewHelper, "playerViewHelper");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(coverGetter, "coverGetter");
        this.playerViewHelper = playerViewHelper;
        this.clickListener = clickListener;
        this.coverGetter = (Function1<BackgroundVideo, CoverModel>) coverGetter;
        // The same list serves as initial value and as current value of the observable delegate
        ArrayList list = new ArrayList<>();
        this.itemsDelegate = new ItemsObservable(list, list, this);
    }

    /**
     * Acts only when position is positive and equals selectedPosition, so position 0 never plays.
     * If the RecyclerView, a LinearLayoutManager, the row's view, a PlayerViewHolder or an item is
     * missing, it posts itself again 300 ms later. It keeps doing so until the row appears or
     * selectedPosition moves on.
     */
    public final void autoPlayAt(final int position) {
        if (position > 0 && position == selectedPosition) {
            RecyclerView.LayoutManager layoutManager = (recyclerView != null) ? recyclerView.getLayoutManager() : null;
            LinearLayoutManager linearLayoutManager = (layoutManager instanceof LinearLayoutManager) ? (LinearLayoutManager) layoutManager : null;
            if (linearLayoutManager != null) {
                View findViewByPosition = linearLayoutManager.findViewByPosition(position);
                if (findViewByPosition != null) {
                    RecyclerView.ViewHolder viewHolder = (recyclerView != null) ? recyclerView
                            .getChildViewHolder(findViewByPosition) : null;
                    if (!(viewHolder instanceof AutoPlayAdapter.PlayerViewHolder)) {
                        viewHolder = null;
                    }
                    PlayerViewHolder playerViewHolder = (AutoPlayAdapter.PlayerViewHolder) viewHolder;
                    if (playerViewHolder != null) {
                        // Maps the holder's adapter position through the modulo lookup. A null
                        // result here means items is empty.
                        BackgroundVideo itemAt = AutoPlayAdapter.this.getItemAt(playerViewHolder.getAdapterPosition());
                        if (itemAt != null) {
                            playerViewHolder.attachPlayer(itemAt, AutoPlayAdapter.this.playerViewHelper);
                            return;
                        }
                        scheduleAutoPlay(position, 300L);
                        return;
                    }
                    scheduleAutoPlay(position, 300L);
                    return;
                }
            }
            scheduleAutoPlay(position, 300L);
        }
    }

    public final Integer findPositionById(long id) {
        if (getItems().isEmpty()) {
            return null;
        }
        int size = getItems().size();
        // Start near the middle of the virtually endless list
        int itemCount = Integer.MAX_VALUE / (size * 2);
        Iterator<BackgroundVideo> iterator = getItems().iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // -1 marks that no item carries this id.
                i = -1;
                break;
            }
            if (iterator.next().getBackgroundId() == id) {
                break;
            }
            i++;
        }

        // Example with 4 items and the id at index 2: Integer.MAX_VALUE / 8 = 268435455. That
        // gives 268435455 * 4 + 2 = 1073741822, and 1073741822 % 4 is 2 again. An empty list or an
        // unknown id gives null.
        return i >= 0 ? Integer.valueOf(itemCount * size + i) : null;
    }

    @Override // RecyclerView.Adapter
    public long getItemId(int position) {
        // Folds any adapter position into the range 0 to size-1. For example, position 10 with 4
        // items gives id 2. The id is the list index, so rows showing the same item share it. An
        // empty list would divide by zero, and getItemAt checks for that first.
        return position % getItems().size();
    }

    public final List<BackgroundVideo> getItems() {
        return (List<BackgroundVideo>) this.itemsDelegate.getValue(this, delegates[0]);
    }

    public final BackgroundVideo getItemAt(int position) {
        if (!getItems().isEmpty()) {
            return getItemById(getItemId(position));
        }
        return null;
    }

    public final BackgroundVideo getItemById(long id) {
        // Treats the id as a list index and returns null when it is past the end.
        return getItems().size() > (int) id ? getItems().get((int) id) : null;
    }

    @Override // RecyclerView.Adapter
    public int getItemCount() {
        // Reports an endless count whatever the items are, even an empty list.
        return Integer.MAX_VALUE;
    }

    @Override // RecyclerView.Adapter
    public void onBindViewHolder(AutoPlayAdapter.PlayerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Null only when items is empty. The holder then keeps whatever it showed before.
        BackgroundVideo itemAt = getItemAt(position);
        if (itemAt != null) {
            holder.bindCover(itemAt);
        }
    }

    @Override // RecyclerView.Adapter
    public AutoPlayAdapter.PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBackgroundViewBinding binding = ItemBackgroundViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemBackgroundViewBindin\u2026.context), parent, false)");
        return new AutoPlayAdapter.PlayerViewHolder(binding);
    }

    /**
     * Posts to the main looper, so the retried autoPlayAt always runs on the UI thread. It
     * rechecks selectedPosition when it fires.
     */
    public final void scheduleAutoPlay(final int position, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                autoPlayAt(position);
            }
        }, delay);
    }

    /**
     * The assignment runs ItemsObservable.afterChange, which sorts the given list in place and
     * refreshes all rows.
     */
    public final void setItems(List<BackgroundVideo> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.itemsDelegate.setValue(this, delegates[0], list);
    }

    public final void setSelectedPosition(int i) {
        // Changing this starts no playback by itself. Retries already scheduled for the old
        // position stop at their next check.
        selectedPosition = i;
    }

    @Override // RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override // RecyclerView.Adapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView attachedView = this.recyclerView;
        if (attachedView != null) {
            attachedView.setLayoutManager(null);
        }
        // After this, autoPlayAt finds no RecyclerView and reschedules while its position is still
        // selected.
        this.recyclerView = null;
    }

    /**
     * Kotlin default-argument bridge. Bit 2 of mask means delay was omitted and becomes 1000 ms.
     * Position has no default.
     */
    public static /* synthetic */ void scheduleAutoPlay$default(AutoPlayAdapter adapter, int position, long delay, int mask, Object marker) {
        if ((mask & 2) != 0) {
            delay = 1000;
        }

        adapter.scheduleAutoPlay(position, delay);
    }
}
