package unnamed;

import com.jalvetec.app.R;

/** The app's R.styleable attribute tables under the name the custom views use (attrs in res/values/attrs_*.xml). */
public final class BottomNavigationItemStyleable {
    public static final int[] ProgressPills = R.styleable.ProgressPills;
    public static final int[] GradientStrokeContainer = R.styleable.GradientStrokeContainer;
    public static final int[] QuestionTextView = R.styleable.QuestionTextView;
    public static final int[] JalvetecBottomNavigationItem = R.styleable.JalvetecBottomNavigationItem;

    private BottomNavigationItemStyleable() {
    }
}
