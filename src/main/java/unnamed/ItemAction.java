/*
 * Enumerates three item actions, with ordinals in the order EDIT, CANCEL, DELETE.
 */
package unnamed;

public enum ItemAction {
    EDIT,
    CANCEL,
    DELETE
}
