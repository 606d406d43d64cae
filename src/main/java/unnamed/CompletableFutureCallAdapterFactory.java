/*
 * Retrofit call adapter factory for service methods declared to return CompletableFuture. get
 * picks an adapter from the future's type argument. Response<Foo> gives a future of the whole
 * response, and any other type gives a future of the decoded body. Each adapt enqueues the call
 * asynchronously and returns a CallFuture that its callback completes. Cancelling that future with
 * interruption also cancels the HTTP call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
    /**
     * One shared instance; the factory holds no state.
     */
    public static final CallAdapter.Factory FACTORY = new CompletableFutureCallAdapterFactory();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered factory for other return types.
        if (getRawType(returnType) != CompletableFuture.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        // The upper bound makes CompletableFuture<? extends Foo> resolve to Foo.
        Type innerType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // For example, CompletableFuture<User> gets a body adapter for User, while
        // CompletableFuture<Response<User>> gets a response adapter for User.
        if (getRawType(innerType) != Response.class) {
            return new FutureBodyAdapter<>(innerType);
        }
        if (innerType instanceof ParameterizedType) {
            return new FutureResponseAdapter<>(getParameterUpperBound(0, (ParameterizedType) innerType));
        }
        // A raw Response, with no type argument, is rejected.
        throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
    }

    @IgnoreJRERequirement
    public static final class CallFuture<T> extends CompletableFuture<T> {
        public final Call<?> call;

        public CallFuture(Call<?> call) {
            this.call = call;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Only cancel(true) cancels the HTTP call; cancel(false) marks the future cancelled
            // while the request keeps running.
            if (mayInterruptIfRunning) {
                this.call.cancel();
            }
            return super.cancel(mayInterruptIfRunning);
        }
    }

    @IgnoreJRERequirement
    public static final class FutureResponseAdapter<R> implements CallAdapter<R, CompletableFuture<Response<R>>> {
        /**
         * The body type that Retrofit's converter decodes into.
         */
        public final Type responseType;

        public FutureResponseAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return this.responseType;
        }

        @Override
        public CompletableFuture<Response<R>> adapt(Call<R> call) {
            CallFuture<Response<R>> future = new CallFuture<>(call);
            // The request runs asynchronously, so the future is returned before any response
            // arrives.
            call.enqueue(new ResponseCallback(future));
            return future;
        }

        @IgnoreJRERequirement
        public class ResponseCallback implements Callback<R> {
            public final CompletableFuture<Response<R>> future;

            public ResponseCallback(CompletableFuture<Response<R>> future) {
                this.future = future;
            }

            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                // Completes normally for any HTTP status, including errors; the caller inspects
                // the Response.
                this.future.complete(response);
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                // Network and conversion failures complete the future exceptionally with the
                // original throwable.
                this.future.completeExceptionally(t);
            }
        }
    }

    @IgnoreJRERequirement
    public static final class FutureBodyAdapter<R> implements CallAdapter<R, CompletableFuture<R>> {
        public final Type responseType;

        public FutureBodyAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return this.responseType;
        }

        @Override
        public CompletableFuture<R> adapt(Call<R> call) {
            CallFuture<R> future = new CallFuture<>(call);
            call.enqueue(new BodyCallback(future));
            return future;
        }

        @IgnoreJRERequirement
        public class BodyCallback implements Callback<R> {
            public final CompletableFuture<R> future;

            public BodyCallback(CompletableFuture<R> future) {
                this.future = future;
            }

            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                if (response.isSuccessful()) {
                    this.future.complete(response.body());
                } else {
                    // A non-2xx status becomes an HttpException that carries the response, so no
                    // body is returned for it.
                    this.future.completeExceptionally(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                this.future.completeExceptionally(t);
            }
        }
    }
}
