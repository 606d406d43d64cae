/*
 * Collects short lowercase strings from Android views and tests them against keyword lists or a
 * regular expression. getTextsInView walks a view tree for TextView text, and getChildTexts
 * applies it to a view's siblings. getViewKeywords gathers the class name, tag, content
 * description and resource entry name. Every method first asks ExceptionGuard whether this class
 * is disabled. If it is, or if anything throws, the method returns null for lists or false for
 * checks, passing any Throwable to ExceptionGuard.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewTextUtils {
    public static List<String> getChildTexts(View view) {
        if (ExceptionGuard.isDisabled(ViewTextUtils.class)) {
            return null;
        }
        try {
            List<String> texts = new ArrayList<>();
            // A view without a parent group yields an empty list, not null.
            ViewGroup parentViewGroup = ViewUtils.getParentViewGroup(view);
            if (parentViewGroup != null) {
                for (View sibling : ViewUtils.getChildren(parentViewGroup)) {
                    // The identity check skips the view itself, so only its siblings' text is
                    // gathered.
                    if (view != sibling) {
                        texts.addAll(getTextsInView(sibling));
                    }
                }
            }
            return texts;
        } catch (Throwable throwable) {
            ExceptionGuard.handleThrowable(throwable, ViewTextUtils.class);
            return null;
        }
    }

    public static List<String> getViewKeywords(View view) {
        if (ExceptionGuard.isDisabled(ViewTextUtils.class)) {
            return null;
        }
        try {
            List candidates = new ArrayList<>();
            candidates.add(ViewUtils.getViewClassName(view));
            Object tag = view.getTag();
            if (tag != null) {
                candidates.add(tag.toString());
            }
            CharSequence contentDescription = view.getContentDescription();
            if (contentDescription != null) {
                candidates.add(contentDescription.toString());
            }
            try {
                // -1 is View.NO_ID; a view without an id has no resource name to look up.
                if (view.getId() != -1) {
                    // Resource names have the form "package:id/name", so splitting on "/" gives
                    // two parts and the second is the entry name; any other shape is skipped. A
                    // NotFoundException for an id with no entry is ignored, so the other
                    // candidates are kept.
                    String[] split = view.getResources().getResourceName(view.getId()).split("/");
                    if (split.length == 2) {
                        candidates.add(split[1]);
                    }
                }
            } catch (Resources.NotFoundException unused) {
            }
            List<String> keywords = new ArrayList<>();
            for (String candidate : (List<String>) candidates) {
                // Keeps strings of 1 to 100 characters inclusive, unlike getTextsInView, which
                // drops text of exactly 100.
                if (!candidate.isEmpty() && candidate.length() <= 100) {
                    keywords.add(candidate.toLowerCase());
                }
            }
            return keywords;
        } catch (Throwable throwable) {
            ExceptionGuard.handleThrowable(throwable, ViewTextUtils.class);
            return null;
        }
    }

    public static List<String> getTextsInView(View view) {
        if (ExceptionGuard.isDisabled(ViewTextUtils.class)) {
            return null;
        }
        try {
            List<String> texts = new ArrayList<>();
            // EditText is checked before TextView because it is a TextView subclass, so typed
            // input is never collected.
            if (view instanceof EditText) {
                return texts;
            }
            if (view instanceof TextView) {
                // A button labelled "Sign Up" contributes "sign up". Views that are not TextViews
                // recurse into each child below.
                String text = ((TextView) view).getText().toString();
                if (!text.isEmpty() && text.length() < 100) {
                    texts.add(text.toLowerCase());
                }
                return texts;
            }
            for (View child : ViewUtils.getChildren(view)) {
                texts.addAll(getTextsInView(child));
            }
            return texts;
        } catch (Throwable throwable) {
            ExceptionGuard.handleThrowable(throwable, ViewTextUtils.class);
            return null;
        }
    }

    public static boolean containsKeyword(String text, List<String> keywords) {
        if (ExceptionGuard.isDisabled(ViewTextUtils.class)) {
            return false;
        }
        try {
            // Plain substring match: the text "sign up now" matches the keyword "sign". An empty
            // keyword list gives false.
            Iterator<String> it = keywords.iterator();
            while (it.hasNext()) {
                if (text.contains(it.next())) {
                    return true;
                }
            }
            return false;
        } catch (Throwable throwable) {
            ExceptionGuard.handleThrowable(throwable, ViewTextUtils.class);
            return false;
        }
    }

    public static boolean containsAnyKeyword(List<String> texts, List<String> keywords) {
        if (ExceptionGuard.isDisabled(ViewTextUtils.class)) {
            return false;
        }
        try {
            Iterator<String> it = texts.iterator();
            while (it.hasNext()) {
                // Returns true as soon as any text contains any keyword; an empty text list gives
                // false.
                if (containsKeyword(it.next(), keywords)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable throwable) {
            ExceptionGuard.handleThrowable(throwable, ViewTextUtils.class);
            return false;
        }
    }

    public static boolean matchesPattern(String text, String pattern) {
        if (ExceptionGuard.isDisabled(ViewTextUtils.class)) {
            return false;
        }
        try {
            // String.matches needs the whole text to match. An invalid pattern throws
            // PatternSyntaxException, which the catch turns into false.
            return text.matches(pattern);
        } catch (Throwable throwable) {
            ExceptionGuard.handleThrowable(throwable, ViewTextUtils.class);
            return false;
        }
    }
}
