/*
 * Screen for viewing and editing one reminder: seven weekday check boxes, a list of time-of-day
 * rows, a close button and several confirmation dialogs. The reminder type and daily flag are read
 * once from the fragment arguments, which setReminderArguments writes. setupViews passes them to
 * the view model. User actions are forwarded to the view model. The fragment only renders what the
 * view model publishes through the LiveData that observeViewModel subscribes to, including when to
 * show a dialog or go back. The binding, adapter and bottom decoration exist only between
 * onCreateView and onDestroyView, so any code that touches views must run inside that window.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jalvetec.app.R;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.dialogs.JalvetecAlertDialogNew;
import com.jalvetec.app.ui.main.ActivityMain;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Also acts as a buttons host for the navigation host; it registers in setupListeners and
 * unregisters in detachNavigation.
 */
public final class ReminderDetailsFragment extends BaseFragment implements ScreenInterface, NavigationHost.ButtonsHost {

    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreateView and set back to null in onDestroyView; getBinding returns it
     * without a check.
     */
    public ReminderDetailsBinding binding;
    /**
     * Caches the "extra_reminder_is_daily" argument the first time it is read; later changes to
     * the arguments are not seen.
     */
    public final Lazy dailyFlagLazy;
    /**
     * Created in setupViews and dropped in onDestroyView, which is why observers and
     * onBottomPaddingChanged check it for null.
     */
    public ReminderAdapter adapter;
    /**
     * Adds spacing after the last section; its offset follows the host's bottom padding.
     */
    public SectionDecoration bottomSpaceDecoration;
    public boolean modified;
    /**
     * These four callbacks are handed to the adapter in setupViews, and each one forwards a single
     * list interaction to the view model.
     */
    public final Function1<TimeSelection, Unit> onTypeSelected;
    public final Function1<DayPeriod, Unit> onTimeOfDayTypeSelected;
    public final Function2<DayPeriod, TimeOfDay, Unit> onTimeSelected;
    public final Function0<Unit> onSaveRequested;
    /**
     * Caches the reminder type parsed from the arguments, falling back to MEDITATE.
     */
    public final Lazy reminderTypeLazy;
    /**
     * Unsynchronized lazy, so the first read belongs on the main thread, and it must happen while
     * attached, because the initializer throws when there is no activity.
     */
    public final Lazy viewModelLazy;
    public HashMap viewCache;

    /**
     * Only builds lazies and callbacks; nothing reads the arguments or the view model until first
     * use, so creating the fragment before setReminderArguments is fine.
     */
    public ReminderDetailsFragment() {
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ReminderDetailsViewModelInitializer(this));
        final class ReminderTypeInitializer extends Lambda<ReminderType> implements Function0<ReminderType> {
            @Override
            public final ReminderType invoke() {
                // Three cases give MEDITATE: no arguments, no type key, or a string that fromType
                // maps to null.
                Bundle arguments = ReminderDetailsFragment.this.getArguments();
                ReminderType reminderType;
                if (arguments != null) {
                    String type = arguments.getString("extra_reminder_type");
                    if (type != null) {
                        reminderType = ReminderType.Companion.fromType(type);
                        if (reminderType != null) {
                            return reminderType;
                        }
                    }
                }
                reminderType = ReminderType.MEDITATE;
                return reminderType;
            }

            public ReminderTypeInitializer() {
                super(0);
            }
        }
        // Uses the default synchronized lazy, unlike the view model lazy.
        this.reminderTypeLazy = LazyKt.lazy(new ReminderTypeInitializer());
        final class DailyFlagInitializer extends Lambda implements Function0 {
            public final boolean readDailyFlag() {
                Bundle arguments = ReminderDetailsFragment.this.getArguments();
                // Both a missing bundle and a missing key give true, so a reminder counts as daily
                // unless the argument explicitly says false.
                return arguments != null ? arguments.getBoolean("extra_reminder_is_daily", true) : true;
            }

            @Override
            public Object invoke() {
                return readDailyFlag();
            }

            public DailyFlagInitializer() {
                super(0);
            }
        }
        this.dailyFlagLazy = LazyKt.lazy(new DailyFlagInitializer());
        final class TypeSelectedCallback extends Lambda implements Function1 {
            public final void onSelected(TimeSelection timeSelection) {
                // A tap on a row toggles that row's time-of-day type in the view model.
                ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).toggleTimeOfDay(timeSelection.getTimeOfDayType());
            }

            @Override
            public Object invoke(Object obj) {
                onSelected((TimeSelection) obj);
                return Unit.INSTANCE;
            }

            public TypeSelectedCallback() {
                super(1);
            }
        }
        this.onTypeSelected = new TypeSelectedCallback();
        final class TimeOfDayTypeSelectedCallback extends Lambda implements Function1 {
            public final void onSelected(DayPeriod timeOfDayType) {
                // Resets the time for the given day period.
                ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).resetTimeOfDay(timeOfDayType);
            }

            @Override
            public Object invoke(Object obj) {
                onSelected((DayPeriod) obj);
                return Unit.INSTANCE;
            }

            public TimeOfDayTypeSelectedCallback() {
                super(1);
            }
        }
        this.onTimeOfDayTypeSelected = new TimeOfDayTypeSelectedCallback();
        final class TimeSelectedCallback extends Lambda implements Function2 {
            public final void onSelected(DayPeriod timeOfDayType, TimeOfDay time) {
                // Stores the time picked for the given day period.
                ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).updateTimeOfDayTime(timeOfDayType, time);
            }

            @Override
            public Object invoke(Object first, Object second) {
                onSelected((DayPeriod) first, (TimeOfDay) second);
                return Unit.INSTANCE;
            }

            public TimeSelectedCallback() {
                super(2);
            }
        }
        this.onTimeSelected = new TimeSelectedCallback();
        final class SaveRequestedCallback extends Lambda implements Function0 {
            public final void requestSave() {
                // Reads the channel state at the moment of each save, so the view model sees
                // whether notifications are currently enabled, not a cached value.
                ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).onSaveRequested(ReminderDetailsFragment.access$hasNotificationChannel(ReminderDetailsFragment.this));
            }

            @Override
            public Object invoke() {
                requestSave();
                return Unit.INSTANCE;
            }

            public SaveRequestedCallback() {
                super(0);
            }
        }
        this.onSaveRequested = new SaveRequestedCallback();
    }

    /**
     * Static forwarders that the inner callbacks and observers use to reach this fragment's
     * members; each one only delegates.
     */
    public static final void access$applyCheckedDays(ReminderDetailsFragment reminderDetailsFragment, List list) {
        reminderDetailsFragment.setCheckedDays(list);
    }

    public static final void access$handleFirstCloseRequest(ReminderDetailsFragment reminderDetailsFragment) {
        reminderDetailsFragment.showFirstCloseDialog();
    }

    public static final void access$handleNotificationRequest(ReminderDetailsFragment reminderDetailsFragment) {
        reminderDetailsFragment.showNotificationDialog();
    }

    public static final void access$handleUnsavedChanges(ReminderDetailsFragment reminderDetailsFragment) {
        reminderDetailsFragment.showUnsavedChangesDialog();
    }

    public static final boolean access$hasNotificationChannel(ReminderDetailsFragment reminderDetailsFragment) {
        return reminderDetailsFragment.hasNotificationChannel();
    }

    public static final void access$navigateBack(ReminderDetailsFragment reminderDetailsFragment) {
        reminderDetailsFragment.popBackStack();
    }

    public static final ActivityMain access$getMainActivity(ReminderDetailsFragment reminderDetailsFragment) {
        return reminderDetailsFragment.getMainActivity();
    }

    public static final ReminderAdapter access$getReminderAdapter(ReminderDetailsFragment reminderDetailsFragment) {
        // Returns the field directly, so the result is null before setupViews and after
        // onDestroyView.
        return reminderDetailsFragment.adapter;
    }

    public static final ReminderDetailsViewModel access$getViewModel(ReminderDetailsFragment reminderDetailsFragment) {
        return reminderDetailsFragment.getViewModel();
    }

    /**
     * Does nothing when getHostFragmentManager returns null.
     */
    public final void popBackStack() {
        FragmentManager fragmentManagerSafe = getHostFragmentManager();
        if (fragmentManagerSafe != null) {
            fragmentManagerSafe.popBackStack();
        }
    }

    public final boolean hasNotificationChannel() {
        // Gives false when detached with no context; otherwise checks whether the channel whose id
        // is held in the reminder channel string resource is enabled.
        Context context = getContext();
        return context != null && NotificationChannels.INSTANCE.isChannelEnabled(context, R.string.reminder_notification_channel_id);
    }

    @SuppressLint("InlinedApi")
    public final void showNotificationDialog() {
        FragmentManager fragmentManagerSafe = getHostFragmentManager();
        if (fragmentManagerSafe != null) {
            final class OpenSettingsAction extends Lambda implements Function0 {
                public final void openSettings() {
                    Context context = ReminderDetailsFragment.this.getContext();
                    if (context != null) {
                        // If no settings intent can be built, the button does nothing.
                        Intent createAppSettingsIntent = AndroidExtensionsKt.createAppSettingsIntent(context);
                        if (createAppSettingsIntent != null) {
                            ReminderDetailsFragment.this.startActivity(createAppSettingsIntent);
                        }
                    }
                }

                @Override
                public Object invoke() {
                    openSettings();
                    return Unit.INSTANCE;
                }

                public OpenSettingsAction() {
                    super(0);
                }
            }
            // The dialog is skipped entirely when there is no host fragment manager.
            JalvetecAlertDialogNew.JalvetecAlertBuilder.setRightButton$default(new JalvetecAlertDialogNew.JalvetecAlertBuilder(null, null, null, 7, null)
                    .setTitleTextId(R.string.reminder_details_dialog_notification_sending_title)
                    .setMessageTextId(R.string.reminder_details_dialog_notification_sending_subtitle)
                    .setLeftButton(R.string.reminder_details_dialog_notification_sending_disable_label,
                    R.color.red, NoOpNotificationAction.INSTANCE), R.string.settings_title, null, new OpenSettingsAction(), 2,
                    null).show(fragmentManagerSafe);
        }
    }

    /**
     * Opened on the view model's confirm-exit event. Cancel does nothing, while the turn-off
     * button asks the view model to save the reminder settings.
     */
    public final void showFirstCloseDialog() {
        FragmentManager fragmentManagerSafe = getHostFragmentManager();
        if (fragmentManagerSafe != null) {
            final class TurnOffAction extends Lambda implements Function0 {
                public final void turnOff() {
                    ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).saveReminderSettings();
                }

                @Override
                public Object invoke() {
                    turnOff();
                    return Unit.INSTANCE;
                }

                public TurnOffAction() {
                    super(0);
                }
            }
            JalvetecAlertDialogNew.JalvetecAlertBuilder.setRightButton$default(new JalvetecAlertDialogNew.JalvetecAlertBuilder(null, null, null, 7, null)
                    .setTitleTextId(R.string.reminder_details_dialog_first_close_title)
                    .setMessageTextId(R.string.reminder_details_dialog_first_close_subtitle)
                    .setLeftButton(R.string.cancel, R.color.red, NoOpAction.INSTANCE),
                    R.string.reminder_details_dialog_first_close_turn_off_label, null, new TurnOffAction(), 2,
                    null).show(fragmentManagerSafe);
        }
    }

    /**
     * Opened on the save-and-close event. Close pops the back stack without saving. Save only
     * calls saveReminderSettings and does not navigate itself.
     */
    public final void showUnsavedChangesDialog() {
        FragmentManager fragmentManagerSafe = getHostFragmentManager();
        if (fragmentManagerSafe != null) {
            final class CloseAction extends Lambda implements Function0 {
                public final void close() {
                    ReminderDetailsFragment.access$navigateBack(ReminderDetailsFragment.this);
                }

                @Override
                public Object invoke() {
                    close();
                    return Unit.INSTANCE;
                }

                public CloseAction() {
                    super(0);
                }
            }
            final class SaveAction extends Lambda implements Function0 {
                public final void save() {
                    ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).saveReminderSettings();
                }

                @Override
                public Object invoke() {
                    save();
                    return Unit.INSTANCE;
                }

                public SaveAction() {
                    super(0);
                }
            }
            JalvetecAlertDialogNew.JalvetecAlertBuilder.setRightButton$default(new JalvetecAlertDialogNew.JalvetecAlertBuilder(null, null, null, 7, null)
                    .setTitleTextId(R.string.reminder_details_dialog_unsaved_changes_title)
                    .setMessageTextId(R.string.reminder_details_dialog_unsaved_changes_subtitle)
                    .setLeftButton(R.string.close, R.color.red, new CloseAction()),
                    R.string.save, null, new SaveAction(), 2, null).show(fragmentManagerSafe);
        }
    }

    /**
     * Day indexes 0 to 6 stand for Monday to Sunday, the same mapping the click listeners use.
     * Each box is checked exactly when its index is in the list. For example, [0, 4] checks Monday
     * and Friday and clears the rest. An empty list clears all seven, duplicates make no
     * difference, and values outside 0 to 6 are ignored.
     */
    public final void setCheckedDays(List<Integer> checkedDays) {
        ReminderDetailsBinding binding = getBinding();
        CheckBox reminderDetailsMondayButton = binding.reminderDetailsMondayButton;
        reminderDetailsMondayButton.setChecked(checkedDays.contains(0));
        CheckBox reminderDetailsTuesdayButton = binding.reminderDetailsTuesdayButton;
        reminderDetailsTuesdayButton.setChecked(checkedDays.contains(1));
        CheckBox reminderDetailsWednesdayButton = binding.reminderDetailsWednesdayButton;
        reminderDetailsWednesdayButton.setChecked(checkedDays.contains(2));
        CheckBox reminderDetailsThursdayButton = binding.reminderDetailsThursdayButton;
        reminderDetailsThursdayButton.setChecked(checkedDays.contains(3));
        CheckBox reminderDetailsFridayButton = binding.reminderDetailsFridayButton;
        reminderDetailsFridayButton.setChecked(checkedDays.contains(4));
        CheckBox reminderDetailsSaturdayButton = binding.reminderDetailsSaturdayButton;
        reminderDetailsSaturdayButton.setChecked(checkedDays.contains(5));
        CheckBox reminderDetailsSundayButton = binding.reminderDetailsSundayButton;
        reminderDetailsSundayButton.setChecked(checkedDays.contains(6));
    }

    /**
     * Gives all seven day buttons the reminder type's background and sets the subtitle from the
     * same type. It reads the binding, so it only works while the view exists.
     */
    public final void updateButtonStyles() {
        int buttonIcon = getReminderType().getButtonIcon();
        ReminderDetailsBinding binding = getBinding();
        binding.reminderDetailsMondayButton.setBackgroundResource(buttonIcon);
        binding.reminderDetailsTuesdayButton.setBackgroundResource(buttonIcon);
        binding.reminderDetailsWednesdayButton.setBackgroundResource(buttonIcon);
        binding.reminderDetailsThursdayButton.setBackgroundResource(buttonIcon);
        binding.reminderDetailsFridayButton.setBackgroundResource(buttonIcon);
        binding.reminderDetailsSaturdayButton.setBackgroundResource(buttonIcon);
        binding.reminderDetailsSundayButton.setBackgroundResource(buttonIcon);
        binding.subtitleText.setText(getReminderType().getSubTitle());
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * No null check, so a caller outside the view lifecycle gets null and fails on its first field
     * access.
     */
    public final ReminderDetailsBinding getBinding() {
        ReminderDetailsBinding reminderDetailsBinding = this.binding;
        return reminderDetailsBinding;
    }

    public final ReminderType getReminderType() {
        return (ReminderType) this.reminderTypeLazy.getValue();
    }

    public final ReminderDetailsViewModel getViewModel() {
        return (ReminderDetailsViewModel) this.viewModelLazy.getValue();
    }

    public final boolean isDaily() {
        return ((Boolean) this.dailyFlagLazy.getValue()).booleanValue();
    }

    /**
     * Back is always consumed here. The view model decides, through its events, whether to show a
     * dialog or leave, which is the same path the close button takes.
     */
    @Override
    public boolean onBackPressed() {
        getViewModel().requestClose();
        return true;
    }

    @Override
    public void onBottomPaddingChanged(int offset) {
        SectionDecoration sectionDecoration = this.bottomSpaceDecoration;
        if (sectionDecoration != null) {
            sectionDecoration.setOffset(getResources().getDimensionPixelOffset(R.dimen.reminder_details_bottom_offset) + offset);
        }
        ReminderAdapter reminderAdapter = this.adapter;
        if (reminderAdapter != null) {
            // An empty adapter is skipped. Otherwise only the last row is notified, so that
            // RecyclerView asks the decorations for its offsets again and the new gap takes
            // effect.
            int size = reminderAdapter.getItemCount();
            if (size > 0) {
                reminderAdapter.notifyItemChanged(size - 1);
            }
        }
    }

    @Override
    public void observeViewModel() {
        // Every observer is tied to the view lifecycle owner, so this must run after the view is
        // created, and the subscriptions end with onDestroyView.
        getViewModel().getReminderItems2().observe(getViewLifecycleOwner(), new Observer<List<ReminderDetailsItem>>() {
            @Override
            public final void onChanged(List<ReminderDetailsItem> list) {
                ReminderAdapter reminderAdapter = ReminderDetailsFragment.access$getReminderAdapter(ReminderDetailsFragment.this);
                if (reminderAdapter != null) {
                    // The list is handed to the adapter as it arrives; before setupViews or after
                    // the view is gone, the update is dropped.
                    reminderAdapter.submitList(list);
                }
            }
        });
        getViewModel().getStatus().observe(getViewLifecycleOwner(), new Observer<ReminderDetailsViewModel.ReminderDetailsStatus>() {
            @Override
            public final void onChanged(ReminderDetailsViewModel.ReminderDetailsStatus reminderDetailsStatus) {
                // A type with no stored reminder yet has no status: no day is checked.
                ReminderDetailsFragment.access$applyCheckedDays(ReminderDetailsFragment.this,
                        reminderDetailsStatus != null ? reminderDetailsStatus.getDays() : java.util.Collections.<Integer>emptyList());
            }
        });
        getViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                Context context = ReminderDetailsFragment.this.getContext();
                // A context that is not the main activity is treated as absent, so only that
                // activity's progress indicator is toggled. A null value hides it.
                if (!(context instanceof ActivityMain)) {
                    context = null;
                }
                ActivityMain activityMain = (ActivityMain) context;
                if (activityMain != null) {
                    activityMain.setProgressVisibility(bool != null ? bool.booleanValue() : false);
                }
            }
        });
        getViewModel().getCloseEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isNavigate) {
                // Only a true value goes back; false is ignored.
                if (isNavigate.booleanValue()) {
                    ReminderDetailsFragment.access$navigateBack(ReminderDetailsFragment.this);
                }
            }
        });
        getViewModel().getErrorLiveData().observe(getViewLifecycleOwner(), new Observer<ErrorResult.Error.ErrorInfo>() {
            @Override
            public final void onChanged(ErrorResult.Error.ErrorInfo error) {
                ActivityMain mainActivity = ReminderDetailsFragment.access$getMainActivity(ReminderDetailsFragment.this);
                if (mainActivity != null) {
                    // A message carried by the error takes priority. Otherwise the message
                    // resource id is resolved to text. The snackbar's retry action wraps the view
                    // model.
                    String message = error.getMessage();
                    if (message == null) {
                        message = ReminderDetailsFragment.this.getString(error.getMessageRes());
                    }
                    ActivityBase.showSnack$default(mainActivity, message, new ReminderDetailsRetryAction(ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this)), 0, 4, null);
                }
            }
        });
        getViewModel().getSaveAndCloseEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                // The value is not read; every emission opens the unsaved-changes dialog.
                ReminderDetailsFragment.access$handleUnsavedChanges(ReminderDetailsFragment.this);
            }
        });
        getViewModel().getConfirmExitEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                // Each emission opens the confirm-close dialog regardless of its value.
                ReminderDetailsFragment.access$handleFirstCloseRequest(ReminderDetailsFragment.this);
            }
        });
        getViewModel().getReminderEnabledEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                // Each emission opens the notification dialog regardless of its value.
                ReminderDetailsFragment.access$handleNotificationRequest(ReminderDetailsFragment.this);
            }
        });
    }

    public boolean isMeditate() {
        return this.modified;
    }

    @Override
    public boolean isBackEnabled() {
        // Uses the interface's default behaviour.
        return ScreenInterface.DefaultImpls.isBackEnabled(this);
    }

    @Override
    public AnalyticsSection getAnalyticsSection() {
        return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
    }

    @Override
    public void setupListeners() {
        // Pairs with detachNavigation, which removes this host again.
        NavigationHost navigationHost = getNavigationHost();
        if (navigationHost != null) {
            navigationHost.addButtonsHost(this);
        }
        ReminderDetailsBinding binding = getBinding();
        // Each day button toggles its own index (Monday is 0, Sunday is 6) in the view model. The
        // check state shown afterwards is overwritten by setCheckedDays whenever the status
        // changes.
        binding.reminderDetailsMondayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).toggleDay(0);
            }
        });
        binding.reminderDetailsTuesdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).toggleDay(1);
            }
        });
        binding.reminderDetailsWednesdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).toggleDay(2);
            }
        });
        binding.reminderDetailsThursdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).toggleDay(3);
            }
        });
        binding.reminderDetailsFridayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).toggleDay(4);
            }
        });
        binding.reminderDetailsSaturdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).toggleDay(5);
            }
        });
        binding.reminderDetailsSundayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).toggleDay(6);
            }
        });
    }

    /**
     * Must be called before the type and daily lazies are first read, because each reads the
     * arguments once and caches the result. An existing bundle is reused, so other arguments stay.
     */
    public final void setReminderArguments(ReminderType reminderType, boolean isDaily) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putString("extra_reminder_type", reminderType.getType());
        arguments.putBoolean("extra_reminder_is_daily", isDaily);
        setArguments(arguments);
    }

    @Override
    public void setupViews() {
        // Reading both lazies here fixes the type and daily flag for this fragment instance before
        // the view model receives them.
        getViewModel().setReminderType(getReminderType(), isDaily());
        Function1<TimeSelection, Unit> onTypeSelected = this.onTypeSelected;
        Function2<DayPeriod, TimeOfDay, Unit> onTimeSelected = this.onTimeSelected;
        Function1<DayPeriod, Unit> onTimeOfDayTypeSelected = this.onTimeOfDayTypeSelected;
        Function0<Unit> onSaveRequested = this.onSaveRequested;
        // The adapter's image requests are bound to this fragment's lifecycle.
        RequestManager glideRequests = Glide.with(this);
        this.adapter = new ReminderAdapter(onTypeSelected, onTimeSelected, onTimeOfDayTypeSelected, onSaveRequested, glideRequests);
        RecyclerView reminderDetailsList = getBinding().reminderDetailsList;
        // time picker views are not kept in the recycled view pool
        reminderDetailsList.getRecycledViewPool().setMaxRecycledViews(ItemViewType.TIME_PICKER.getType(), 0);
        RecyclerView recyclerView = getBinding().reminderDetailsList;
        // Adds the same bottom gap, taken from the item offset dimension, under every row.
        recyclerView.setAdapter(this.adapter);
        int dimensionPixelOffset = recyclerView.getResources()
                .getDimensionPixelOffset(R.dimen.reminder_details_item_offset);
        SpacingItemDecoration.SpacingOrientation orientation = SpacingItemDecoration.SpacingOrientation.BOTTOM;
        recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelOffset, orientation));
        // Starts with zero offset. onBottomPaddingChanged sets the real spacing later.
        SectionDecoration sectionDecoration = new SectionDecoration(0, false, 0, false, 14, null);
        this.bottomSpaceDecoration = sectionDecoration;
        if (sectionDecoration != null) {
            recyclerView.addItemDecoration(sectionDecoration);
        }
        // Styles the day buttons only after the reminder type has been resolved above.
        updateButtonStyles();
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The close button uses the same requestClose path as back, so both get the same
                // dialog handling.
                ReminderDetailsFragment.access$getViewModel(ReminderDetailsFragment.this).requestClose();
            }
        });
    }

    @Override
    public void detachNavigation() {
        // Undoes the registration made in setupListeners.
        NavigationHost navigationHost = getNavigationHost();
        if (navigationHost != null) {
            navigationHost.removeButtonsHost(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root.
        this.binding = ReminderDetailsBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        setupRootView(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter first lets the RecyclerView release view holders that point at the
        // old views. The binding is read here, so it must be nulled afterwards, not before. The
        // view-bound fields are then dropped so they are not kept while the fragment stays on the
        // back stack.
        super.onDestroyView();
        RecyclerView recyclerView = getBinding().reminderDetailsList;
        recyclerView.setAdapter(null);
        this.adapter = null;
        this.bottomSpaceDecoration = null;
        this.binding = null;
        clearViewCache();
    }

    /**
     * Holds no members.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
