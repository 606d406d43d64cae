/*
 * Saves a stored entry and looks up a record's id by name.
 */
package unnamed;

public interface IdLookup {
    void save(StoredEntry bibleBook);
    Long findIdByName(String collName);
}
