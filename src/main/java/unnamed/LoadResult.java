/*
 * Models the state of a load as Success, InProgress or Failure. Success and InProgress carry no
 * data, so the shared SUCCESS and IN_PROGRESS constants can stand for every such result, while
 * each Failure holds its own throwable.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface LoadResult {
    @SuppressLint("SyntheticAccessor")
    Result.Success SUCCESS = new Result.Success();

    @SuppressLint("SyntheticAccessor")
    Result.InProgress IN_PROGRESS = new Result.InProgress();

    public abstract class Result {
        public static final class Failure extends Result {
            public final Throwable throwable;

            public Failure(Throwable throwable) {
                this.throwable = throwable;
            }

            public Throwable getThrowable() {
                return throwable;
            }

            public String toString() {
                // Uses only the throwable's message, so an error whose message is timeout prints
                // as FAILURE (timeout).
                return String.format("FAILURE (%s)", new Object[] { throwable.getMessage() });
            }
        }

        public static final class InProgress extends Result {
            public InProgress() {
            }

            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends Result {
            public Success() {
            }

            public String toString() {
                return "SUCCESS";
            }
        }
    }
}
