/*
 * Contract that maps a given executor to a replacement executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorDecorator {
	Executor decorate(Executor executor);
}
