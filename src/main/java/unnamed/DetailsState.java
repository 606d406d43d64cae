package unnamed;

/** The media id and title of the track the player reports, as the downloads screen shows them. */
public final class DetailsState {
    private final String id;
    private final String title;

    public DetailsState(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }
}
