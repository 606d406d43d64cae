/*
 * Shows social invites in a RecyclerView as two kinds of row: active invites (SocialInviteData)
 * and RemovedInvite entries. getItemViewType picks the kind, onCreateViewHolder inflates the same
 * item layout for both, and onBindViewHolder sends each row to InviteViewHolder.bind or
 * RemoveViewHolder.applyRemovedState. Click handlers are attached once, when a holder is created.
 * On each tap they look up the item at the holder's current adapter position and pass it to the
 * accept, remove or resend callback given to the constructor. Avatars load through the shared
 * Glide RequestManager.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.jalvetec.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SocialInviteAdapter extends BaseListAdapter<SocialInviteModel, RecyclerView.ViewHolder> {

    public final Function1<SocialInviteData, Unit> acceptListener;
    public final Function1<SocialInviteData, Unit> removeListener;
    public final Function1<SocialInviteData, Unit> resendListener;
    public final RequestManager glideRequests;

    public SocialInviteAdapter(final Function1<? super SocialInviteData, Unit> acceptListener,
                        final Function1<? super SocialInviteData, Unit> removeListener,
                        final Function1<? super SocialInviteData, Unit> resendListener,
                        final RequestManager glideRequests) {

        // The base list adapter uses ITEM_CALLBACK to diff each new list against the current one.
        super(ITEM_CALLBACK);
        // The casts narrow the wildcard callback types so the fields can be invoked with a
        // SocialInviteData argument.
        this.acceptListener = (Function1<SocialInviteData, Unit>) acceptListener;

        this.removeListener = (Function1<SocialInviteData, Unit>) removeListener;

        this.glideRequests = glideRequests;

        this.resendListener = (Function1<SocialInviteData, Unit>) resendListener;
    }

    @Override
    public int getItemViewType(final int position) {
        // RemovedInvite items map to 0. Every other model maps to 1, including any that is neither
        // RemovedInvite nor SocialInviteData.
        return getItem(position) instanceof RemovedInvite ? VIEW_TYPE_REMOVED : VIEW_TYPE_INVITE;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        SocialInviteModel item = getItem(position);

        // Both the item and the holder are type-checked. If they do not match, the row is left as
        // it was last bound.
        if (item instanceof RemovedInvite) {
            if (holder instanceof RemoveViewHolder) {
                ((RemoveViewHolder) holder).applyRemovedState();
            }
        } else if (item instanceof SocialInviteData) {
            if (holder instanceof InviteViewHolder) {
                ((InviteViewHolder) holder).bind((SocialInviteData) item);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Any view type other than 0 gets an InviteViewHolder. The removed row reuses the invite
        // layout and only hides controls and fades the avatar.
        if (viewType != VIEW_TYPE_REMOVED) {
            ItemSocialInviteBinding binding = ItemSocialInviteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new InviteViewHolder(binding);
        } else {
            ItemSocialInviteBinding binding = ItemSocialInviteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new RemoveViewHolder(binding);
        }

        return viewHolder;
    }

    /**
     * These values must match what getItemViewType returns and what onCreateViewHolder tests
     * against.
     */
    private static final int VIEW_TYPE_REMOVED = 0;
    private static final int VIEW_TYPE_INVITE = 1;
    public static final DiffUtil.ItemCallback<SocialInviteModel> ITEM_CALLBACK = new DiffUtil.ItemCallback<SocialInviteModel>() {

        @Override
        public boolean areItemsTheSame(final SocialInviteModel oldItem, final SocialInviteModel newItem) {
            // Old and new items count as the same row when their ids compare equal with ==.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(final SocialInviteModel oldItem, final SocialInviteModel newItem) {
            // This is always false, so DiffUtil treats every matched item as changed and rebinds
            // it on each new list, for example after an invite's status changes.
            return false;
        }
    };

    public final class InviteViewHolder extends RecyclerView.ViewHolder {

        public final ItemSocialInviteBinding binding;
        public final AppCompatImageView avatar;

        public InviteViewHolder(final ItemSocialInviteBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The avatar view is kept in a field so loadAvatar can target it directly.
            AppCompatImageView avatarView = binding.avatarView;
            this.avatar = avatarView;

            binding.removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // A holder reports NO_POSITION while its removal or layout is pending. The
                    // upper bound rejects a position that has gone stale after the list shrank.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < getItemCount()) {
                        SocialInviteModel item = getItemAt(SocialInviteAdapter.this, getAdapterPosition());
                        // The cast-or-null test makes taps on a row now holding a RemovedInvite do
                        // nothing.
                        SocialInviteData invite = (SocialInviteData) (!(item instanceof SocialInviteData) ? null : item);
                        if (invite != null) {
                            getRemoveListener(SocialInviteAdapter.this).invoke(invite);
                        }
                    }
                }
            });

            // The accept and resend callbacks are read once, when the holder is created. When one
            // is null, its view gets no click handler at all.
            Function1 acceptListener = getAcceptListener(SocialInviteAdapter.this);
            if (acceptListener != null) {
                binding.acceptButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < getItemCount()) {
                            SocialInviteModel item = getItemAt(SocialInviteAdapter.this, getAdapterPosition());
                            SocialInviteData invite = (SocialInviteData) (!(item instanceof SocialInviteData) ? null : item);
                            if (invite != null) {
                                acceptListener.invoke(invite);
                            }
                        }
                    }
                });
            }

            Function1 resendListener = getResendListener(SocialInviteAdapter.this);
            if (resendListener != null) {
                // The whole row becomes the tap target for resend.
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < getItemCount()) {
                            SocialInviteModel item = getItemAt(SocialInviteAdapter.this, getAdapterPosition());
                            SocialInviteData invite = (SocialInviteData) (!(item instanceof SocialInviteData) ? null : item);
                            // Only invites waiting for a new link react to a tap on the row.
                            if (invite != null) {
                                if (invite.getStatus() == InviteStatus.RESEND_LINK) {
                                    resendListener.invoke(invite);
                                }
                            }
                        }
                    }
                });
            }
        }

        public final void bind(final SocialInviteData item) {
            ItemSocialInviteBinding binding = this.binding;

            // With a user, the name shown is first name, a space, then last name: "Ana" and "Ruiz"
            // give "Ana Ruiz". Without a user, getUserName is shown.
            InviteUser user = item.getUser();
            if (user != null) {
                TextView textView = binding.nameView;
                textView.setText(user.getFirstName() + ' ' + user.getLastName());
            } else {
                TextView textView = binding.nameView;
                textView.setText(item.getUserName());
            }

            // The status text resource depends on both the status and the invite type.
            binding.statusView.setText(item.getStatus().getStringResource(item.getType()));

            user = item.getUser();
            // A missing user passes null, and loadAvatar then shows the placeholder.
            this.loadAvatar(user != null ? user.getAvatar() : null);

            AppCompatButton acceptButton = binding.acceptButton;
            // The accept button is visible only for received invites that are still pending.
            // Visibility is set on every bind because recycled holders may carry an earlier row's
            // state.
            UiExtensionsKt.setVisible(acceptButton, (item.getType() == InviteType.RECEIVED) && (item.getStatus() == InviteStatus.PENDING));
        }

        public final void loadAvatar(String avatarUrl) {
            int avatar_round_radius = this.itemView.getResources().getDimensionPixelSize(R.dimen.avatar_round_radius);
            // A null or empty URL skips Glide and sets the placeholder directly.
            if ((avatarUrl != null) && (!avatarUrl.isEmpty())) {
                // Glide shows the placeholder while loading, center-crops the image and then
                // rounds its corners by the dimension read above, and caches the transformed
                // result on disk.
                getGlideRequests(SocialInviteAdapter.this).load(avatarUrl).placeholder(R.drawable.ic_item_social_avatar_placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(avatar_round_radius)))).into(this.avatar);
            } else {
                this.avatar.setImageResource(R.drawable.ic_item_social_avatar_placeholder);
            }

        }
    }

    public final class RemoveViewHolder extends RecyclerView.ViewHolder {

        public final ItemSocialInviteBinding binding;

        public RemoveViewHolder(final ItemSocialInviteBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public final void applyRemovedState() {
            ItemSocialInviteBinding binding = this.binding;

            AppCompatImageView removeView = binding.removeView;
            // Remove and accept are hidden because a removed row offers no actions.
            UiExtensionsKt.setVisible(removeView, false);

            AppCompatButton acceptButton = binding.acceptButton;
            UiExtensionsKt.setVisible(acceptButton, false);

            // The avatar fades depending on the row's position.
            float alpha;

            // Adapter position 1 gives alpha 0.12 and position 2 gives 0.07. Position 0, any
            // position above 2 and NO_POSITION fall to the default of 0.2.
            switch (getAdapterPosition()) {
                case 1: {
                    alpha = 0.12F;
                    break;
                }

                case 2: {
                    alpha = 0.07F;
                    break;
                }

                default: {
                    alpha = 0.2F;
                }
            }

            ImageView avatarView = binding.avatarView;
            avatarView.setAlpha(alpha);
        }
    }



    /**
     * Companion has no members. The marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * These static accessors let the inner holder classes reach the adapter's callbacks, its Glide
     * requests and getItem through an explicit adapter reference.
     */
    public static final Function1 getAcceptListener(SocialInviteAdapter $this) {
        return $this.acceptListener;
    }

    public static final RequestManager getGlideRequests(SocialInviteAdapter $this) {
        return $this.glideRequests;
    }

    public static final SocialInviteModel getItemAt(SocialInviteAdapter socialInviteAdapter, int position) {
        return socialInviteAdapter.getItem(position);
    }

    public static final Function1 getRemoveListener(SocialInviteAdapter $this) {
        return $this.removeListener;
    }

    public static final Function1 getResendListener(SocialInviteAdapter $this) {
        return $this.resendListener;
    }
}
