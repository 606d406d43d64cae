/*
 * Wraps a JsonFileStore so its read() runs as a Callable; an IOException from read propagates out
 * of call().
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DataCallable implements Callable {
    public final JsonFileStore source;

    public static Callable create(JsonFileStore source) {
        return new DataCallable(source);
    }

   public DataCallable(JsonFileStore source) {
        this.source = source;
    }

    @Override
    public Object call() throws IOException{
        return source.read();
    }
}
