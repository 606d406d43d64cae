/*
 * Holds the splash layout's root and its player view, built either by inflating the layout or by
 * looking the player up in an already inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalvetec.app.R;

/** View binding of fragment_splash.xml (SplashFragment). */
public final class SplashBinding {
    public final FrameLayout rootView;
    public final PlayerView splashPlayer;

    public SplashBinding(FrameLayout rootView, PlayerView splashPlayer) {
        this.rootView = rootView;
        this.splashPlayer = splashPlayer;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so the layout's own root is always returned
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashBinding bind(View rootView) {
        PlayerView splashPlayer = rootView.findViewById(R.id.splashPlayer);
        // Fails fast, naming the missing id's resource, when the layout lacks the player.
        if (splashPlayer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.splashPlayer)));
        }
        return new SplashBinding((FrameLayout) rootView, splashPlayer);
    }
}
