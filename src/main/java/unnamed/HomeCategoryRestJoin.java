/*
 * Links one home category to one rest item by their ids; its DAO adds links and deletes all of
 * them.
 */
package unnamed;

/**
 * One row of table home_category_rest_join.
 */
public final class HomeCategoryRestJoin {
    private final Long id;
    private final long homeCategoryId;
    private final long restId;

    public HomeCategoryRestJoin(Long id, long homeCategoryId, long restId) {
        this.id = id;
        this.homeCategoryId = homeCategoryId;
        this.restId = restId;
    }

    public final Long getId() {
        return id;
    }

    public final long getHomeCategoryId() {
        return homeCategoryId;
    }

    public final long getRestId() {
        return restId;
    }

    public interface HomeCategoryRestJoinDao {
        /**
         * Varargs: one call writes any number of links.
         */
        void insert(HomeCategoryRestJoin... joins);
        void deleteAll();

    }
}
