/*
 * Queues IPC requests on a ConnectionQueue and returns a Task that the request's completion source
 * finishes. One process-wide client is created lazily with a single-thread scheduled executor.
 * Message ids come from a synchronized counter that starts at 1. enqueue swaps in a fresh queue
 * whenever the current one refuses a request.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ScheduledExecutorService;

/** Client that uses a Messenger interface to send and receive messages. */
public final class MessengerIpcClient {


  public final ScheduledExecutorService executor;
  public final Context context;
  public ConnectionQueue requestQueue = new ConnectionQueue(this, null);
  public int nextMessageId = 1;

  public static MessengerIpcClient instance;

    /**
     * Synchronized so that callers racing on the first call still share a single instance.
     */
    public synchronized static MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient(context, ExecutorFactories.getInstance().newScheduledExecutor(
                    1, new NamedThreadFactory("MessengerIpcClient"), ExecutorPriority.DEFAULT));
        }
        return instance;
    }

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.executor = executor;
        // Stores the application context rather than the passed context, so the client does not
        // hold a shorter-lived one.
        this.context = context.getApplicationContext();
    }

    public static Context getContext(MessengerIpcClient client) {
        return client.context;
    }

    public static ScheduledExecutorService getExecutor(MessengerIpcClient client) {
        return client.executor;
    }

    /**
     * Hands out 1, 2, 3 and so on; after Integer.MAX_VALUE the counter wraps around to negative
     * values.
     */
    public final synchronized int nextId() {
        return nextMessageId++;
    }

    public final Task<Void> sendMessage(int serviceAction, Bundle arguments) {
        return enqueue(new OneWayRequest(nextId(), 2, arguments));
    }

    public final Task<Bundle> sendForResponse(int serviceAction, Bundle arguments) {
        return enqueue(new BundleRequest(nextId(), 1, arguments));
    }

    /**
     * Synchronized so that checking and replacing requestQueue cannot interleave with another
     * enqueue.
     */
    public final synchronized <T> Task<T> enqueue(IpcRequest<T> request) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            String valueOf = String.valueOf(request);
            // The extra 9 characters fit the "Queueing " prefix.
            StringBuilder sb = new StringBuilder(valueOf.length() + 9);
            sb.append("Queueing ");
            sb.append(valueOf);
            Log.d("MessengerIpcClient", sb.toString());
        }
        // When the current queue refuses, a new queue takes this request and every later one.
        if (!requestQueue.offer(request)) {
            requestQueue = new ConnectionQueue(this, null);
            requestQueue.offer(request);
        }
        return request.completionSource.getTask();
    }
}
