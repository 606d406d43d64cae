/*
 * Turns seven inflated material radio buttons into one single-choice group tied to a list of
 * check-up options. Checking a button unchecks the previous one and records its id. The button's
 * position in the list then picks the option at the same index, which is passed to
 * onCheckedChanged. updateOptions stores a copy of the options, sorted by ordering through
 * SortedOptionsProperty. It then checks the button for the selected option or clears the choice.
 */
package com.jalvetec.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CheckUpOption;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.QuestionsGroupBinding;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.Supplier;
import kotlin.Unit;

public final class QuestionRadioGroup extends ConstraintLayout {
    public QuestionsGroupBinding binding;
    public Function1<? super CheckUpOption, Unit> onCheckedChanged;
    /**
     * View id of the button currently checked, or null when none is checked. clearCheckedButton
     * uses it to uncheck that button.
     */
    public Integer selectedButtonId;
    /**
     * Built on first use from the binding. Its order, radioButton1 to radioButton7, defines the
     * index matched against the options list.
     */
    public final Lazy listOfRadioButtons$delegate;
    public final ReadWriteProperty options$delegate;
    /**
     * Single property reference, passed to the options delegate on each get and set.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl((Class)QuestionRadioGroup.class,  "options", "getOptions()Ljava/util/List;", 0))};

    private final ArrayList<MaterialRadioButton> getListOfRadioButtons() {
        return (ArrayList<MaterialRadioButton>)this.listOfRadioButtons$delegate.getValue();
    }

    private final List<CheckUpOption> getOptions() {
        return (List)this.options$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final void setOptions(List<CheckUpOption> value) {
        this.options$delegate.setValue(this, $$delegatedProperties[0], value);
    }

    public final void selectOption(CheckUpOption option) {
        // The ordering is used directly as a button index, so it must lie between 0 and 6. Any
        // other value makes get throw IndexOutOfBoundsException.
        int indexOfButton = option.getOrdering();

        MaterialRadioButton button = this.getListOfRadioButtons().get(indexOfButton);
        Intrinsics.checkNotNullExpressionValue(button, "listOfRadioButtons[indexOfButton]");
        // Checking fires that button's listener. The listener clears the previous choice and may
        // invoke onCheckedChanged with the option at this button's position.
        button.setChecked(true);
    }

    public final void updateOptions(List<CheckUpOption> newOptions, CheckUpOption selectedOption) {
        Intrinsics.checkNotNullParameter(newOptions, "newOptions");
        // Copying keeps the caller's list unchanged when SortedOptionsProperty sorts the stored
        // list in place.
        this.setOptions(CollectionsKt.toList(newOptions));
        // Selection runs after the sorted options are stored, so the listener looks the option up
        // in the new list.
        if (selectedOption != null) {
            this.selectOption(selectedOption);
        } else {
            this.clearCheckedButton();
        }

    }

    public final void clearCheckedButton() {
        if (this.selectedButtonId != null) {
            // Looked up by id within this layout. A missing view is skipped, and the id is cleared
            // anyway.
            AppCompatRadioButton button = (AppCompatRadioButton)this.findViewById(this.selectedButtonId);
            if (button != null) {
                button.setChecked(false);
            }
        }

        this.selectedButtonId = null;
    }

    public final Function1<CheckUpOption, Unit> getOnCheckedChanged() {
        return (Function1<CheckUpOption, Unit>) this.onCheckedChanged;
    }

    public final void setOnCheckedChanged(Function1<? super CheckUpOption, Unit> value) {
        this.onCheckedChanged = value;
    }

    public final void setupListeners() {
        Iterator<MaterialRadioButton> radios = this.getListOfRadioButtons().iterator();

        while(radios.hasNext()) {
            MaterialRadioButton radio = radios.next();
            radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    // Unchecking also fires listeners, including the one triggered by
                    // clearCheckedButton. Those calls arrive with isChecked false and are ignored
                    // here.
                    if (isChecked) {
                        // Clearing must come before storing the new id. If the order were
                        // reversed, clearCheckedButton would uncheck the button just chosen and
                        // reset the id to null.
                        QuestionRadioGroup.this.clearCheckedButton();
                        QuestionRadioGroup.this.selectedButtonId = button.getId();
                        // Position of the checked button in the group, -1 when it is not one of ours
                        Iterator<MaterialRadioButton> buttons = QuestionRadioGroup.this.getListOfRadioButtons().iterator();
                        // Linear search by view id. For example, the third button gives index 2,
                        // and a button not in the list leaves -1.
                        int checkedIndex = 0;

                        while(true) {
                            if (!buttons.hasNext()) {
                                checkedIndex = -1;
                                break;
                            }

                            MaterialRadioButton it = buttons.next();
                            Intrinsics.checkNotNullExpressionValue(it, "it");
                            if (it.getId() == button.getId()) {
                                break;
                            }

                            checkedIndex++;
                        }
                        // getOrNull gives null for -1 or for an index past the end. For example,
                        // with 4 options, checking the sixth button calls no callback.
                        CheckUpOption option = (CheckUpOption) CollectionsKt.getOrNull(QuestionRadioGroup.this.getOptions(), checkedIndex);
                        if (option != null) {
                            Function1<CheckUpOption, Unit> callback = QuestionRadioGroup.this.getOnCheckedChanged();
                            if (callback != null) {
                                callback.invoke(option);
                            }
                        }

                    }
                }
            });
        }

    }

    public QuestionRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        QuestionsGroupBinding inflatedBinding = QuestionsGroupBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "LayoutCheckUpQuestionsGr\u2026ater.from(context), this)");
        this.binding = inflatedBinding;
        this.listOfRadioButtons$delegate = LazyKt.lazy(new Supplier<ArrayList<MaterialRadioButton>>() {
            @Override
            public final ArrayList<MaterialRadioButton> invoke() {
                return CollectionsKt.arrayListOf(new MaterialRadioButton[]{
                        binding.radioButton1,
                        binding.radioButton2,
                        binding.radioButton3,
                        binding.radioButton4,
                        binding.radioButton5,
                        binding.radioButton6,
                        binding.radioButton7
                });
            }
        });
        ArrayList<CheckUpOption> initialOptions = new ArrayList<>();
        // The initial list is the stored value. It is not sorted because afterChange runs only on
        // later sets.
        this.options$delegate = new SortedOptionsProperty(initialOptions, initialOptions);
        // Attaching listeners forces the lazy button list to be built, so the binding must already
        // be assigned.
        this.setupListeners();
    }
}
