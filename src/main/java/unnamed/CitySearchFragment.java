/*
 * Screen where the user types a city name and picks one from a live result list. onCreateView
 * inflates the binding and initViews fills the edit field and builds the adapter. initData wires
 * text changes, the close icon and item clicks into the view model, and initListeners observes the
 * view model's results, selection and error streams. initData and initListeners read this.adapter,
 * so they need initViews to have run first, or clicks and results are silently dropped. Binding
 * and adapter exist only between onCreateView and onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.views.JalvetecEditText;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Simple fragment to search city
 *
 */
public final class CitySearchFragment extends BaseScreenFragment {

    /**
     * Always the empty string; it is also what getAnalyticsName reports.
     */
    public final String title;

    /**
     * LazyThreadSafetyMode.NONE means the first read must not race across threads. The initializer
     * throws unless the fragment is attached to its activity, so the view model can only be read
     * after attachment.
     */
    public final Lazy viewModelLazy;

    public SearchCityAdapter adapter;

    public SearchCityBinding binding;

    public HashMap viewCache22;

    public CitySearchFragment() {
        title = "";
        LazyFactory lazyFactory = LazyFactory.INSTANCE;
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CitySearchViewModelInitializer(this));
    }

    public final ViewModelSearchCity getViewModel() {
        return (ViewModelSearchCity) this.viewModelLazy.getValue();
    }

    @Override
    public String getAnalyticsName() {
        return this.title;
    }

    @Override
    public void initData() {
        // Each text change first updates the adapter's query, if an adapter exists, and then asks
        // the view model to search. This keeps the adapter's query and the shown results tied to
        // the same input.
        final class QueryChangeListener extends Lambda implements Function1 {
            public QueryChangeListener() {
                super(1);
            }

            public final void onQueryChanged(String input) {
                Intrinsics.checkNotNullParameter(input, "input");
                SearchCityAdapter cityAdapter = CitySearchFragment.this.adapter;
                if (cityAdapter != null) {
                    cityAdapter.setQuery(input);
                }
                CitySearchFragment.this.getViewModel().searchCityByInput(input);
            }

            @Override
            public Object invoke(Object o) {
                onQueryChanged((String) o);
                return kotlin.Unit.INSTANCE;
            }
        }
        getBinding().searchEdit.setSingleTextChangeListener(new QueryChangeListener());
        getBinding().closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                closeSearch();
            }
        });
        // Click handling is attached only if initViews already created the adapter; otherwise taps
        // on results are never forwarded.
        SearchCityAdapter cityAdapter = this.adapter;
        if (cityAdapter != null) {
            final class CityClickListener extends Lambda implements Function1 {
                public CityClickListener() {
                    super(1);
                }

                public final void onCityClicked(City city) {
                    Intrinsics.checkNotNullParameter(city, "city");
                    // Selection goes through the view model. The screen closes only when the
                    // citySelected stream later emits true, which is observed in initListeners.
                    CitySearchFragment.this.getViewModel().selectCity(city);
                }

                @Override
                public Object invoke(Object o) {
                    onCityClicked((City) o);
                    return kotlin.Unit.INSTANCE;
                }
            }
            cityAdapter.setOnCityClickListener(new CityClickListener());
        }
    }

    @Override
    public void initListeners() {
        // Observers are bound to the view lifecycle owner, so they stop with the view and a
        // recreated view does not stack extra observers.
        getViewModel().getSearchResults().observe(getViewLifecycleOwner(), new Observer<List<City>>() {
            @Override
            public final void onChanged(List<City> cities) {
                // Results that arrive while no adapter exists are dropped, not queued.
                SearchCityAdapter cityAdapter = CitySearchFragment.this.adapter;
                if (cityAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(cities, "cities");
                    cityAdapter.setCities(cities);
                }
            }
        });
        LiveDataSource<Boolean> citySelected = getViewModel().getCitySelected();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        citySelected.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean selected) {
                // areEqual treats null like false, so only an explicit true closes the screen.
                if (Intrinsics.areEqual(selected, Boolean.TRUE)) {
                    closeSearch();
                }
            }
        });
        LiveDataSource<ErrorResult.Error.ErrorInfo> errorLiveData = getViewModel().getErrorLiveData();
        LifecycleOwner errorLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(errorLifecycleOwner, "viewLifecycleOwner");
        errorLiveData.observe(errorLifecycleOwner, new Observer<ErrorResult.Error.ErrorInfo>() {
            @Override
            public final void onChanged(ErrorResult.Error.ErrorInfo error) {
                // Prefers the message text carried by the error and otherwise loads the string
                // resource. The snackbar appears only when the host activity is an ActivityBase.
                String message = error.getMessage();
                if (message == null) {
                    message = CitySearchFragment.this.getString(error.getMessageRes());
                    Intrinsics.checkNotNullExpressionValue(message, "getString(error.messageRes)");
                }
                FragmentActivity activity = CitySearchFragment.this.getActivity();
                ActivityBase baseActivity = activity instanceof ActivityBase ? (ActivityBase) activity : null;
                if (baseActivity != null) {
                    // Kotlin's synthetic default-argument form: mask 6 marks the two parameters
                    // after message as defaulted.
                    ActivityBase.showSnack$default(baseActivity, message, null, 0, 6, null);
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Pops the activity's fragment back stack directly and reports true in every case, even
        // when no fragment manager was found.
        FragmentManager activityFragmentManager = getActivityFragmentManager();
        if (activityFragmentManager != null) {
            activityFragmentManager.popBackStack();
        }
        return true;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache22;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initViews() {
        // The view model outlives the view, so a recreated view shows the input typed before.
        getBinding().searchEdit.setText(getViewModel().getCityInput());
        // A new adapter is created for each view and is given the same input as its query, so the
        // first results match the restored text.
        this.adapter = new SearchCityAdapter(com.jalvetec.app.R.color.search_highlight_color);
        SearchCityAdapter cityAdapter = this.adapter;
        if (cityAdapter != null) {
            cityAdapter.setQuery(getViewModel().getCityInput());
        }
        getBinding().searchEdit.resetEditTextState();
        View focusEditText = getBinding().searchEdit.focusEditText();
        if (focusEditText != null) {
            // The keyboard is opened only when focusEditText returns a view.
            UiExtensionsKt.showKeyboard(focusEditText);
        }
        RecyclerView recyclerView = getBinding().results;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.searchCityResults");
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RecyclerView recyclerView = getBinding().results;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.searchCityResults");
        // Detaching the adapter and clearing both references lets the destroyed views be released.
        // From here on, getBinding throws until onCreateView runs again.
        recyclerView.setAdapter(null);
        this.adapter = null;
        this.binding = null;
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        this.binding = SearchCityBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "this@apply");
        applyActivityBackground(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs the view model's searchCurrentCity on every view creation, including when the view
        // is recreated after returning from the back stack.
        getViewModel().searchCurrentCity();
    }

    public final void closeSearch() {
        // The keyboard is hidden before navigating, so it is dismissed even when there is no base
        // activity to go back through.
        Context context = getContext();
        JalvetecEditText jalvetecEditText = getBinding().searchEdit;
        Intrinsics.checkNotNullExpressionValue(jalvetecEditText, "binding.searchCityEdit");
        UiExtensionsKt.hideKeyboardFromView(context, jalvetecEditText);
        ActivityBase baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.onBackPressed();
        }
    }

    /**
     * Throws a null-pointer error if called before onCreateView or after onDestroyView.
     */
    public final SearchCityBinding getBinding() {
        SearchCityBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }
}
