package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Base of the app's bottom sheets (ProfileImageBottomSheet). */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
}
