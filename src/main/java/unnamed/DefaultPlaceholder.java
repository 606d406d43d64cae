/*
 * Adds nothing of its own; all behavior comes from BaseHolderDelegate.
 */
package unnamed;

public class DefaultPlaceholder extends BaseHolderDelegate {
}
