/*
 * API client built on the shared base, using the DynamicLinks.API spec, no options and default
 * settings.
 */
package unnamed;

import android.content.Context;

public final class DynamicLinksClient extends GoogleApiBase<ApiSpec.ApiOptions.NoOptions> {
    public static final ApiSpec.ClientKey<DynamicLinksImpl> clientKey = new ApiSpec.ClientKey<>();
    public static final ApiSpec.ClientBuilder<DynamicLinksImpl, ApiSpec.ApiOptions.NoOptions> clientBuilder = new DynamicLinksClientBuilder();
    /**
     * Declared after clientKey and clientBuilder so both are already set when this constructor
     * runs, since static fields initialize in textual order.
     */
    public static final ApiSpec<ApiSpec.ApiOptions.NoOptions> API = new ApiSpec<>("DynamicLinks.API", DynamicLinksClient.clientBuilder, DynamicLinksClient.clientKey);

    public DynamicLinksClient(Context context) {
        super(context, API, null, GoogleApiBase.Settings.DEFAULT_SETTINGS);
    }
}
