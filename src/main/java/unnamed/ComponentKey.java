/*
 * Models a fixed tree of named components, each one found by a string key. APP is the root, with
 * VIEW_MODELS, DOWNLOADS, BACKGROUND and PROFILE under it, ten more keys under PROFILE and PLAYER
 * under DOWNLOADS. Each keyed node is a single shared object held in a Kotlin Lazy and built the
 * first time it is used by its nested factory, which stores only the parent key and child keys as
 * strings. getParent and getChildren turn those strings back into nodes through
 * Companion.componentForKey, which forces the matching Lazy, so nodes never point at each other
 * and can be built in any order. A null key maps to NULL_COMPONENT and any other unknown key
 * throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only its own key and its links by key. No equals is defined here, so two nodes are the
 * same component only when they are the same object returned by the Lazy fields.
 */
public final class ComponentKey {
    /**
     * Stateless holder of the lookup and getter methods that every navigation call goes through.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * Built eagerly and returned for a null key. It has no parent key and no child keys, so its
     * getParent returns itself and its getChildren returns null. Its own key string "null" has no
     * branch in componentForKey, so looking it up by that string throws.
     */
    public static final ComponentKey NULL_COMPONENT = new ComponentKey("null");
    /**
     * Each Lazy runs its factory once, on the first getValue, and then keeps the result.
     * LazyKt.lazy with one argument synchronizes that first call, so concurrent first lookups
     * still share one node, and nothing is built while the class initializes.
     */
    public static final Lazy appInstance = LazyKt.lazy(AppFactory.INSTANCE);
    /**
     * parentKey, childKeys and componentForKey all compare against these strings, so a link holds
     * only when the spelling matches one of these constants exactly.
     */
    public static final String appKey = "APP";
    public static final Lazy authInstance = LazyKt.lazy(AuthFactory.INSTANCE);
    public static final String authKey = "AUTH";
    public static final Lazy backgroundInstance = LazyKt.lazy(BackgroundFactory.INSTANCE);
    public static final String backgroundKey = "BACKGROUND";
    public static final Lazy bibleCategoriesInstance = LazyKt.lazy(BibleCategoriesFactory.INSTANCE);
    public static final String bibleCategoriesKey = "BIBLE_CATEGORIES";
    public static final Lazy downloadsInstance = LazyKt.lazy(DownloadsFactory.INSTANCE);
    public static final String downloadsKey = "DOWNLOADS";
    public static final Lazy dwellInstance = LazyKt.lazy(DwellFactory.INSTANCE);
    public static final String dwellKey = "DWELL";
    public static final Lazy journalInstance = LazyKt.lazy(JournalFactory.INSTANCE);
    public static final String journalKey = "JOURNAL";
    public static final Lazy meditationInstance = LazyKt.lazy(MeditationFactory.INSTANCE);
    public static final String meditationKey = "MEDITATION";
    public static final Lazy playerInstance = LazyKt.lazy(PlayerFactory.INSTANCE);
    public static final String playerKey = "PLAYER";
    public static final Lazy profileEditorInstance = LazyKt.lazy(ProfileEditorFactory.INSTANCE);
    public static final String profileEditorKey = "PROFILE_EDITOR";
    public static final Lazy profileInstance = LazyKt.lazy(ProfileFactory.INSTANCE);
    public static final String profileKey = "PROFILE";
    public static final Lazy socialInstance = LazyKt.lazy(SocialFactory.INSTANCE);
    public static final String socialKey = "SOCIAL";
    public static final Lazy soulStateInstance = LazyKt.lazy(SoulStateFactory.INSTANCE);
    public static final String soulStateKey = "SOUL_STATE";
    public static final Lazy subscriptionInstance = LazyKt.lazy(SubscriptionFactory.INSTANCE);
    public static final String subscriptionKey = "SUBSCRIPTION";
    public static final Lazy userSettingsInstance = LazyKt.lazy(UserSettingsFactory.INSTANCE);
    public static final String userSettingsKey = "USER_SETTINGS";
    public static final Lazy viewModelsInstance = LazyKt.lazy(ViewModelsFactory.INSTANCE);
    public static final String viewModelsKey = "VIEW_MODELS";
    /**
     * Written by the factories through access$setChildKeys$p. Null means the node has no children
     * and makes getChildren return null rather than an empty list.
     */
    public List<String> childKeys;
    /**
     * The node's own key; checked for null when the node is built and never reassigned.
     */
    public final String key;
    /**
     * Key of the parent node, null for APP and for NULL_COMPONENT. It is looked up again on every
     * getParent call rather than kept as a reference.
     */
    public String parentKey;

    /**
     * Creates a node with no links; the factories set parentKey and childKeys afterwards. A null
     * key fails the Kotlin null check and throws before the field is set.
     */
    public ComponentKey(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.key = str;
    }

    /**
     * Static accessors that return the Lazy fields and key constants themselves. The companion and
     * the factories read keys through them, so they see the same objects as the fields.
     */
    public static final Lazy access$getAppInstance$cp() {
        return appInstance;
    }

    public static final String access$getAppKey$cp() {
        return appKey;
    }

    public static final Lazy access$getAuthInstance$cp() {
        return authInstance;
    }

    public static final String access$getAuthKey$cp() {
        return authKey;
    }

    public static final Lazy access$getBackgroundInstance$cp() {
        return backgroundInstance;
    }

    public static final String access$getBackgroundKey$cp() {
        return backgroundKey;
    }

    public static final Lazy access$getBibleCategoriesInstance$cp() {
        return bibleCategoriesInstance;
    }

    public static final String access$getBibleCategoriesKey$cp() {
        return bibleCategoriesKey;
    }

    public static final Lazy access$getDownloadsInstance$cp() {
        return downloadsInstance;
    }

    public static final String access$getDownloadsKey$cp() {
        return downloadsKey;
    }

    public static final Lazy access$getDwellInstance$cp() {
        return dwellInstance;
    }

    public static final String access$getDwellKey$cp() {
        return dwellKey;
    }

    public static final Lazy access$getJournalInstance$cp() {
        return journalInstance;
    }

    public static final String access$getJournalKey$cp() {
        return journalKey;
    }

    public static final Lazy access$getMeditationInstance$cp() {
        return meditationInstance;
    }

    public static final String access$getMeditationKey$cp() {
        return meditationKey;
    }

    public static final ComponentKey access$getNULL_COMPONENT$cp() {
        return NULL_COMPONENT;
    }

    public static final Lazy access$getPlayerInstance$cp() {
        return playerInstance;
    }

    public static final String access$getPlayerKey$cp() {
        return playerKey;
    }

    public static final Lazy access$getProfileEditorInstance$cp() {
        return profileEditorInstance;
    }

    public static final String access$getProfileEditorKey$cp() {
        return profileEditorKey;
    }

    public static final Lazy access$getProfileInstance$cp() {
        return profileInstance;
    }

    public static final String access$getProfileKey$cp() {
        return profileKey;
    }

    public static final Lazy access$getSocialInstance$cp() {
        return socialInstance;
    }

    public static final String access$getSocialKey$cp() {
        return socialKey;
    }

    public static final Lazy access$getSoulStateInstance$cp() {
        return soulStateInstance;
    }

    public static final String access$getSoulStateKey$cp() {
        return soulStateKey;
    }

    public static final Lazy access$getSubscriptionInstance$cp() {
        return subscriptionInstance;
    }

    public static final String access$getSubscriptionKey$cp() {
        return subscriptionKey;
    }

    public static final Lazy access$getUserSettingsInstance$cp() {
        return userSettingsInstance;
    }

    public static final String access$getUserSettingsKey$cp() {
        return userSettingsKey;
    }

    public static final Lazy access$getViewModelsInstance$cp() {
        return viewModelsInstance;
    }

    public static final String access$getViewModelsKey$cp() {
        return viewModelsKey;
    }

    /**
     * The factories use these to set the link fields on a node they have just built; each call
     * replaces whatever list or key was there before.
     */
    public static final void access$setChildKeys$p(ComponentKey componentKey, List list) {
        componentKey.childKeys = list;
    }

    public static final void access$setParentKey$p(ComponentKey componentKey, String str) {
        componentKey.parentKey = str;
    }

    // A missing parent key resolves to the null component.
    public final ComponentKey getParent() {
        // The lookup runs on every call, so the first call on a child may run the parent's
        // factory. Example: PLAYER has parentKey DOWNLOADS, so this returns the DOWNLOADS node.
        // DOWNLOADS in turn gives APP, and APP, whose parentKey is null, gives NULL_COMPONENT.
        return COMPANION.componentForKey(parentKey);
    }

    /**
     * Builds a new list on each call from the stored keys. Each key goes through componentForKey,
     * which runs any child factory that has not run yet; the nodes in the list are the shared
     * ones.
     */
    public final List<ComponentKey> getChildren() {
        Iterable<String> iterable = childKeys;
        // A node without children gives null, not an empty list, so callers must check for null.
        if (iterable == null) {
            return null;
        }
        // collectionSizeOrDefault sizes the list to the number of keys, falling back to 10 only
        // for an iterable that is not a collection.
        ArrayList<ComponentKey> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String item : iterable) {
            // Children come back in childKeys order; for APP that is VIEW_MODELS, DOWNLOADS,
            // BACKGROUND, PROFILE. A child key with no branch in componentForKey would throw here.
            destination.add(COMPANION.componentForKey(item));
        }
        return destination;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Static bridge that takes the companion as an argument and does the same lookup as
         * componentForKey.
         */
        public static final ComponentKey access$componentForKey(Companion companion, String str) {
            return companion.componentForKey(str);
        }

        /**
         * Returns the eagerly built NULL_COMPONENT; unlike the getters below, no Lazy is involved.
         */
        public final ComponentKey getNullComponent() {
            return ComponentKey.NULL_COMPONENT;
        }

        /**
         * Each getter forces its Lazy and casts the stored value. The first call for a key runs
         * that key's factory, and later calls return the same node.
         */
        public final ComponentKey getAppComponent() {
            return (ComponentKey) ComponentKey.appInstance.getValue();
        }

        public final ComponentKey getAuthComponent() {
            return (ComponentKey) ComponentKey.authInstance.getValue();
        }

        public final ComponentKey getBackgroundComponent() {
            return (ComponentKey) ComponentKey.backgroundInstance.getValue();
        }

        public final ComponentKey getBibleCategoriesComponent() {
            return (ComponentKey) ComponentKey.bibleCategoriesInstance.getValue();
        }

        public final ComponentKey getDownloadsComponent() {
            return (ComponentKey) ComponentKey.downloadsInstance.getValue();
        }

        public final ComponentKey getDwellComponent() {
            return (ComponentKey) ComponentKey.dwellInstance.getValue();
        }

        public final ComponentKey getJournalComponent() {
            return (ComponentKey) ComponentKey.journalInstance.getValue();
        }

        public final ComponentKey getMeditationComponent() {
            return (ComponentKey) ComponentKey.meditationInstance.getValue();
        }

        public final ComponentKey getPlayerComponent() {
            return (ComponentKey) ComponentKey.playerInstance.getValue();
        }

        public final ComponentKey getProfileComponent() {
            return (ComponentKey) ComponentKey.profileInstance.getValue();
        }

        public final ComponentKey getProfileEditorComponent() {
            return (ComponentKey) ComponentKey.profileEditorInstance.getValue();
        }

        public final ComponentKey getSocialComponent() {
            return (ComponentKey) ComponentKey.socialInstance.getValue();
        }

        public final ComponentKey getSoulStateComponent() {
            return (ComponentKey) ComponentKey.soulStateInstance.getValue();
        }

        public final ComponentKey getSubscriptionComponent() {
            return (ComponentKey) ComponentKey.subscriptionInstance.getValue();
        }

        public final ComponentKey getUserSettingsComponent() {
            return (ComponentKey) ComponentKey.userSettingsInstance.getValue();
        }

        public final ComponentKey getViewModelsComponent() {
            return (ComponentKey) ComponentKey.viewModelsInstance.getValue();
        }

        /**
         * Compares the argument with each known key in turn using Intrinsics.areEqual, which
         * handles null, and the first match forces that key's Lazy. No known key is null, so a
         * null argument fails every comparison and reaches the last branch, which returns
         * NULL_COMPONENT.
         */
        public final ComponentKey componentForKey(String str) {
            // All sixteen keys have a branch here. A new component needs a branch as well as a key
            // constant, a Lazy field, a factory and a getter; without the branch, any node that
            // links to it throws on getParent or getChildren.
            ComponentKey component = Intrinsics.areEqual(str, ComponentKey.access$getAppKey$cp()) ? getAppComponent() : Intrinsics.areEqual(str, ComponentKey.access$getAuthKey$cp()) ? getAuthComponent() : Intrinsics.areEqual(str, ComponentKey.access$getDwellKey$cp()) ? getDwellComponent() : Intrinsics.areEqual(str, ComponentKey.access$getBibleCategoriesKey$cp()) ? getBibleCategoriesComponent() : Intrinsics.areEqual(str, ComponentKey.access$getPlayerKey$cp()) ? getPlayerComponent() : Intrinsics.areEqual(str, ComponentKey.access$getProfileKey$cp()) ? getProfileComponent() : Intrinsics.areEqual(str, ComponentKey.access$getJournalKey$cp()) ? getJournalComponent() : Intrinsics.areEqual(str, ComponentKey.access$getDownloadsKey$cp()) ? getDownloadsComponent() : Intrinsics.areEqual(str, ComponentKey.access$getBackgroundKey$cp()) ? getBackgroundComponent() : Intrinsics.areEqual(str, ComponentKey.access$getSoulStateKey$cp()) ? getSoulStateComponent() : Intrinsics.areEqual(str, ComponentKey.access$getMeditationKey$cp()) ? getMeditationComponent() : Intrinsics.areEqual(str, ComponentKey.access$getViewModelsKey$cp()) ? getViewModelsComponent() : Intrinsics.areEqual(str, ComponentKey.access$getSubscriptionKey$cp()) ? getSubscriptionComponent() : Intrinsics.areEqual(str, ComponentKey.access$getUserSettingsKey$cp()) ? getUserSettingsComponent() : Intrinsics.areEqual(str, ComponentKey.access$getProfileEditorKey$cp()) ? getProfileEditorComponent() : Intrinsics.areEqual(str, ComponentKey.access$getSocialKey$cp()) ? getSocialComponent() : str == null ? getNullComponent() : null;
            // Only a non-null key that matches none of the known keys ends up here.
            if (component == null) {
                // Example: componentForKey("PROFILES") matches no branch and is not null, so
                // component stays null and this throws with that key in the message.
                throw new f65("getComponentByKey method don't know key: " + str);
            }
            return component;
        }
    }

    /**
     * Factory for VIEW_MODELS, a node with no children whose parent is APP. Like every factory
     * here, it is a stateless function with no arguments and one shared INSTANCE passed to
     * LazyKt.lazy.
     */
    public static final class ViewModelsFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final ViewModelsFactory INSTANCE = new ViewModelsFactory();

        public ViewModelsFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getViewModelsKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getAppKey$cp());
            return componentKey;
        }
    }

    /**
     * Factory for the root: APP gets no parent key and four child keys. Each of those children's
     * factories names APP as its parent, and nothing checks that the two sides agree, so both must
     * be edited together.
     */
    public static final class AppFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final AppFactory INSTANCE = new AppFactory();

        public AppFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getAppKey$cp());
            // Only keys are stored, so building APP does not build its children; each is built the
            // first time getChildren or a lookup reaches it.
            ComponentKey.access$setChildKeys$p(componentKey, CollectionsKt.listOf(new String[]{ComponentKey.access$getViewModelsKey$cp(), ComponentKey.access$getDownloadsKey$cp(), ComponentKey.access$getBackgroundKey$cp(), ComponentKey.access$getProfileKey$cp()}));
            return componentKey;
        }
    }

    /**
     * Factory for AUTH, a node under PROFILE with no children.
     */
    public static final class AuthFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final AuthFactory INSTANCE = new AuthFactory();

        public AuthFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getAuthKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getProfileKey$cp());
            return componentKey;
        }
    }

    /**
     * Factory for DWELL, a node under PROFILE with no children.
     */
    public static final class DwellFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final DwellFactory INSTANCE = new DwellFactory();

        public DwellFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getDwellKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getProfileKey$cp());
            return componentKey;
        }
    }

    /**
     * Factory for BIBLE_CATEGORIES, a node under PROFILE with no children.
     */
    public static final class BibleCategoriesFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final BibleCategoriesFactory INSTANCE = new BibleCategoriesFactory();

        public BibleCategoriesFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getBibleCategoriesKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getProfileKey$cp());
            return componentKey;
        }
    }

    /**
     * Factory for PROFILE, which sits under APP and lists ten child keys, more than any other
     * node. Each of those ten factories sets PROFILE as its parent.
     */
    public static final class ProfileFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final ProfileFactory INSTANCE = new ProfileFactory();

        public ProfileFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getProfileKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getAppKey$cp());
            // getChildren returns the children in this order, from BIBLE_CATEGORIES to SOCIAL.
            ComponentKey.access$setChildKeys$p(componentKey, CollectionsKt.listOf(new String[]{ComponentKey.access$getBibleCategoriesKey$cp(), ComponentKey.access$getDwellKey$cp(), ComponentKey.access$getJournalKey$cp(), ComponentKey.access$getMeditationKey$cp(), ComponentKey.access$getSoulStateKey$cp(), ComponentKey.access$getUserSettingsKey$cp(), ComponentKey.access$getSubscriptionKey$cp(), ComponentKey.access$getAuthKey$cp(), ComponentKey.access$getProfileEditorKey$cp(), ComponentKey.access$getSocialKey$cp()}));
            return componentKey;
        }
    }

    /**
     * Factory for DOWNLOADS, a node under APP whose only child is PLAYER. That makes PLAYER the
     * only grandchild of APP outside the PROFILE branch.
     */
    public static final class DownloadsFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final DownloadsFactory INSTANCE = new DownloadsFactory();

        public DownloadsFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getDownloadsKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getAppKey$cp());
            // listOf with one element gives a one-item list, so getChildren on DOWNLOADS returns
            // just the PLAYER node.
            ComponentKey.access$setChildKeys$p(componentKey, CollectionsKt.listOf(ComponentKey.access$getPlayerKey$cp()));
            return componentKey;
        }
    }

    /**
     * Factory for BACKGROUND, a node under APP with no children.
     */
    public static final class BackgroundFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final BackgroundFactory INSTANCE = new BackgroundFactory();

        public BackgroundFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getBackgroundKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getAppKey$cp());
            return componentKey;
        }
    }

    /**
     * Factory for JOURNAL, a node under PROFILE with no children.
     */
    public static final class JournalFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final JournalFactory INSTANCE = new JournalFactory();

        public JournalFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getJournalKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getProfileKey$cp());
            return componentKey;
        }
    }

    /**
     * Factory for PLAYER, the only node whose parent is DOWNLOADS; it has no children of its own.
     */
    public static final class PlayerFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final PlayerFactory INSTANCE = new PlayerFactory();

        public PlayerFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getPlayerKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getDownloadsKey$cp());
            return componentKey;
        }
    }

    /**
     * Factory for SOUL_STATE, a node under PROFILE with no children.
     */
    public static final class SoulStateFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final SoulStateFactory INSTANCE = new SoulStateFactory();

        public SoulStateFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getSoulStateKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getProfileKey$cp());
            return componentKey;
        }
    }

    /**
     * Factory for MEDITATION, a node under PROFILE with no children.
     */
    public static final class MeditationFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final MeditationFactory INSTANCE = new MeditationFactory();

        public MeditationFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getMeditationKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getProfileKey$cp());
            return componentKey;
        }
    }

    /**
     * Factory for USER_SETTINGS, a node under PROFILE with no children.
     */
    public static final class UserSettingsFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final UserSettingsFactory INSTANCE = new UserSettingsFactory();

        public UserSettingsFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getUserSettingsKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getProfileKey$cp());
            return componentKey;
        }
    }

    /**
     * Factory for SUBSCRIPTION, a node under PROFILE with no children.
     */
    public static final class SubscriptionFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final SubscriptionFactory INSTANCE = new SubscriptionFactory();

        public SubscriptionFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getSubscriptionKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getProfileKey$cp());
            return componentKey;
        }
    }

    /**
     * Factory for PROFILE_EDITOR, a node under PROFILE with no children.
     */
    public static final class ProfileEditorFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final ProfileEditorFactory INSTANCE = new ProfileEditorFactory();

        public ProfileEditorFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getProfileEditorKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getProfileKey$cp());
            return componentKey;
        }
    }

    /**
     * Factory for SOCIAL, the last of PROFILE's child keys and a node with no children.
     */
    public static final class SocialFactory extends Lambda<ComponentKey> implements Function0<ComponentKey> {
        public static final SocialFactory INSTANCE = new SocialFactory();

        public SocialFactory() {
            super(0);
        }

        @Override
        public final ComponentKey invoke() {
            ComponentKey componentKey = new ComponentKey(ComponentKey.access$getSocialKey$cp());
            ComponentKey.access$setParentKey$p(componentKey, ComponentKey.access$getProfileKey$cp());
            return componentKey;
        }
    }
}
