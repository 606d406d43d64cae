package unnamed;

/** The downloads screen's action button: Edit enters edit mode, Cancel leaves it, Delete asks to delete the selection. */
public enum ActionState {
    EDIT,
    CANCEL,
    DELETE
}
