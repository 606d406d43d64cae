/*
 * RecyclerView adapter that shows profile form rows, one per FormItem in items. The list lives in
 * an ObservableItems delegate, so every setItems call refreshes the whole adapter. getItemViewType
 * maps each row's ProfileField to a view type, and onCreateViewHolder inflates the matching
 * binding and gives the holder a function reference back to onItemClickListener. showErrors and
 * getViewForField reach rows only after onAttachedToRecyclerView has stored the RecyclerView.
 */
package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.views.JalvetecEditText;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import unnamed.ProfileFormItems.FormItem;
import unnamed.ProfileFormItems.ProfileField;

public final class UserFieldAdapter extends RecyclerView.Adapter<UserFieldAdapter.FieldViewHolder> {

    /**
     * Property reference for items, passed to the delegate's getValue and setValue; index 0 is its
     * only entry.
     */
    public static final KProperty[] itemsProperties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserFieldAdapter.class, "items", "getItems()Ljava/util/List;", 0))
    };

    public static final Companion companion = new Companion(null);

    /**
     * Backing store for items; it starts as an empty list and notifies this adapter after each
     * assignment.
     */
    public final ReadWriteProperty itemsDelegate;
    /**
     * Holds at most one custom click handler per field; a later put for the same field replaces
     * the earlier one.
     */
    public final Map<ProfileField, Function1<View, Unit>> clickListeners;

    /**
     * Null until onAttachedToRecyclerView; while it is null, error scrolling and view lookup do
     * nothing.
     */
    public RecyclerView recyclerView;

    /**
     * Read only when edit and simple field holders are created, so existing holders keep the
     * listener they were given; it may be null.
     */
    public Function2<? super ProfileField, ? super String, Unit> errorListener;

    /**
     * Adds space under each row equal to its FormItem's padding, and no other offsets.
     */
    public final RecyclerView.ItemDecoration offsetDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            int position = parent.getChildAdapterPosition(view);
            // Rows being removed or not yet bound report NO_POSITION; returning early avoids
            // getItems().get(-1).
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            int padding = UserFieldAdapter.this.getItems().get(position).getPadding();
            outRect.set(0, 0, 0, padding);
        }
    };

    public UserFieldAdapter() {
        Delegates $this$observable$iv = Delegates.INSTANCE;
        List initialValue$iv = kotlin.collections.CollectionsKt.emptyList();
        this.itemsDelegate = new ObservableItems(initialValue$iv, initialValue$iv, this);
        this.clickListeners = new LinkedHashMap();
    }

    // A listener registered for the field takes precedence over the holder's own click handler.
    public final void onItemClickListener(ProfileField userField, View view, Function1<? super View, Unit> onItemClick) {
        // The registered listener's return value decides the fallback: onItemClick runs only when
        // no listener exists or the listener returns null. A Kotlin lambda typed to return Unit
        // returns Unit.INSTANCE, so the holder's own handler is then skipped.
        Function1<View, Unit> it = this.clickListeners.get(userField);
        if (it == null || it.invoke(view) == null) {
            if (onItemClick != null) {
                onItemClick.invoke(view);
            }
        }
    }

    public final void setClickListener(ProfileField userField, Function1<? super View, Unit> onClick) {
        Intrinsics.checkNotNullParameter(userField, "userField");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.clickListeners.put(userField, (Function1<View, Unit>) onClick);
    }

    public final void setErrorListener(Function2<? super ProfileField, ? super String, Unit> errorListener) {
        // Set this before rows are created, because only holders built afterwards receive the new
        // listener.
        this.errorListener = errorListener;
    }

    public final void showErrors(List<? extends Pair<? extends ProfileField, String>> listOfErrors) {
        Intrinsics.checkNotNullParameter(listOfErrors, "listOfErrors");
        // Insertion-ordered set, so the scroll target is the row of the first error in
        // listOfErrors that matches an item, not the topmost row, and a repeated field counts
        // once. Errors for rows 4 then 1 scroll to row 4.
        Set positions = new LinkedHashSet();
        for (Iterator<? extends Pair<? extends ProfileField, String>> iterator = listOfErrors.iterator(); iterator.hasNext(); ) {
            Pair<? extends ProfileField, String> fieldError = iterator.next();
            ProfileField field = (ProfileField) fieldError.getFirst();
            String error = (String) fieldError.getSecond();
            int index = indexOfField(field);
            // Fields without a matching FormItem add no scroll position.
            if (index != -1) {
                positions.add(Integer.valueOf(index));
            }
            // Only rows that are currently laid out and backed by a JalvetecEditText show the
            // message. Other errors are passed over without notice.
            View view = getViewForField(field);

            JalvetecEditText jalvetecEditText;
            if (view instanceof JalvetecEditText) {
                jalvetecEditText = (JalvetecEditText) view;
            } else {
                jalvetecEditText = null;
            }

            if (jalvetecEditText != null) {
                jalvetecEditText.setError(error);
            }
        }

        // Scrolling happens once, after all messages are set, and is skipped when no error matched
        // a row.
        Integer test = (Integer) CollectionsKt.firstOrNull(positions);

        if (test != null) {
            int it1 = test.intValue();
            RecyclerView recycler = this.recyclerView;

            if (recycler != null) {
                recycler.smoothScrollToPosition(it1);
            }
        }

    }

    /**
     * Linear scan comparing fields with ==; it returns the index of the first FormItem whose field
     * matches, or -1 when none does, including on an empty list.
     */
    public final int indexOfField(ProfileField field) {
        int position = 0;
        Iterator<FormItem> iterator = this.getItems().iterator();

        ProfileField test;
        do {
            if (!iterator.hasNext()) {
                return -1;
            }

            test = iterator.next().getField();

            if (test == field) {
                return position;
            }

            ++position;
        } while (true);
    }

    /**
     * Returns the view at the field's row, or null when no RecyclerView is attached or its layout
     * manager is not a LinearLayoutManager. findViewByPosition only knows rows that are currently
     * laid out, so fields scrolled off screen give null.
     */
    public final View getViewForField(ProfileField field) {
        RecyclerView recycler = this.recyclerView;
        RecyclerView.LayoutManager currentManager;

        if (recycler != null) {
            currentManager = recycler.getLayoutManager();
        } else {
            currentManager = null;
        }

        LinearLayoutManager layoutManager;
        if (currentManager instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) currentManager;
        } else {
            layoutManager = null;
        }

        View view;
        if (layoutManager != null) {
            view = layoutManager.findViewByPosition(this.indexOfField(field));
        } else {
            view = null;
        }

        return view;
    }

    @Override
    public UserFieldAdapter.FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        FieldViewHolder holder;
        switch (viewType) {
            case 2:
                ItemProfileButtonFieldBinding buttonBinding = ItemProfileButtonFieldBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(buttonBinding, "ItemProfileButtonFieldBi\u2026.context), parent, false)");
                holder = new ButtonFieldViewHolder(buttonBinding, (Function3) (new OnItemClickReference(this)));
                break;
            case 3:
                ItemProfileDoubleFieldBinding doubleBinding = ItemProfileDoubleFieldBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(doubleBinding, "ItemProfileDoubleFieldBi\u2026.context), parent, false)");
                // Edit icons are added to the inflated root before the holder wraps it.
                EditFieldViewHolder.companion.addEditIcons(doubleBinding.getRoot());
                holder = new EditFieldViewHolder(doubleBinding, (Function3) (new OnItemClickReference(this)), this.errorListener);
                break;
            case 4:
                ItemProfileSimpleFieldBinding referralBinding = ItemProfileSimpleFieldBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(referralBinding, "ItemProfileSimpleFieldBi\u2026.context), parent, false)");
                // Referral rows reuse the simple field layout, but without the setup call or the
                // error listener.
                holder = new ReferralCodeViewHolder(referralBinding, (Function3) (new OnItemClickReference(this)));
                break;
            case 5:
                ItemProfileUserInfoFieldBinding infoBinding = ItemProfileUserInfoFieldBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(infoBinding, "ItemProfileUserInfoField\u2026.context), parent, false)");
                holder = new ProfileViewHolder(infoBinding, (Function3) (new OnItemClickReference(this)));
                break;
            default:
                ItemProfileSimpleFieldBinding simpleBinding = ItemProfileSimpleFieldBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(simpleBinding, "ItemProfileSimpleFieldBi\u2026.context), parent, false)");
                SimpleFieldViewHolder.Companion.setup(simpleBinding.getRoot());
                holder = new SimpleFieldViewHolder(simpleBinding, (Function3) (new OnItemClickReference(this)), this.errorListener);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(UserFieldAdapter.FieldViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.getItems().get(position));
    }

    @Override
    public int getItemCount() {
        return this.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the switch in onCreateViewHolder, so a field that needs its own layout
        // needs a case in both; unlisted fields get type 1.
        ProfileField field = this.getItems().get(position).getField();

        return switch (field) {
            case CHANGE_PASSWORD -> 2;
            case PROFILE_BASE -> 5;
            case DATE_BIRTH_WITH_GENDER -> 3;
            case REFERRAL_CODE -> 4;
            default -> 1;
        };
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The decoration is added on every attach and the stored reference is replaced, so error
        // display targets the most recently attached RecyclerView.
        recyclerView.addItemDecoration(this.offsetDecoration);
        this.recyclerView = recyclerView;
    }

    public final List<FormItem> getItems() {
        return (List) this.itemsDelegate.getValue(this, itemsProperties[0]);
    }

    public final void setItems(List<? extends FormItem> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        // Assignment goes through ObservableItems, whose afterChange calls notifyDataSetChanged,
        // so every row is rebound even if only one item changed.
        this.itemsDelegate.setValue(this, itemsProperties[0], items);
    }

    /**
     * Base for every row holder; bind receives the FormItem at the row's current position.
     */
    public abstract static class FieldViewHolder extends RecyclerView.ViewHolder {
        public FieldViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        public abstract void bind(FormItem item);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    // Function reference to onItemClickListener that the view holders call on clicks.
    static final class OnItemClickReference extends FunctionReferenceImpl implements Function3 {
        /**
         * Arity 3, with this adapter as the bound receiver on which the typed invoke calls
         * onItemClickListener.
         */
        OnItemClickReference(UserFieldAdapter adapter) {
            super(3, adapter, UserFieldAdapter.class, "onItemClickListener",
                    "onItemClickListener(Lcom/jalvetec/app/ui/profile/adapter/UserFieldHolder$UserField;Landroid/view/View;Lkotlin/jvm/functions/Function1;)V",
                    0);
        }

        @Override
        public Object invoke(Object field, Object view, Object onClick) {
            invoke((ProfileField) field, (View) view, (Function1) onClick);
            return Unit.INSTANCE;
        }

        /**
         * Field and view must be non-null; the holder's own click handler may be null, and then
         * only a registered listener can react.
         */
        public final void invoke(ProfileField p1, View p2, Function1<? super View, Unit> p3) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            Intrinsics.checkNotNullParameter(p2, "p2");
            ((UserFieldAdapter) receiver).onItemClickListener(p1, p2, p3);
        }
    }
}
