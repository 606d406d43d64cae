/*
 * Implements Callback while declaring no members, so it adds no behavior.
 */
package unnamed;

public final class NoOpCallback implements Callback {
}
