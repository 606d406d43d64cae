package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvetec.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for a store review after a five-star rating (MeditationFinishFragment), on fragment_rate:
 * the review button runs the review action, the cancel button the decline action; both close it.
 * The actions are not kept in the arguments: after the system recreates the dialog both are null
 * and the buttons only close it.
 */
public final class ReviewDialog extends BaseDialogFragment {
    private final Function0<Unit> reviewAction;
    private final Function0<Unit> declineAction;

    public ReviewDialog() {
        this(null, null);
    }

    public ReviewDialog(Function0<Unit> reviewAction, Function0<Unit> declineAction) {
        this.reviewAction = reviewAction;
        this.declineAction = declineAction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRateBinding binding = FragmentRateBinding.inflate(inflater, container, false);
        binding.title.setText(R.string.review_dialog_title);
        binding.description.setText(R.string.review_dialog_description);
        binding.reviewButton.setText(R.string.review_dialog_review);
        binding.cancelButton.setText(R.string.review_dialog_cancel);
        binding.reviewButton.setOnClickListener(v -> {
            dismiss();
            if (reviewAction != null) reviewAction.invoke();
        });
        binding.cancelButton.setOnClickListener(v -> {
            dismiss();
            if (declineAction != null) declineAction.invoke();
        });
        return binding.getRoot();
    }
}
