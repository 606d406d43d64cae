/*
 * Concrete subclass that fixes TypedBase's type argument to Artists and adds no members.
 */
package unnamed;

public class BaseHolder extends TypedBase<Artists> {}
