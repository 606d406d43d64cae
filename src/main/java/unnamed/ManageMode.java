package unnamed;

/** Whether the downloads list is only viewed or edited (its items selectable). */
public enum ManageMode {
    VIEW_ONLY,
    EDITING
}
