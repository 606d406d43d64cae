/*
 * Drives a reminder setup screen. The reminder type is read from the fragment arguments and styles
 * the inflated binding at start. The view model's reminder feed then fills the time picker and the
 * seven weekday check boxes. Saving passes the picker's hour and minute, plus the checked
 * weekdays, to the view model, and any save-status emission closes the screen. getBinding fails
 * until onCreateView has assigned the binding, so the listener, observer and apply methods depend
 * on the view having been created first. closeScreen chooses its navigation from the launch
 * source: onboarding, subscribe, purchased product or default.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.views.MyTimePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReminderSimpleFragment extends BaseFragment implements ScreenInterface {
    public static final Companion Companion = new Companion(null);

    /**
     * Reported to the screen interface through getScreenName.
     */
    public final String screenName = "reminder";
    /**
     * Holds the view model, built on first access by ReminderSimpleViewModelInitializer. That
     * access throws a NullPointerException if the fragment has no activity yet.
     */
    public final Lazy viewModelLazy;
    /**
     * Parsed from the arguments once, on first read. A setSelectedType call made after that first
     * read does not change the cached value.
     */
    public final Lazy selectedTypeLazy;
    public HashMap viewCache;
    /**
     * One instance is shared by all seven weekday check boxes, so the last-day rule applies to
     * whichever box the user unchecks.
     */
    public final CompoundButton.OnCheckedChangeListener checkedListener;
    public ReminderSimpleBinding binding;
    /**
     * Returned by isBackEnabled; it starts false.
     */
    public boolean backEnabled;
    /**
     * True only while applyState sets the boxes from an entity, so that checkedListener does not
     * force a box back on during that pass.
     */
    private boolean applyingState;

    public ReminderSimpleFragment() {
        Lazy lazy;
        // Mode NONE creates the value without locking, so it is safe only when read from a single
        // thread such as the main thread.
        lazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ReminderSimpleViewModelInitializer(this));
        viewModelLazy = lazy;
        // Reads the "extra_selected_reminder_type" argument. It returns null when there are no
        // arguments, when the key is absent, or when fromType does not recognise the string.
        final class SelectedTypeSupplier extends Lambda<ReminderType> implements Supplier<ReminderType> {
            public SelectedTypeSupplier() {
                super(0);
            }

            @Override
            public final ReminderType get() {
                Bundle arguments = getArguments();
                if (arguments != null) {
                    String string = arguments.getString("extra_selected_reminder_type");
                    if (string != null) {
                        ReminderType.Companion typeLookup = ReminderType.Companion;
                        Intrinsics.checkNotNullExpressionValue(string, "it");
                        ReminderType reminderType = typeLookup.fromType(string);
                        if (reminderType != null) {
                            return reminderType;
                        }
                    }
                }
                return null;
            }
        }
        // The default lazy mode synchronises, so concurrent first reads still parse the arguments
        // only once.
        selectedTypeLazy = LazyKt.lazy(new SelectedTypeSupplier());
        // Example: with only Monday checked, the user unchecks Monday, getSelectedDays returns an
        // empty list, and Monday is checked again. That setChecked fires this listener once more,
        // which now sees a non-empty list and leaves it alone.
        checkedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // at least one day always stays selected
                if (!applyingState && ReminderSimpleFragment.selectedDaysOf(ReminderSimpleFragment.this).isEmpty()) {
                    Intrinsics.checkNotNullExpressionValue(compoundButton, "button");
                    compoundButton.setChecked(true);
                }
            }
        };
    }

    /**
     * These static forwarders let the anonymous listeners and observers below reach this
     * fragment's members.
     */
    public static final void closeScreenOf(ReminderSimpleFragment fragment) {
        fragment.closeScreen();
    }

    public static final ReminderSimpleBinding bindingOf(ReminderSimpleFragment fragment) {
        return fragment.getBinding();
    }

    public static final List selectedDaysOf(ReminderSimpleFragment fragment) {
        return fragment.getSelectedDays();
    }

    public static final ReminderType selectedTypeOf(ReminderSimpleFragment fragment) {
        return fragment.getSelectedType();
    }

    public static final ReminderSimpleViewModel viewModelOf(ReminderSimpleFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void applyStateOf(ReminderSimpleFragment fragment, ReminderEntity zx) {
        fragment.applyState(zx);
    }

    /**
     * Applies the type's texts, header colour, background gradient, day-button background and
     * background image. When the fragment has no context, the colour and gradient steps are
     * skipped, but the texts and images are still set.
     */
    public final void applyReminderType(final ReminderType reminderType) {
        getBinding().reminderSimpleTitle.setText(reminderType.getSimpleTitle());
        getBinding().reminderSimpleSubtitle.setText(reminderType.getSimpleSubTitle());
        Context context = getContext();
        if (context != null) {
            int headerColor = ContextCompat.getColor(context, reminderType.getSimpleHeaderColor());
            getBinding().reminderSimpleHeaderText.setTextColor(headerColor);
            getBinding().reminderSimpleHeaderLabel.setTextColor(headerColor);
            applyBackgroundGradient(ContextCompat.getColor(context, reminderType.getSimpleBackgroundColor()));
        }

        // The same drawable resource backs all seven day buttons, so they always share one look
        // per type.
        int simpleButtonIcon = reminderType.getSimpleButtonIcon();
        getBinding().reminderSimpleMondayButton.setBackgroundResource(simpleButtonIcon);
        getBinding().reminderSimpleTuesdayButton.setBackgroundResource(simpleButtonIcon);
        getBinding().reminderSimpleWednesdayButton.setBackgroundResource(simpleButtonIcon);
        getBinding().reminderSimpleThursdayButton.setBackgroundResource(simpleButtonIcon);
        getBinding().reminderSimpleFridayButton.setBackgroundResource(simpleButtonIcon);
        getBinding().reminderSimpleSaturdayButton.setBackgroundResource(simpleButtonIcon);
        getBinding().reminderSimpleSundayButton.setBackgroundResource(simpleButtonIcon);

        getBinding().reminderSimpleBackground.setImageResource(reminderType.getSimpleBackground());
    }

    @Override
    public boolean isBackEnabled() {
        return backEnabled;
    }

    @Override
    public boolean isDismissible() {
        return ScreenInterface.DefaultImpls.isDismissible(this);
    }

    @Override
    public AnalyticsSection getAnalyticsSection() {
        return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    /**
     * May return null when no recognised type was passed in the arguments.
     */
    public final ReminderType getSelectedType() {
        return (ReminderType) selectedTypeLazy.getValue();
    }

    /**
     * The first call creates the view model through the app component's factory, scoped to this
     * fragment.
     */
    public final ReminderSimpleViewModel getViewModel() {
        return (ReminderSimpleViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // Inflated with attachToParent false, because the fragment framework adds the returned
        // root to the container itself.
        this.binding = ReminderSimpleBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "this@apply");
        bindRootView(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown and only empties the cache map. A null cache is
        // skipped.
        clearViewCache();
    }

    @Override
    public void setupListeners() {
        getBinding().reminderSimpleCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReminderSimpleFragment.this.closeScreen();
            }
        });
        // The seven day boxes are wired to the one shared listener, which keeps at least one day
        // checked.
        getBinding().reminderSimpleMondayButton.setOnCheckedChangeListener(checkedListener);
        getBinding().reminderSimpleTuesdayButton.setOnCheckedChangeListener(checkedListener);
        getBinding().reminderSimpleWednesdayButton.setOnCheckedChangeListener(checkedListener);
        getBinding().reminderSimpleThursdayButton.setOnCheckedChangeListener(checkedListener);
        getBinding().reminderSimpleFridayButton.setOnCheckedChangeListener(checkedListener);
        getBinding().reminderSimpleSaturdayButton.setOnCheckedChangeListener(checkedListener);
        getBinding().reminderSimpleSundayButton.setOnCheckedChangeListener(checkedListener);
        getBinding().reminderSimpleSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads the picker's selected time twice, taking the hour from first and the
                // minute from second. These go into an IntPair together with the checked days in
                // Monday-to-Sunday order.
                viewModelOf(ReminderSimpleFragment.this).createReminder(new IntPair(bindingOf(ReminderSimpleFragment.this).reminderSimpleTimePicker.getSelectedTime().getFirst(), bindingOf(ReminderSimpleFragment.this).reminderSimpleTimePicker.getSelectedTime().getSecond()), selectedDaysOf(ReminderSimpleFragment.this));
            }
        });
    }

    @Override
    public void observeViewModel() {
        // A null or disabled reminder is replaced by defaults built from the selected type.
        // Example: with no saved reminder and type T, the screen shows
        // ReminderEntity.Factory.fromType(T). With no type either, the views stay unchanged.
        getViewModel().getReminders().observe(getViewLifecycleOwner(), new Observer<ReminderEntity>() {
            @Override
            public final void onChanged(ReminderEntity reminderEntity) {
                if (!(reminderEntity != null && reminderEntity.isEnabled())) {
                    ReminderType selectedTypeOf = ReminderSimpleFragment.selectedTypeOf(ReminderSimpleFragment.this);
                    if (selectedTypeOf != null) {
                        applyStateOf(ReminderSimpleFragment.this, ReminderEntity.Factory.fromType(selectedTypeOf));
                        return;
                    }
                    return;
                }
                applyStateOf(ReminderSimpleFragment.this, reminderEntity);
            }
        });
        LiveDataSource saveStatus = getViewModel().getSaveStatus();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The Boolean is not inspected: any emission, true or false, closes the screen.
        saveStatus.observe(viewLifecycleOwner, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                ReminderSimpleFragment.this.closeScreen();
            }
        });
    }

    @Override
    public void onStartInit() {
        super.onStartInit();
        ReminderType selectedType = getSelectedType();
        if (selectedType != null) {
            getViewModel().setReminderType(selectedType);
            applyReminderType(selectedType);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press; closeScreen performs the navigation for the
        // current launch source.
        closeScreen();
        return true;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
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

    /**
     * Fills the gradient view with a vertical fade from a fully transparent copy of the colour to
     * the opaque colour over the first 62% of the screen height, then solid to the bottom.
     * Example: on a 2000 px tall screen, alpha is 0 at y=0, full from y=1240, and still full at
     * y=2000. The end point comes from the screen height, not from the view's own height, and the
     * REPEAT mode tiles the pattern past it.
     */
    public final void applyBackgroundGradient(final int color) {
        final ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                FragmentActivity activity = ReminderSimpleFragment.this.getActivity();

                return new LinearGradient(0.0f, 0.0f, 0.0f, activity != null ? AndroidExtensionsKt.getScreenHeight(activity) : 0.0f, new int[]{ColorUtils.setAlphaComponent(color, 0), color, color}, new float[]{0.0f, 0.62f, 1.0f}, tileMode);
            }
        };
        View view = getBinding().reminderSimpleBgGradient;
        Intrinsics.checkNotNullExpressionValue(view, "binding.reminderSimpleBgGradient");
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(shaderFactory);
        view.setBackground(paintDrawable);
    }

    /**
     * Sets the picker's time at once and again after the next global layout pass. The listener
     * unregisters itself before setting the time, so the second set happens once per call.
     */
    public final void applyTime(final TimeOfDay timeOfDay) {
        getBinding().reminderSimpleTimePicker.setSelectedTime(new Pair<>(timeOfDay.getHour(), timeOfDay.getMinute()));
        FrameLayout frameLayout = getBinding().reminderSimpleTimePicker;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.reminderSimpleTimePicker");
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    MyTimePicker timePicker = bindingOf(ReminderSimpleFragment.this).reminderSimpleTimePicker;
                    FrameLayout frameLayout = bindingOf(ReminderSimpleFragment.this).reminderSimpleTimePicker;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.reminderSimpleTimePicker");
                    ViewTreeObserver viewTreeObserver = frameLayout.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                    }
                    // The hour and minute are captured when applyTime is called, so a later
                    // applyTime registers its own listener with its own values.
                    timePicker.setSelectedTime(new Pair<>(timeOfDay.getHour(), timeOfDay.getMinute()));
                } catch (Throwable th) {
                    // errors while restoring the time after layout are ignored
                }
            }
        });
    }

    /**
     * Shows only the first time present, in the order morning, afternoon, evening. If none is
     * present, the picker keeps its current time. Days are then set Monday to Sunday, one box at a
     * time.
     */
    public final void applyState(ReminderEntity reminderEntity) {
        if (reminderEntity.isMorningEnabled()) {
            applyTime(reminderEntity.getMorningTime());
        } else if (reminderEntity.isAfternoonEnabled()) {
            applyTime(reminderEntity.getAfternoonTime());
        } else if (reminderEntity.isEveningEnabled()) {
            applyTime(reminderEntity.getEveningTime());
        }
        // Raised only after the time has been applied and lowered after the last box. Any
        // check-change callbacks during this span skip the last-day rule, so an entity with no
        // days enabled leaves every box unchecked.
        applyingState = true;
        CheckBox checkBox = getBinding().reminderSimpleMondayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox, "binding.reminderSimpleMondayButton");
        checkBox.setChecked(reminderEntity.isMondayEnabled());
        CheckBox checkBox2 = getBinding().reminderSimpleTuesdayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox2, "binding.reminderSimpleTuesdayButton");
        checkBox2.setChecked(reminderEntity.isTuesdayEnabled());
        CheckBox checkBox3 = getBinding().reminderSimpleWednesdayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox3, "binding.reminderSimpleWednesdayButton");
        checkBox3.setChecked(reminderEntity.isWednesdayEnabled());
        CheckBox checkBox4 = getBinding().reminderSimpleThursdayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox4, "binding.reminderSimpleThursdayButton");
        checkBox4.setChecked(reminderEntity.isThursdayEnabled());
        CheckBox checkBox5 = getBinding().reminderSimpleFridayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox5, "binding.reminderSimpleFridayButton");
        checkBox5.setChecked(reminderEntity.isFridayEnabled());
        CheckBox checkBox6 = getBinding().reminderSimpleSaturdayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox6, "binding.reminderSimpleSaturdayButton");
        checkBox6.setChecked(reminderEntity.isSaturdayEnabled());
        CheckBox checkBox7 = getBinding().reminderSimpleSundayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox7, "binding.reminderSimpleSundayButton");
        checkBox7.setChecked(reminderEntity.isSundayEnabled());
        applyingState = false;
    }

    /**
     * Builds the list fresh on each call in Monday-to-Sunday order; it is empty when no box is
     * checked. Example: Friday and Monday checked gives [Monday, Friday].
     */
    public final List<Weekday> getSelectedDays() {
        List<Weekday> arrayList = new ArrayList<>();
        CheckBox checkBox = getBinding().reminderSimpleMondayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox, "binding.reminderSimpleMondayButton");
        if (checkBox.isChecked()) {
            arrayList.add(Weekday.Monday);
        }
        CheckBox checkBox2 = getBinding().reminderSimpleTuesdayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox2, "binding.reminderSimpleTuesdayButton");
        if (checkBox2.isChecked()) {
            arrayList.add(Weekday.Tuesday);
        }
        CheckBox checkBox3 = getBinding().reminderSimpleWednesdayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox3, "binding.reminderSimpleWednesdayButton");
        if (checkBox3.isChecked()) {
            arrayList.add(Weekday.Wednesday);
        }
        CheckBox checkBox4 = getBinding().reminderSimpleThursdayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox4, "binding.reminderSimpleThursdayButton");
        if (checkBox4.isChecked()) {
            arrayList.add(Weekday.Thursday);
        }
        CheckBox checkBox5 = getBinding().reminderSimpleFridayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox5, "binding.reminderSimpleFridayButton");
        if (checkBox5.isChecked()) {
            arrayList.add(Weekday.Friday);
        }
        CheckBox checkBox6 = getBinding().reminderSimpleSaturdayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox6, "binding.reminderSimpleSaturdayButton");
        if (checkBox6.isChecked()) {
            arrayList.add(Weekday.Saturday);
        }
        CheckBox checkBox7 = getBinding().reminderSimpleSundayButton;
        Intrinsics.checkNotNullExpressionValue(checkBox7, "binding.reminderSimpleSundayButton");
        if (checkBox7.isChecked()) {
            arrayList.add(Weekday.Sunday);
        }
        return arrayList;
    }

    /**
     * Throws if called before onCreateView has assigned the binding.
     */
    public final ReminderSimpleBinding getBinding() {
        ReminderSimpleBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * These three checks compare the launch source with one analytics section each. closeScreen
     * tests them in the order onboarding, subscribe, purchased.
     */
    public final boolean isSubscribeFlow() {
        return getLaunchSource() == AnalyticsSection.SUBSCRIBE;
    }

    public final boolean isPurchasedFlow() {
        return getLaunchSource() == AnalyticsSection.PURCHASED_PRODUCT;
    }

    public final boolean isOnboardingFlow() {
        return getLaunchSource() == AnalyticsSection.ONBOARDING;
    }

    /**
     * A null type is ignored. Otherwise the type string is stored under the same key
     * SelectedTypeSupplier reads, reusing the existing arguments bundle when there is one. It only
     * takes effect if called before getSelectedType is first read.
     */
    public final void setSelectedType(ReminderType reminderType) {
        if (reminderType != null) {
            Bundle arguments = getArguments();
            if (arguments == null) {
                arguments = new Bundle();
            }
            arguments.putString("extra_selected_reminder_type", reminderType.getType());
            Intrinsics.checkNotNullExpressionValue(arguments, "(this.arguments ?: Bundl\u2026tType.type)\n            }");
            setArguments(arguments);
        }
    }

    /**
     * Onboarding pops the back stack and then navigates home. Subscribe finishes the host
     * activity. Purchased product opens the auth screen and then finishes the activity. Any other
     * source only pops the back stack.
     */
    public final void closeScreen() {
        if (isOnboardingFlow()) {
            FragmentManager manager = getScreenFragmentManager();
            if (manager != null) {
                manager.popBackStack();
            }
            // The manager is fetched again after the pop, and navigation home is skipped if it is
            // null.
            FragmentManager homeManager = getScreenFragmentManager();
            if (homeManager != null) {
                NavigationKt.navigateToHome(homeManager);
            }
        } else if (isSubscribeFlow()) {
            Activity activity = getActivity();
            // The activity is finished only when it is an ActivityBase; otherwise nothing happens
            // in this branch.
            if (!(activity instanceof ActivityBase)) {
                activity = null;
            }
            ActivityBase activityBase = (ActivityBase) activity;
            if (activityBase != null) {
                activityBase.finish();
            }
        } else if (isPurchasedFlow()) {
            Context context = getContext();
            if (context != null) {
                // The auth screen is opened with the SUBSCRIBE section before the current activity
                // is finished; without a context, only the finish runs.
                NavigationKt.navigateToAuth(context, AnalyticsSection.SUBSCRIBE);
            }

            Activity activity = getActivity();
            if (!(activity instanceof ActivityBase)) {
                activity = null;
            }
            ActivityBase activityBase = (ActivityBase) activity;
            if (activityBase != null) {
                activityBase.finish();
            }
        } else {
            // The default branch does nothing when no screen fragment manager is available.
            FragmentManager manager = getScreenFragmentManager();
            if (manager != null) {
                manager.popBackStack();
            }
        }
    }
}
