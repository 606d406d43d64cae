/*
 * Handles a call by copying the incoming chain with one argument replaced by a value taken from a
 * call on the original chain, then proceeding on that copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestInterceptor implements Interceptor {

    public static final RequestInterceptor instance = new RequestInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Only RealInterceptorChain is accepted; any other chain type throws ClassCastException
        // here.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        RealInterceptorChain copy = RealInterceptorChain.e(
                realChain,
                0,
                realChain.f().t(realChain),
                null,
                0,
                0,
                0,
                61,
                null
        );

        Response response = copy.a(realChain.j());
        return response;
    }
}
