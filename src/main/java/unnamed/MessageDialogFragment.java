/*
 * Shows a message dialog whose title, message, icon, button labels and footer come from the
 * fragment's argument Bundle, which Factory.create fills. The constructor wraps each argument in a
 * Lazy delegate, so a getter reads the Bundle on first use and returns the cached value after
 * that. onCreateView inflates the binding, onViewCreated fills the views and hides those whose
 * argument is absent, and onDestroyView drops the binding again. Clicking the positive, negative
 * or footer view runs its optional callback and then dismisses the dialog; the close button only
 * dismisses.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogFragment extends BaseDialogFragment {
    /**
     * Emptied by clearCache when the view is destroyed; while it is null, clearCache does nothing.
     */
    public HashMap findViewCache;
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding fails outside that window.
     */
    public DialogMessageBinding binding;
    public final Lazy<String> messageDelegate;
    public final Lazy<String> footerMessageDelegate;
    public final Lazy<Integer> iconDelegate;
    public final Lazy<String> negativeButtonDelegate;
    public final Lazy<String> positiveButtonDelegate;
    public final Lazy<Integer> footerIconDelegate;
    public final Lazy<String> titleDelegate;
    /**
     * Optional click callbacks, set directly by callers and not kept in the arguments; when one is
     * null, its click only dismisses.
     */
    public Supplier<Unit> positiveListener;
    public Supplier<Unit> negativeListener;
    public Supplier<Unit> footerListener;

    public static final Factory FACTORY = new Factory(null);

    public MessageDialogFragment() {
        // Each delegate returns null when the fragment has no arguments or its key is missing; the
        // getters cast the cached value.
        this.titleDelegate = LazyKt.lazy(new Supplier<String>() {
            @Override
            public final String get() {
                Bundle arguments = MessageDialogFragment.this.getArguments();
                return arguments != null ? arguments.getString("title") : null;
            }
        });
        this.messageDelegate = LazyKt.lazy(new Supplier<String>() {
            @Override
            public final String get() {
                Bundle arguments = MessageDialogFragment.this.getArguments();
                return arguments != null ? arguments.getString("message") : null;
            }
        });
        this.positiveButtonDelegate = LazyKt.lazy(new Supplier<String>() {
            @Override
            public final String get() {
                Bundle arguments = MessageDialogFragment.this.getArguments();
                return arguments != null ? arguments.getString("positive_button") : null;
            }
        });
        this.negativeButtonDelegate = LazyKt.lazy(new Supplier<String>() {
            @Override
            public final String get() {
                Bundle arguments = MessageDialogFragment.this.getArguments();
                return arguments != null ? arguments.getString("negative_button") : null;
            }
        });
        this.iconDelegate = LazyKt.lazy(new Supplier<Integer>() {
            @Override
            public final Integer get() {
                Bundle arguments = MessageDialogFragment.this.getArguments();
                // containsKey comes first because getInt returns 0 for a missing key, and only
                // null makes onViewCreated hide the image.
                if (arguments != null && arguments.containsKey("icon")) {
                    return Integer.valueOf(arguments.getInt("icon"));
                }
                return null;
            }
        });
        this.footerMessageDelegate = LazyKt.lazy(new Supplier<String>() {
            @Override
            public final String get() {
                Bundle arguments = MessageDialogFragment.this.getArguments();
                return arguments != null ? arguments.getString("footer_message") : null;
            }
        });
        this.footerIconDelegate = LazyKt.lazy(new Supplier<Integer>() {
            @Override
            public final Integer get() {
                Bundle arguments = MessageDialogFragment.this.getArguments();
                // The same guard means a missing footer_icon gives null, so no drawable is set,
                // instead of resource 0.
                if (arguments != null && arguments.containsKey("footer_icon")) {
                    return Integer.valueOf(arguments.getInt("footer_icon"));
                }
                return null;
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates from LayoutInflater.from(getContext()) rather than the inflater parameter,
        // which is only null-checked; the container is not passed on.
        this.binding = DialogMessageBinding.inflate(LayoutInflater.from(getContext()));
        DialogMessageBinding binding = getBinding();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so the view hierarchy is not held past its life;
        // getBinding then fails until the next onCreateView.
        this.binding = null;
        clearCache();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Calls getBinding, so this method must run after onCreateView has set the binding.
        TextView tvTitle = getBinding().tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
        tvTitle.setText(getTitle());


        TextView tvMessage = getBinding().tvMessage;
        Intrinsics.checkNotNullExpressionValue(tvMessage, "binding.tvMessage");
        tvMessage.setText(getMessage());


        // With an icon argument, its value is used as a drawable resource id; without one, the
        // image view is hidden.
        Integer icon = getIcon();
        if (icon != null) {
            int resourceId = icon.intValue();
            getBinding().ivImage.setImageResource(resourceId);
        } else {
            AppCompatImageView ivImage = getBinding().ivImage;
            Intrinsics.checkNotNullExpressionValue(ivImage, "binding.ivImage");
            UiExtensionsKt.setVisible(ivImage, false);
        }


        String footerMessage = getFooterMessage();
        // The footer text view is shown only when a footer message exists, yet the footer icon
        // below is applied either way, so an icon without a message lands on a hidden view.
        if (footerMessage != null) {


            TextView tvFooter = getBinding().tvFooter;
            Intrinsics.checkNotNullExpressionValue(tvFooter, "binding.tvFooter");
            tvFooter.setText(footerMessage);

            AppCompatTextView tvFooter2 = getBinding().tvFooter;
            Intrinsics.checkNotNullExpressionValue(tvFooter2, "binding.tvFooter");
            UiExtensionsKt.setVisible(tvFooter2, true);
        } else {
            AppCompatTextView tvFooter3 = getBinding().tvFooter;
            Intrinsics.checkNotNullExpressionValue(tvFooter3, "binding.tvFooter");
            UiExtensionsKt.setVisible(tvFooter3, false);
        }


        Integer footerIcon = getFooterIcon();
        if (footerIcon != null) {
            int iconRes = footerIcon.intValue();
            // Puts the icon on the left of the footer text; the three zeros leave top, right and
            // bottom empty.
            getBinding().tvFooter.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        }

        Button btnPositive = getBinding().btnPositive;
        Intrinsics.checkNotNullExpressionValue(btnPositive, "it");
        // z stays false here and is changed only for the negative button below; the positive
        // button works out its visibility inline.
        boolean z = false;
        // A button is visible only when its label argument was given, and its text is set to that
        // label even when it is null.
        UiExtensionsKt.setVisible(btnPositive, getPositiveButton() != null);
        btnPositive.setText(getPositiveButton());


        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Runs the callback, if any, before dismissing and discards its Unit result.
                Supplier positiveListener = MessageDialogFragment.this.positiveListener;
                if (positiveListener != null) {
                    Unit unit = (Unit) positiveListener.get();
                }
                MessageDialogFragment.this.dismiss();

            }
        });

        Button btnNegative = getBinding().btnNegative;
        Intrinsics.checkNotNullExpressionValue(btnNegative, "it");
        if (getNegativeButton() != null) {
            z = true;
        }
        UiExtensionsKt.setVisible(btnNegative, z);
        btnNegative.setText(getNegativeButton());


        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Supplier negativeListener = MessageDialogFragment.this.negativeListener;
                if (negativeListener != null) {
                    Unit unit = (Unit) negativeListener.get();
                }
                MessageDialogFragment.this.dismiss();

            }
        });


        // The footer stays clickable with no footer listener, and then a click just dismisses.
        getBinding().tvFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Supplier footerListener = MessageDialogFragment.this.footerListener;
                if (footerListener != null) {
                    Unit unit = (Unit) footerListener.get();

                }
                MessageDialogFragment.this.dismiss();
            }
        });

        getBinding().btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MessageDialogFragment.this.dismiss();
            }
        });
    }

    /**
     * Each getter returns its lazy delegate's value, read from the arguments on the first call and
     * reused afterwards.
     */
    public final String getTitle() {
        return (String) this.titleDelegate.getValue();
    }

    public final String getMessage() {
        return (String) this.messageDelegate.getValue();
    }

    public final String getPositiveButton() {
        return (String) this.positiveButtonDelegate.getValue();
    }

    public final String getNegativeButton() {
        return (String) this.negativeButtonDelegate.getValue();
    }

    public final Integer getIcon() {
        return (Integer) this.iconDelegate.getValue();
    }

    public final String getFooterMessage() {
        return (String) this.footerMessageDelegate.getValue();
    }

    public final Integer getFooterIcon() {
        return (Integer) this.footerIconDelegate.getValue();
    }

    /**
     * Intrinsics.checkNotNull throws NullPointerException when this is called outside the
     * onCreateView to onDestroyView window.
     */
    public final DialogMessageBinding getBinding() {
        DialogMessageBinding it = this.binding;
        Intrinsics.checkNotNull(it);
        return it;
    }

    /**
     * Packs the given values into an arguments Bundle, storing an optional value only when it is
     * non-null, so a missing key later reads back as null.
     */
    public static final class Factory {

        public Factory() {
        }

        // Each set bit of the mask makes the matching optional argument default to null.
        public static MessageDialogFragment create$default(Factory factory, String title, String message, Integer num, String str, String str2, String str3, Integer num2, int i, Object obj) {
            // Bits 4 to 64 cover the five optional arguments from icon to footer icon, while bits
            // 1 and 2 (title and message) have no default and are ignored. For example, mask 24 (8
            // | 16) nulls both button labels and keeps the rest.
            Integer num3 = (i & 4) != 0 ? null : num;
            String str4 = (i & 8) != 0 ? null : str;
            String str5 = (i & 16) != 0 ? null : str2;
            String str6 = (i & 32) != 0 ? null : str3;
            if ((i & 64) != 0) {
                num2 = null;
            }
            return factory.create(title, message, num3, str4, str5, str6, num2);
        }

        /**
         * Going by the keys they are stored under, str is the positive label, str2 the negative
         * label, str3 the footer message and num the footer icon. Title and message are required
         * and null-checked, and each optional value is written only when non-null.
         */
        public final MessageDialogFragment create(String title, String message, Integer icon, String str, String str2, String str3, Integer num) {
            MessageDialogFragment dialogFragment;
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            MessageDialogFragment dialogFragment2 = new MessageDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("message", message);
            if (icon != null) {
                int it = icon.intValue();
                bundle.putInt("icon", it);
            }
            if (str != null) {
                bundle.putString("positive_button", str);
            }
            if (str2 != null) {
                bundle.putString("negative_button", str2);
            }
            if (str3 != null) {
                bundle.putString("footer_message", str3);
            }
            if (num != null) {
                int it2 = num.intValue();
                bundle.putInt("footer_icon", it2);
            }
            Unit unit = Unit.INSTANCE;
            // The arguments are attached before the fragment is returned, so they are in place
            // before any lazy delegate first reads them.
            dialogFragment2.setArguments(bundle);
            dialogFragment = dialogFragment2;
            return dialogFragment;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Does nothing when findViewCache was never assigned.
     */
    public void clearCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
