/*
 * Keeps one cached instance of each dependency-injection component, keyed by ComponentKey, and
 * lets screens and other clients hold components alive by subscribing. Each getter goes through
 * getOrCreate, which builds a missing component under the shared lock from its parent (the app
 * component, the profile component or the downloads component), stores it, and tells subscribed
 * listeners. Subscribing pushes the client's id onto the stack of every requested key and all of
 * its ancestors. Unsubscribing pops those entries, and once a key's stack empties its cached
 * component is dropped, so the next getter call builds a fresh one.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.di.components.background.BackgroundComponent
import com.jalvetec.app.di.components.player.PlayerComponent
import com.jalvetec.app.di.components.profile.ProfileComponent
import com.jalvetec.app.di.components.profile.auth.AuthComponent
import com.jalvetec.app.di.components.profile.bible.BibleComponent
import com.jalvetec.app.di.components.profile.dwell.DwellComponent
import com.jalvetec.app.di.components.profile.editor.EditorComponent
import com.jalvetec.app.di.components.profile.journal.JournalComponent
import com.jalvetec.app.di.components.profile.meditation.MeditationComponent
import com.jalvetec.app.di.components.profile.social.SocialComponent
import com.jalvetec.app.di.components.profile.soulstate.SoulStateComponent
import com.jalvetec.app.di.components.profile.subscription.SubscriptionComponent
import com.jalvetec.app.di.components.profile.usersettings.UserSettingsComponent
import com.jalvetec.app.di.components.viewmodels.ViewModelsComponent
import com.jalvetec.app.ui.downloads.di.DownloadsComponent
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class ComponentRegistry(application: Application) : ComponentProvider() {

    /**
     * Guards componentCache, clientStacks and listeners. It must be reentrant: a getter's build
     * block calls another getter, which locks again on the same thread while the lock is held.
     */
    private val lock = ReentrantLock()

    /**
     * One subscription entry on a key's stack. A released entry is only marked destroyed and stays
     * in the list until every entry above it is released too.
     */
    data class StackItem(
        val clientId: Int,
        var isDestroyed: Boolean,
    )

    /**
     * Resolved on first use, not at construction. It throws if the application is not a
     * JalveTecApplication or has no appComponent.
     */
    private val appComponent by lazy {
        application.let { it as? JalveTecApplication }?.appComponent ?: throw NullPointerException("App component is null")
    }

    /**
     * Create component for every ComponentKey
     */
    private val componentCache: MutableMap<ComponentKey, Any> = mutableMapOf()

    /**
     * Clients that subscribe to any component with which he was created
     */
    private val clientStacks: MutableMap<ComponentKey, MutableList<StackItem>> = mutableMapOf()

    /**
     * Clients that subscribe for any component created event
     */
    private val listeners: MutableMap<Int, ComponentClient> = mutableMapOf()


    /**
     * The client is pushed onto every ancestor's stack before its own, walking parents up to but
     * excluding the null component. That same key is the ComponentClient "no type" default.
     */
    private fun pushStackItem(clientId: Int, componentKey: ComponentKey) {
        // Ancestors are pushed before the key itself. For a key K whose parent is P, and whose
        // grandparent is NULL_COMPONENT, client 7 gets one entry on P's stack and then one on K's.
        val parent = componentKey.parent
        if (parent != null && parent != ComponentKey.NULL_COMPONENT) {
            pushStackItem(clientId, parent)
        }
        // A key's list is created on its first push and never removed, so after a full release it
        // stays as an empty list. The newest entry is always at the tail.
        val locks = clientStacks.getOrPut(componentKey) { mutableListOf() }
        locks.add(StackItem(clientId, false))
    }

    /**
     * Keys that share a parent push that parent once per key. Two keys under P give P two entries
     * for the client, and popAll releases both.
     */
    private fun pushAll(clientId: Int, componentKeys: List<ComponentKey>) {
        componentKeys.forEach {
            pushStackItem(clientId, it)
        }
    }

    /**
     * Building this also creates and caches ProfileComponent if it is absent. The cast always
     * matches, because each key in this class is passed to getOrCreate by only one getter.
     */
    override fun getAuthComponent(): AuthComponent {
        return getOrCreate(ComponentKey.COMPANION.authComponent) {
            getProfileComponent().authComponentBuilder().build()
        } as AuthComponent
    }

    /**
     * Built straight from the lazy app component, so the first call fails if the application has
     * no appComponent.
     */
    override fun getBackgroundComponent(): BackgroundComponent {
        return getOrCreate(ComponentKey.COMPANION.backgroundComponent) {
            appComponent.backgroundComponentBuilder().build()
        } as BackgroundComponent
    }

    override fun getBibleComponent(): BibleComponent {
        return getOrCreate(ComponentKey.COMPANION.bibleCategoriesComponent) {
            getProfileComponent().bibleComponentBuilder().build()
        } as BibleComponent
    }

    override fun getDownloadsComponent(): DownloadsComponent {
        return getOrCreate(ComponentKey.COMPANION.downloadsComponent) {
            appComponent.downloadsComponentBuilder().build()
        } as DownloadsComponent
    }

    override fun getDwellComponent(): DwellComponent {
        return getOrCreate(ComponentKey.COMPANION.dwellComponent) {
            getProfileComponent().dwellComponentBuilder().build()
        } as DwellComponent
    }

    override fun getJournalComponent(): JournalComponent {
        return getOrCreate(ComponentKey.COMPANION.journalComponent) {
            getProfileComponent().journalComponentBuilder().build()
        } as JournalComponent
    }

    override fun getMeditationComponent(): MeditationComponent {
        return getOrCreate(ComponentKey.COMPANION.meditationComponent) {
            getProfileComponent().meditationComponentBuilder().build()
        } as MeditationComponent
    }

    /**
     * The parent here is the downloads component, not the profile component, so it is built or
     * reused first.
     */
    override fun getPlayerComponent(): PlayerComponent {
        return getOrCreate(ComponentKey.COMPANION.playerComponent) {
            getDownloadsComponent().playerComponentBuilder().build()
        } as PlayerComponent
    }

    override fun getProfileComponent(): ProfileComponent {
        return getOrCreate(ComponentKey.COMPANION.profileComponent) {
            appComponent.profileComponentBuilder().build()
        } as ProfileComponent
    }

    override fun getEditorComponent(): EditorComponent {
        return getOrCreate(ComponentKey.COMPANION.profileEditorComponent) {
            getProfileComponent().editorComponentBuilder().build()
        } as EditorComponent
    }

    override fun getSocialComponent(): SocialComponent {
        return getOrCreate(ComponentKey.COMPANION.socialComponent) {
            getProfileComponent().socialComponentBuilder().build()
        } as SocialComponent
    }

    override fun getSoulStateComponent(): SoulStateComponent {
        return getOrCreate(ComponentKey.COMPANION.soulStateComponent) {
            getProfileComponent().soulStateComponentBuilder().build()
        } as SoulStateComponent
    }

    override fun getSubscriptionComponent(): SubscriptionComponent {
        return getOrCreate(ComponentKey.COMPANION.subscriptionComponent) {
            getProfileComponent().subscriptionComponentBuilder().build()
        } as SubscriptionComponent
    }

    override fun getUserSettingsComponent(): UserSettingsComponent {
        return getOrCreate(ComponentKey.COMPANION.userSettingsComponent) {
            getProfileComponent().userSettingsComponentBuilder().build()
        } as UserSettingsComponent
    }

    override fun getViewModelsComponent(): ViewModelsComponent {
        return getOrCreate(ComponentKey.COMPANION.viewModelsComponent) {
            appComponent.viewModelsComponentBuilder().build()
        } as ViewModelsComponent
    }


    /**
     * Parents are popped first, in the same order pushPushItem pushed them. For example, with
     * stack [A live, B live], popping A marks it destroyed, but live B at the tail stops the trim
     * and the component stays. Popping B then trims B and A, and the emptied stack drops the
     * component.
     */
    private fun popStackItem(clientId: Int, key: ComponentKey) {
        val parent = key.parent
        if (parent != null && parent != ComponentKey.NULL_COMPONENT) {
            popStackItem(clientId, parent)
        }
        val stack = clientStacks[key]
        if (stack != null) {
            // Only the client's first live entry is marked. A client pushed twice needs two pops.
            stack.firstOrNull { it.clientId == clientId && !it.isDestroyed }?.let { clientLock ->
                clientLock.isDestroyed = true
                stack[stack.indexOf(clientLock)] = clientLock
            }

            // Trimming happens only from the tail, so a destroyed entry below a live one is kept.
            while (stack.lastOrNull()?.isDestroyed == true) {
                stack.removeAt(stack.lastIndex)
            }
            // Drop the component once no client holds it
            if (stack.isEmpty()) {
                componentCache.remove(key)
            }
        } else {
            // Delete the component if it was never listening by a client
            componentCache.remove(key)
        }
    }

    private fun popAll(clientId: Int, componentKeys: List<ComponentKey>) {
        componentKeys.forEach { popStackItem(clientId, it) }
    }

    /**
     * The cache check and the build run under the lock, so concurrent callers get one instance per
     * key. If the block throws, nothing is stored, no listener is told, and withLock releases the
     * lock. Listeners run while the lock is still held.
     */
    private fun getOrCreate(componentKey: ComponentKey, block: () -> Any): Any {
        lock.withLock {
            if (!componentCache.containsKey(componentKey)) {
                componentCache[componentKey] = block()
                notifyComponentCreated(componentKey)
            }
            // The key was either found or just stored under the same lock, so this lookup is
            // non-null.
            return componentCache[componentKey]!!
        }
    }

    /**
     * Only clients with an entry on this key's stack are told. A client with two entries is told
     * twice. Destroyed entries are skipped in effect, because unsubscribing removes the client
     * from listeners first.
     */
    private fun notifyComponentCreated(componentKey: ComponentKey) {
        clientStacks[componentKey]?.forEach {
            listeners[it.clientId]?.onComponentCreated(componentKey)
        }
    }

    /**
     * Drops the key and, recursively, all its children from the cache, but leaves clientStacks and
     * listeners untouched. The next getter call rebuilds them. It takes no lock itself;
     * removeComponent calls it under the lock.
     */
    private fun removeComponentTree(componentKey: ComponentKey) {
        componentCache.remove(componentKey)

        componentKey.children?.forEach {
            removeComponentTree(it)
        }
    }

    /**
     * Implementers provide clientId and either type or a non-empty types list. They subscribe
     * while they need the components and unsubscribe to release them.
     */
    interface ComponentClient {

        /**
         * NULL_COMPONENT means "not set", so it can never be subscribed as a single type.
         */
        val type: ComponentKey
            get() = ComponentKey.NULL_COMPONENT

        val types: List<ComponentKey>
            get() = emptyList()

        /**
         * Key into listeners. Two clients with the same id would replace each other there, and
         * their stack entries could not be told apart.
         */
        val clientId: Int

        fun onComponentCreated(componentKey: ComponentKey)

        /**
         * Removes the whole subtree whatever clients still hold it. Nothing happens when the
         * provider is not a ComponentRegistry.
         */
        fun removeComponent(application: Context, component: ComponentKey) {
            val provider = application.appComponent().componentProvider()
            if (provider is ComponentRegistry) {
                provider.lock.withLock { provider.removeComponentTree(component) }
            }
        }

        // Either a single type or a non-empty list of types has to be provided
        private fun getComponentKeys(): List<ComponentKey> {
            // When both are set, type wins and types is ignored.
            return if (type != ComponentKey.NULL_COMPONENT) {
                listOf(type)
            } else {
                if (types.isEmpty()) {
                    throw NotImplementedError("You must override type / types value")
                }
                types
            }
        }

        /**
         * Keys are resolved before locking, so a client with neither type nor types throws before
         * the registry changes. Subscribing creates no component; a later getter call does, and
         * only then is onComponentCreated sent.
         */
        fun subscribeComponents(application: Context) {
            val componentKeys = getComponentKeys()
            val provider = application.appComponent().componentProvider()
            if (provider is ComponentRegistry) provider.lock.withLock {
                provider.pushAll(clientId, componentKeys)
                provider.listeners[clientId] = this
            }
        }

        /**
         * The listener is removed before popping, so no creation notice reaches the client during
         * or after release.
         */
        fun unsubscribeComponents(application: Context) {
            val componentKeys = getComponentKeys()
            val provider = application.appComponent().componentProvider()
            if (provider is ComponentRegistry) provider.lock.withLock {
                provider.listeners.remove(clientId)
                provider.popAll(clientId, componentKeys)
            }
        }

        companion object
    }

}
