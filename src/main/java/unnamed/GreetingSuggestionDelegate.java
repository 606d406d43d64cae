/*
 * Shows a time-of-day greeting card in a RecyclerView suggestion list, optionally followed by a
 * name, on a two-colour gradient background. createViewHolder inflates the card into a
 * GreetingViewHolder, which picks its greeting string once from the current hour. bind casts the
 * holder and item and hands off to that holder. The colour pair lives on the delegate and is read
 * at every bind, so a change made through setColors or setRange shows on cards bound afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

import java.util.Calendar;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GreetingSuggestionDelegate implements SuggestionDelegate {

    public GreetingSuggestionDelegate(Pair<Integer, Integer> colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.colors = colors;
    }

    public final Pair<Integer, Integer> getColors() {
        return colors;
    }

    /**
     * Start and end colours of the card gradient, first then second, read on each bind.
     */
    public Pair<Integer, Integer> colors;

    /**
     * Default-argument bridge: when bit 0 of the mask i is set, the pair argument is ignored and
     * the colours default to (0, 0); for example, the no-argument constructor passes null with
     * mask 1 and gets (0, 0).
     */
    public GreetingSuggestionDelegate(Pair pair, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new Pair(Integer.valueOf(0), Integer.valueOf(0)) : pair);
    }

    public GreetingSuggestionDelegate() {
        this(null, 1, null);
    }


    /**
     * The holder must come from createViewHolder and the item must be a GreetingItem, otherwise
     * the casts fail with ClassCastException.
     */
    @Override
    public void bind(RecyclerView.ViewHolder holder, SuggestionItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((GreetingViewHolder) holder).bind((GreetingItem) item);
    }

    @Override
    public GreetingSuggestionDelegate.GreetingViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemSuggestionGreetingBinding greetingBinding = ItemSuggestionGreetingBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(greetingBinding, "ItemSuggestionGreetingBi\u2026(inflater, parent, false)");
        return new GreetingViewHolder(greetingBinding);
    }

    /**
     * Same effect as setColors: the pair becomes the gradient colours.
     */
    public final void setRange(Pair<Integer, Integer> pair) {
        setColors(pair);
    }

    public final void setColors(Pair<Integer, Integer> pair) {
        Intrinsics.checkNotNullParameter(pair, "<set-?>");
        this.colors = pair;
    }

    public final class GreetingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Resource id of the chosen greeting label, set in the constructor; bind writes no text
         * while it is null.
         */
        public Integer greetingRes;
        public final ItemSuggestionGreetingBinding binding;


        public GreetingViewHolder(ItemSuggestionGreetingBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Pick the greeting label by the current hour of day
            int currentHour = Calendar.getInstance().get(11);
            // Hour bands are 4–11 morning, 12–17 afternoon and 18–23 evening, and anything outside
            // all three (0–3) is night; for example, hour 2 fails each range test and ends at the
            // night label. The choice is made once, when the holder is created, so a reused holder
            // keeps its original greeting.
            if (4 > currentHour || 11 < currentHour) {
                if (12 > currentHour || 17 < currentHour) {
                    if (18 > currentHour || 23 < currentHour) {
                        greetingRes = Integer.valueOf(R.string.suggesting_greeting_night_label);
                    } else {
                        greetingRes = Integer.valueOf(R.string.suggesting_greeting_evening_label);
                    }
                } else {
                    greetingRes = R.string.suggesting_greeting_afternoon_label;
                }
            } else {
                greetingRes = R.string.suggesting_greeting_morning_label;
            }
        }

        public final void bind(GreetingItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ItemSuggestionGreetingBinding binding = this.binding;
            LinearLayout linearLayout = binding.itemHomeGreetingLinearLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "itemHomeGreetingLinearLayout");
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The gradient runs left to right from the first colour to the second, with the corner
            // radius taken from the dimension resource.
            linearLayout.setBackground(AndroidExtensionsKt.createGradientDrawable(context, ((Number) getColors().getFirst()).intValue(), ((Number) getColors().getSecond()).intValue(), GradientDrawable.Orientation.LEFT_RIGHT, R.dimen.home_suggestion_category_item_corner_radius));
            Number it = greetingRes;
            if (it != null) {
                int greetingRes = it.intValue();
                View rootView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(rootView, "itemView");
                String greeting = rootView.getContext().getString(greetingRes);
                Intrinsics.checkNotNullExpressionValue(greeting, "itemView.context.getString(it)");
                CharSequence charSequence = item.getName();
                boolean hasName = true;
                // A null or zero-length name counts as no name.
                if (charSequence == null || charSequence.length() <= 0) {
                    hasName = false;
                }
                if (hasName) {
                    TextView greetingTextView = binding.itemHomeGreetingTextView;
                    Intrinsics.checkNotNullExpressionValue(greetingTextView, "itemHomeGreetingTextView");
                    // With a name, the greeting gets a trailing comma and space, and the name goes
                    // in its own view.
                    greetingTextView.setText(greeting + ", ");
                    TextView nameTextView = binding.itemHomeGreetingNameTextView;
                    Intrinsics.checkNotNullExpressionValue(nameTextView, "itemHomeGreetingNameTextView");
                    nameTextView.setText(item.getName());
                    return;
                }
                TextView greetingOnlyTextView = binding.itemHomeGreetingTextView;
                Intrinsics.checkNotNullExpressionValue(greetingOnlyTextView, "itemHomeGreetingTextView");
                greetingOnlyTextView.setText(greeting);
                // Holders are reused, so without this clear a card bound earlier with a name would
                // keep showing that name.
                binding.itemHomeGreetingNameTextView.setText("");
            }
        }
    }
}
