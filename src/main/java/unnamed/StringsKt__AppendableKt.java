package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class StringsKt__AppendableKt {
    /**
     * Appends the specified element to this {@link java.lang.Appendable Appendable} using the standard
     * rules of appending objects to strings with additional [transform] function.
     */
    public static final <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "$this$appendElement");
        // A supplied transform takes precedence over the element's type.
        if (transform != null) {
            appendable.append(transform.invoke(element));
        } else if (element != null ? element instanceof CharSequence : true) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(String.valueOf(element));
        }
    }
}
