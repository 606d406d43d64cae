/*
 * A tree node that is always selectable and whose top-level status is fixed when it is built.
 */
package unnamed;

public class TopLevelNode extends TreeNodeBase implements MeditationCourseScope {
  public final boolean allParentsTopLevel;

  public TopLevelNode(TreeRoot treeRoot) {
    super(true);
    // The parent check runs once, right after attaching. The field is final, so later changes to
    // the ancestor chain never change isTopLevel.
    attachTo(treeRoot);
    allParentsTopLevel = parentsAllTopLevel();
  }

  @Override
  public boolean isTopLevel() {
    return allParentsTopLevel;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  /**
   * Walks up through ancestors until one reports itself as top level, then returns true. It
   * returns false when there is no parent, or when the chain ends first at a link that is not a
   * TreeParent or at a missing node. For example, a parent A that is not top level, whose own
   * parent B is top level, gives true.
   */
  public final boolean parentsAllTopLevel() {
    TreeLink parent = getParent();
    TreeNode currentParent = parent instanceof TreeParent ? (TreeParent) parent : null;
    if (currentParent != null) {
      TreeNodeBase parentNode = currentParent.getParentNode();
      if (parentNode != null) {
        while (!parentNode.isTopLevel()) {
          TreeLink nextParent = parentNode.getParent();
          currentParent = nextParent instanceof TreeParent ? (TreeParent) nextParent : null;
          if (currentParent == null) {
            return false;
          }
          parentNode = currentParent.getParentNode();
          if (parentNode == null) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }
}
