/*
 * Gson response model that wraps one book read from the bibleBook JSON key; equality, hash and
 * text are all based on that book.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseBibleBookWrapper {

    @com.google.gson.annotations.SerializedName("bibleBook")
    private ResponseBibleBook book;

    public final ResponseBibleBook getBook() {
        return book;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseBibleBookWrapper) {
                ResponseBibleBookWrapper responseBibleBookWrapper = (ResponseBibleBookWrapper)obj;
                // areEqual treats two null books as equal, and a null book against a non-null one
                // as unequal.
                if (Intrinsics.areEqual(this.book, responseBibleBookWrapper.book)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ResponseBibleBook book = this.book;
        // A null book hashes to 0, which keeps the hash consistent with equals for two empty
        // wrappers.
        int hash = 0;
        if (book != null) {
            hash = book.hashCode();
        }

        return hash;
    }

    @Override
    public java.lang.String toString() {
        return "ResponseBibleBookWrapper(book=" + this.book + ')';
    }
}
