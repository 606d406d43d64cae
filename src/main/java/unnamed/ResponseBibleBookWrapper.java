package unnamed;

public final class ResponseBibleBookWrapper {

    /**
     * Set only by JSON mapping of the bibleBook key; this class has no setter.
     */
    @JsonField("bibleBook")
    private BibleBook book;

    public final BibleBook getBook() {
        return book;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseBibleBookWrapper) {
                ResponseBibleBookWrapper responseBibleBookWrapper = (ResponseBibleBookWrapper)obj;
                // areEqual treats two null books as equal, which matches hashCode returning 0 for
                // a null book.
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
        BibleBook book = this.book;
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
