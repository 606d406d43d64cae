/*
 * Declares one abstract getter for each feature component of the dependency graph, plus a final
 * short-name method for most of them that only delegates to the matching getter. How each
 * component is created or kept is left to the subclass. Callers get the same result through either
 * name. The view models component is the one with a getter but no short-name method.
 */
package unnamed;

import com.jalvetec.app.di.components.background.BackgroundComponent;
import com.jalvetec.app.di.components.player.PlayerComponent;
import com.jalvetec.app.di.components.profile.ProfileComponent;
import com.jalvetec.app.di.components.profile.auth.AuthComponent;
import com.jalvetec.app.di.components.profile.bible.BibleComponent;
import com.jalvetec.app.di.components.profile.dwell.DwellComponent;
import com.jalvetec.app.di.components.profile.editor.EditorComponent;
import com.jalvetec.app.di.components.profile.journal.JournalComponent;
import com.jalvetec.app.di.components.profile.meditation.MeditationComponent;
import com.jalvetec.app.di.components.profile.social.SocialComponent;
import com.jalvetec.app.di.components.profile.soulstate.SoulStateComponent;
import com.jalvetec.app.di.components.profile.subscription.SubscriptionComponent;
import com.jalvetec.app.di.components.profile.usersettings.UserSettingsComponent;
import com.jalvetec.app.di.components.viewmodels.ViewModelsComponent;
import com.jalvetec.app.ui.downloads.di.DownloadsComponent;

/**
 * Hands out the feature components of the graph, one cached instance each while a screen or
 * service holds it (ComponentRegistry is the one implementation).
 */
public abstract class ComponentProvider {
    /**
     * All fifteen getters are abstract, so a concrete subclass has to supply every component, even
     * ones a given screen never asks for.
     */
    public abstract AuthComponent getAuthComponent();

    public abstract BackgroundComponent getBackgroundComponent();

    public abstract BibleComponent getBibleComponent();

    public abstract DownloadsComponent getDownloadsComponent();

    public abstract DwellComponent getDwellComponent();

    public abstract JournalComponent getJournalComponent();

    public abstract MeditationComponent getMeditationComponent();

    public abstract PlayerComponent getPlayerComponent();

    public abstract ProfileComponent getProfileComponent();

    /**
     * Declared between profile and social rather than with the other names in order; the order of
     * declarations has no effect on calls.
     */
    public abstract EditorComponent getEditorComponent();

    public abstract SocialComponent getSocialComponent();

    public abstract SoulStateComponent getSoulStateComponent();

    public abstract SubscriptionComponent getSubscriptionComponent();

    public abstract UserSettingsComponent getUserSettingsComponent();

    /**
     * The only getter without a short-name counterpart, so callers reach this component through
     * getViewModelsComponent alone.
     */
    public abstract ViewModelsComponent getViewModelsComponent();

    // The same components under the method names that callers use
    public final AuthComponent authComponent() {
        // Each short-name method is final and calls only its getter, so a subclass changes what
        // both names return by overriding the getter.
        return getAuthComponent();
    }

    public final BackgroundComponent backgroundComponent() {
        return getBackgroundComponent();
    }

    public final BibleComponent bibleComponent() {
        return getBibleComponent();
    }

    public final DownloadsComponent downloadsComponent() {
        return getDownloadsComponent();
    }

    public final DwellComponent dwellComponent() {
        return getDwellComponent();
    }

    /**
     * Here editorComponent sits after dwellComponent, unlike its getter; each short name still
     * maps to the getter of the same component.
     */
    public final EditorComponent editorComponent() {
        return getEditorComponent();
    }

    public final JournalComponent journalComponent() {
        return getJournalComponent();
    }

    public final MeditationComponent meditationComponent() {
        return getMeditationComponent();
    }

    public final PlayerComponent playerComponent() {
        return getPlayerComponent();
    }

    public final ProfileComponent profileComponent() {
        // The short-name methods add no caching or checks of their own; a null from a getter
        // reaches the caller unchanged.
        return getProfileComponent();
    }

    public final SocialComponent socialComponent() {
        return getSocialComponent();
    }

    public final SoulStateComponent soulStateComponent() {
        return getSoulStateComponent();
    }

    public final SubscriptionComponent subscriptionComponent() {
        return getSubscriptionComponent();
    }

    public final UserSettingsComponent userSettingsComponent() {
        // The fourteen short-name methods end here; there is none for the view models component.
        return getUserSettingsComponent();
    }
}
