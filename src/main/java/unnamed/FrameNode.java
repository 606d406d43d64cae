/*
 * A chain of stack frames, each able to return its parent frame.
 */
package unnamed;

public interface FrameNode {
    StackTraceElement getStackFrame();

    FrameNode getParentFrame();
}
