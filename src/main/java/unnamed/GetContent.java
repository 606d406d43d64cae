/*
 * Contract for picking an openable document: the input string is the MIME type set on an
 * ACTION_GET_CONTENT intent, and the picked Uri comes back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.contract.ActivityResultContract;

public class GetContent extends ActivityResultContract<String, Uri> {
    @Override
    public Intent createIntent(Context context,
            String input) {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(input);
    }

    /**
     * The result is null unless the code is RESULT_OK and an intent came back; otherwise it is the
     * intent's data Uri.
     */
    @Override
    public final Uri parseResult(int resultCode, Intent intent) {
        if (intent == null || resultCode != Activity.RESULT_OK) return null;
        return intent.getData();
    }

    @Override
    public final ActivityResultContract.SynchronousResult<Uri> getSynchronousResult(
            Context context, String input) {
        return null;
    }
}
