package unnamed;

/**
 * Three separate checks on one item, with no order between them implied here.
 */
public interface ItemFilter {
    boolean isEligible(Disposable2 item);

    boolean isVisible(Disposable2 item);

    boolean isSelectable(Disposable2 item);
}
