package unnamed;

/**
 * One row of table menu_update.
 */
public final class MenuUpdate {
    private final Long id;
    private final int rests;
    private final int meditations;
    private final boolean restsVisited;
    private final boolean meditationsVisited;

    public MenuUpdate(Long id, int rests, int meditations, boolean restsVisited, boolean meditationsVisited) {
        this.id = id;
        this.rests = rests;
        this.meditations = meditations;
        this.restsVisited = restsVisited;
        this.meditationsVisited = meditationsVisited;
    }

    public final Long getId() {
        return id;
    }

    public final int getRests() {
        return rests;
    }

    public final int getMeditations() {
        return meditations;
    }

    public final boolean isRestsVisited() {
        return restsVisited;
    }

    public final boolean isMeditationsVisited() {
        return meditationsVisited;
    }

    /** The fetched counts under this row's id; a section stays visited only while its count has not grown. */
    /** The MEDITATIONS tab (bottom item 1, REST) was opened since its count last grew. */
    public final boolean isPrimarySeen() {
        return isRestsVisited();
    }

    /** The CATEGORIES tab (bottom item 2, MEDITATION) was opened since its count last grew. */
    public final boolean isSecondarySeen() {
        return isMeditationsVisited();
    }

    public final MenuUpdate merge(MenuUpdate fetched) {
        return new MenuUpdate(id, fetched.rests, fetched.meditations,
                restsVisited && fetched.rests <= rests, meditationsVisited && fetched.meditations <= meditations);
    }

    public interface MenuUpdateDao {
        void markRestsVisited();
        void markMeditationsVisited();

        androidx.lifecycle.LiveData<MenuUpdate> observeAll();
        void insert(MenuUpdate update);
        void clear();

    }
}
