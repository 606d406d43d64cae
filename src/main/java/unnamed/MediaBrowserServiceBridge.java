/*
 * Adapts the framework MediaBrowserService to a callback interface that deals in Parcels and plain
 * objects. createBrowserService returns the service as an Object, and the static helpers cast it
 * back to create it, set its session token and bind it. When a client connects, the framework
 * calls onGetRoot and onLoadChildren, which forward to ServiceCallbacks. Children come back
 * through ResultWrapper, which turns the Parcels back into MediaItems before answering the
 * framework.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.browse.MediaBrowser;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.List;

public class MediaBrowserServiceBridge {
    public interface ServiceCallbacks {
        /**
         * Returning null rejects the connecting client, because onGetRoot then returns no
         * BrowserRoot.
         */
        MediaBrowserServiceBridge.RootInfo getRoot(String clientPackageName, int clientUid, Bundle rootHints);

        /**
         * The implementation must eventually call result.sendResult, since the wrapper is the only
         * way the framework's Result gets answered.
         */
        void loadChildren(String parentId, MediaBrowserServiceBridge.ResultWrapper<List<Parcel>> result);
    }

    public static class RootInfo {
        public final String rootId;
        public final Bundle extras;
        public RootInfo(String rootId, Bundle extras) {
            this.rootId = rootId;
            this.extras = extras;
        }
    }

    public static class ResultWrapper<T> {
        public MediaBrowserService.Result result;

        public ResultWrapper(MediaBrowserService.Result result) {
            this.result = result;
        }

        /**
         * Each parcel is rewound to position 0 before reading, because a freshly written parcel
         * sits at its end. It is recycled afterwards, so callers must not touch the parcels again.
         * A null list gives null.
         */
        public List<MediaBrowser.MediaItem> convertParcels(List<Parcel> list) {
            if(list == null) return null;
            List<MediaBrowser.MediaItem> items = new ArrayList<MediaBrowser.MediaItem>();
            for (Parcel p : list) {
                p.setDataPosition(0);
                items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(p));
                p.recycle();
            }
            return items;
        }

        /**
         * Dispatches on the runtime type: a List becomes a list of items, a single Parcel becomes
         * one item, and anything else, including null, sends null.
         */
        public void sendResult(T list) {
            if (list instanceof List) {
                result.sendResult(convertParcels((List) list));
            } else if (list instanceof Parcel) {
                Parcel p = (Parcel) list;
                p.setDataPosition(0);
                result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(p));
                p.recycle();
            } else {
                result.sendResult(null);
            }
        }
    }


    public static class BrowserService extends MediaBrowserService {

        public final ServiceCallbacks callbacks;

        /**
         * The instance is built directly, not started by the system, so the given context has to
         * be attached as its base before it can act as a service.
         */
        public BrowserService(Context context, ServiceCallbacks callbacks) {
            attachBaseContext(context);
            this.callbacks = callbacks;
        }

        @Override
        public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
            // Sets a class loader on the hints so any Parcelable extras can be read. The callback
            // then gets a copy, so it cannot change the framework's bundle.
            MediaSessionCompat.ensureClassLoader(rootHints);
            RootInfo root = callbacks.getRoot(clientPackageName, clientUid, (rootHints == null) ? null : new Bundle(rootHints));
            if (root != null) {
                return new BrowserRoot(root.rootId, root.extras);
            } else {
                return null;
            }
        }

        @Override
        public void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> r) {
            // Answers asynchronously through the wrapper. The framework's Result stays pending
            // until the callback sends a value.
            callbacks.loadChildren(parentId, new ResultWrapper<>(r));
        }

    }

    public static Object createBrowserService(Context context, ServiceCallbacks callbacks) {
        return new BrowserService(context, callbacks);
    }

    /**
     * Each helper casts its Object argument. Passing anything other than the value from
     * createBrowserService, or a non-MediaSession.Token token, throws ClassCastException.
     */
    public static IBinder onBindService(Object service, Intent intent) {
        return ((MediaBrowserService) service).onBind(intent);
    }

    public static void onCreateService(Object service) {
        ((MediaBrowserService) service).onCreate();
    }

    public static void setServiceSessionToken(Object service, Object token) {
        ((MediaBrowserService) service).setSessionToken((MediaSession.Token) token);
    }

}
