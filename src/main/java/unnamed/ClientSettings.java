/*
 * Holds the settings for a client connection: the account, the requested scopes, per-API scope
 * entries, package names, popup settings and sign-in options. The constructor fills in empty
 * defaults for a null scope set or a null map. It also builds allScopes once, as the union of the
 * requested scopes and every entry's scopes. Builder collects the account, scopes and package
 * names and calls the constructor. It passes null for the per-API map and the popup view, 0 for
 * gravity and false for suppressAccountCheck. sessionId is the only field that can change after
 * construction.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {
    public final Account account;
    public final Set<Scope> requestedScopes;
    /**
     * Each ScopeEntry's scopes are merged into allScopes when the object is built, so changing an
     * entry later does not change allScopes.
     */
    public final Map<ClientApi<?>, ScopeEntry> apiScopes;
    public final String clientPackageName;
    public final int gravityForPopups;
    /**
     * The union is a snapshot. For example, requested {A, B} plus one entry with {B, C} gives {A,
     * B, C}.
     */
    public final Set<Scope> allScopes;
    public final SignInConfig signInOptions;
    public final View viewForPopups;
    public final String rootPackageName;
    public final boolean suppressAccountCheck;

    /**
     * Its scopes must not be null when it is placed in the map, because the constructor passes
     * each entry's set to addAll.
     */
    public static final class ScopeEntry {
        public Set<Scope> scopes;
    }

    public static final class Builder {

        public Account account;

        /**
         * Stays null until addScopes runs the first time. If it is never called, build passes null
         * and requestedScopes becomes the empty set.
         */
        public CompactSet<Scope> scopes;

        public String clientPackageName;
        public String rootPackageName;

        public int gravityForPopups = 0;

        /**
         * Defaults to SignInConfig.DEFAULT, and no Builder method changes it, so built settings
         * always carry that value.
         */
        public SignInConfig signInOptions = SignInConfig.DEFAULT;

        public Builder() {
        }

        @RecentlyNonNull
        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        @RecentlyNonNull
        public final Builder addScopes(@RecentlyNonNull Collection<Scope> scopes) {
            // Creates the set lazily, so repeated calls add to one accumulating set.
            if (this.scopes == null) {
                this.scopes = new CompactSet<>();
            }

            this.scopes.addAll(scopes);
            return this;
        }

        @RecentlyNonNull
        public final Builder setClientPackageName(@RecentlyNonNull String packageName) {
            this.clientPackageName = packageName;
            return this;
        }

        @RecentlyNonNull
        public final Builder setRootPackageName(@RecentlyNonNull String packageName) {
            this.rootPackageName = packageName;
            return this;
        }

        @RecentlyNonNull
        public final ClientSettings build() {
            // Each call passes the same scopes set. If build is called more than once, the results
            // share it, and a later addScopes shows up in their requestedScopes views.
            return new ClientSettings(account, scopes, null, 0, null, clientPackageName, rootPackageName, signInOptions, false);
        }
    }

    public ClientSettings(Account account, @RecentlyNonNull Set<Scope> baseScopes, @RecentlyNonNull Map<ClientApi<?>, ScopeEntry> options, int gravityForPopups, @RecentlyNonNull View viewForPopups, @RecentlyNonNull String clientPackageName, @RecentlyNonNull String rootPackageName, @RecentlyNonNull SignInConfig signInOptions, boolean suppressAccountCheck) {
        this.account = account;
        // unmodifiableSet wraps baseScopes as a read-only view rather than a copy. Later changes
        // to the caller's set show here but not in allScopes.
        this.requestedScopes = baseScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(baseScopes);

        if (options == null) {
            options = Collections.emptyMap();
        }

        this.apiScopes = options;
        this.viewForPopups = viewForPopups;
        this.gravityForPopups = gravityForPopups;
        this.clientPackageName = clientPackageName;
        this.rootPackageName = rootPackageName;
        this.signInOptions = signInOptions;
        this.suppressAccountCheck = suppressAccountCheck;

        // Starts from the requested scopes. A HashSet drops duplicates that appear in both the
        // requested and the per-API scopes.
        HashSet<Scope> allScopes = new HashSet(this.requestedScopes);

        for (ScopeEntry opt : this.apiScopes.values()) {
            allScopes.addAll(opt.scopes);
        }

        this.allScopes = Collections.unmodifiableSet(allScopes);
    }

    @RecentlyNullable
    public final Account getAccount() {
        return this.account;
    }

    @RecentlyNonNull
    public final Account getAccountOrDefault() {
        // Builds a new fixed placeholder Account on each call when none was set. Callers get an
        // equal but not identical object each time.
        return this.account != null ? this.account : new Account("<<default account>>", "com.google");
    }

    @RecentlyNonNull
    public final Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    @RecentlyNullable
    public final String getClientPackageName() {
        return this.clientPackageName;
    }

    @RecentlyNonNull
    public final Set<Scope> getRequestedScopes() {
        return this.requestedScopes;
    }

    /**
     * Mutable and null until setSessionId is called. getSessionId returns whatever value was
     * stored last.
     */
    public Integer sessionId;

    public final void setSessionId(@RecentlyNonNull Integer sessionId) {
        this.sessionId = sessionId;
    }

    @RecentlyNullable
    public final String getRootPackageName() {
        return this.rootPackageName;
    }

    @RecentlyNonNull
    public final SignInConfig getSignInOptions() {
        return this.signInOptions;
    }

    @RecentlyNullable
    public final Integer getSessionId() {
        return this.sessionId;
    }
}
