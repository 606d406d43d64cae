/*
 * Forwards a prepare-from-media-ID request to the platform TransportControls, which it takes as
 * Object; any other argument type fails the cast.
 */
package unnamed;

import android.media.session.MediaController;
import android.os.Bundle;

public class TransportControlsHelper {
    public static void prepareFromMediaId(Object controls, String mediaId, Bundle bundle) {
        ((MediaController.TransportControls) controls).prepareFromMediaId(mediaId, bundle);
    }
}
