/*
 * Holds the string from setCheckUpReportLink and puts it under "check_up_report_link" when invoked
 * on a SharedPreferences.Editor. Passing null removes that key, which the repository then reads
 * back as null.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckUpReportLinkEdit extends Lambda implements Function1 {

    public final String value;
    public CheckUpReportLinkEdit(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putString("check_up_report_link", value);
    }
}
