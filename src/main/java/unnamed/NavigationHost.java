package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The main activity's navigation state: the height and padding of the bottom navigation. Screens
 * that keep their last items clear of it register as ButtonsHost and get every padding change.
 */
public final class NavigationHost {
    private final List<ButtonsHost> buttonsHosts = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private int bottomHeight;
    private int bottomPadding;

    /** A screen that lays out its content around the bottom navigation. */
    public interface ButtonsHost {
        void onBottomPaddingChanged(int bottomPadding);
    }

    /** A screen that shows the shell's badge count (the More tab's menu). */
    public interface Listener {
        void updateBadge(int count);
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Registers the host and hands it the current padding. */
    public void addButtonsHost(ButtonsHost host) {
        if (!buttonsHosts.contains(host)) {
            buttonsHosts.add(host);
        }
        host.onBottomPaddingChanged(bottomPadding);
    }

    public void removeButtonsHost(ButtonsHost host) {
        buttonsHosts.remove(host);
    }

    public void setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
        for (ButtonsHost host : new ArrayList<>(buttonsHosts)) {
            host.onBottomPaddingChanged(bottomPadding);
        }
    }
}
