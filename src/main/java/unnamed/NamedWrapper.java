package unnamed;

/**
 * Holds a single node and never reports itself as expandable.
 */
public final class NamedWrapper implements NodeHolder {

    public final NodeChain node;

    public NamedWrapper(NodeChain node) {
        this.node = node;
    }

    @Override
    public NodeChain getNode() {
        return this.node;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public String toString() {
        // Debug builds describe the node tagged "New"; otherwise Object's default string.
        return DebugSettings.isDebug() ? getNode().describe("New") : super.toString();
    }
}
