/*
 * Shows the books of one testament in a RecyclerView and opens a book screen when a book is
 * tapped. setTestamentId writes the id into the fragment arguments, and a lazy property reads it
 * back the first time it is needed. onViewCreated empties any list already in the adapter and asks
 * the view model to load books for that id. The books LiveData observed in initListeners pushes
 * each new list into the adapter. The binding, adapter and section decoration exist only between
 * onCreateView and onDestroyView, which sets all three to null.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;
import com.jalvetec.app.data.bible.models.GradientColor;

import java.util.HashMap;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BibleTestamentBooksFragment extends BaseScreenFragment implements NavigationHost.ButtonsHost {
    public static final Companion Companion = new Companion(null);
    /**
     * Built in the constructor with LazyThreadSafetyMode.NONE, so it is resolved without locking
     * and must only be read from one thread.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    public FragmentBibleTestamentBooksBinding binding;
    public BibleTestamentBooksAdapter adapter;
    public SectionDecoration sectionDecoration;
    public HashMap viewCache5;
    /**
     * Kotlin lazy caches the first read, so an id set after getTestamentId has run is not seen.
     */
    public final kotlin.Lazy testamentId = LazyKt.lazy(new TestamentIdArgument());
    /**
     * Passed to the adapter in initViews; each tap calls BookClickLambda with the tapped book and
     * its gradient colours.
     */
    public final Function2<BibleBook, List<GradientColor>, Unit> onBookClick = (Function2<BibleBook, List<GradientColor>, Unit>) (Function2) new BookClickLambda();

    @Override
    public void initData() {
        // Paired with releaseResources, which removes this fragment from the same navigation host.
        NavigationHost navigationHost = getNavigationHost();
        if (navigationHost != null) {
            navigationHost.addButtonsHost(this);
        }
    }

    @Override
    public void initListeners() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed and the adapter
        // has been set to null.
        getViewModel().getBooks().observe(getViewLifecycleOwner(), new Observer() {
            public final void onChanged(List<BibleBooksListItem> list) {
                BaseListAdapter baseListAdapter = adapter;
                if (baseListAdapter != null) {
                    baseListAdapter.submitList(list);
                }
            }

            @Override
            public void onChanged(Object o) {
                onChanged((List) o);
            }
        });
    }

    @Override
    public void initViews() {
        FragmentActivity activity = getActivity();
        // The window width is passed to the adapter, or 0 when the fragment is not attached to an
        // activity.
        adapter = new BibleTestamentBooksAdapter(activity != null ? activity.getResources().getDisplayMetrics().widthPixels : 0, onBookClick);
        RecyclerView recyclerView = getBinding().bibleTestamentBooksRecyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelOffset(R.dimen.bible_testament_section_offset), SpacingItemDecoration.SpacingOrientation.BOTTOM));
        SectionDecoration sectionDecoration2 = new SectionDecoration(0, false, 0, false, 14, null);
        // Kept in a field so onBottomPaddingChanged can move the header without re-adding the
        // decoration.
        sectionDecoration = sectionDecoration2;
        if (sectionDecoration2 != null) {
            recyclerView.addItemDecoration(sectionDecoration2);
        }
    }

    @Override
    public void releaseResources() {
        NavigationHost navigationHost = getNavigationHost();
        if (navigationHost != null) {
            navigationHost.removeButtonsHost(this);
        }
    }

    /**
     * Intrinsics.checkNotNull throws a NullPointerException if this is called before onCreateView
     * or after onDestroyView.
     */
    public final FragmentBibleTestamentBooksBinding getBinding() {
        FragmentBibleTestamentBooksBinding fragmentBinding = binding;
        Intrinsics.checkNotNull(fragmentBinding);
        return fragmentBinding;
    }

    /**
     * Reuses the existing arguments bundle when there is one, so other arguments are kept.
     */
    public final void setTestamentId(long testamentId) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putLong("extra_bible_testament_id", testamentId);
        Intrinsics.checkNotNullExpressionValue(bundle, "(this.arguments ?: Bundl…D, testamentId)\n        }");
        setArguments(bundle);
    }

    @Override
    public void onBottomPaddingChanged(int position) {
        SectionDecoration sectionDecoration2 = sectionDecoration;
        if (sectionDecoration2 != null) {
            sectionDecoration2.setPosition(position);
        }
        BibleTestamentBooksAdapter listAdapter = adapter;
        if (listAdapter != null) {
            int itemPosition = listAdapter.getItemCount();
            if (itemPosition > 0) {
                listAdapter.notifyItemChanged(itemPosition - 1);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentBibleTestamentBooksBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RecyclerView bibleTestamentRecyclerView = getBinding().bibleTestamentBooksRecyclerView;
        Intrinsics.checkNotNullExpressionValue(bibleTestamentRecyclerView, "binding.bibleTestamentBooksRecyclerView");
        // Detaches the adapter before the adapter reference is dropped, so the RecyclerView no
        // longer holds it.
        bibleTestamentRecyclerView.setAdapter(null);
        adapter = null;
        sectionDecoration = null;
        binding = null;
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            // Clears books from an earlier list so they are not shown while the new load runs.
            listAdapter.submitList(null);
        }
        // This is usually the first read of testamentId, which fixes its value for the life of the
        // fragment.
        getViewModel().loadBooks(getTestamentId());
        super.onViewCreated(view, savedInstanceState);
    }

    public final long getTestamentId() {
        return ((Number) testamentId.getValue()).longValue();
    }

    public final BibleTestamentBooksViewModel getViewModel() {
        return (BibleTestamentBooksViewModel) viewModel.getValue();
    }

    private final class TestamentIdArgument extends Lambda implements Supplier {

        TestamentIdArgument() {
            super(0);
        }

        public final long getTestamentIdValue() {
            Bundle arguments = getArguments();
            // Gives -1 when there is no arguments bundle. If a bundle exists without the key,
            // Bundle.getLong returns 0.
            return arguments != null ? arguments.getLong("extra_bible_testament_id") : -1L;
        }

        @Override
        public Object invoke() {
            return getTestamentIdValue();
        }
    }

    /**
     * Opens BibleBookFragment with the book id and gradient through the activity's fragment
     * manager; if there is no manager, the tap does nothing.
     */
    private final class BookClickLambda extends Lambda implements Function2 {

        BookClickLambda() {
            super(2);
        }

        public final void onBookClick(BibleBook item, List<GradientColor> gradient) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(gradient, "gradient");
            FragmentManager fragmentManagerOf = BibleTestamentBooksFragment.this.getActivityFragmentManager();
            if (fragmentManagerOf != null) {
                BibleBookFragment.Companion.show(fragmentManagerOf, item.getId(), gradient);
            }
        }

        @Override
        public Object invoke(Object first, Object second) {
            onBookClick((BibleBook) first, (List) second);
            return Unit.INSTANCE;
        }
    }

    public BibleTestamentBooksFragment() {
        kotlin.LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        viewModel = LazyKt.lazy(lazyThreadSafetyMode, new TestamentViewModelProvider(this));
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache5;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
