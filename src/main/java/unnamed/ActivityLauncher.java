/*
 * Starts an activity for a result. launch passes the stored intent and request code to the stored
 * activity, and does nothing when the intent is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher extends LaunchAction {

	public final Intent intent;

	public final Activity activity;

	public final int requestCode;

	@Override
	public final void launch() {
		Intent i = intent;
		if (i != null)
			activity.startActivityForResult(i, requestCode);
	}

	public ActivityLauncher(Intent intent, Activity activity, int requestCode) {
		this.intent = intent;
		this.activity = activity;
		this.requestCode = requestCode;
	}
}
