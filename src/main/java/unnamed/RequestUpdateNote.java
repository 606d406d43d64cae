/*
 * Request body with a note id and its entry text, serialized under the names id and entry, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestUpdateNote {

    @SerializedName("id")
    private final long id;

    @SerializedName("entry")
    private final String entry;

    public RequestUpdateNote(long id, String entry) {
        this.id = id;
        this.entry = entry;
    }

    @Override
    public String toString() {
        return "RequestUpdateNote(id=" + this.id + ", entry=" + this.entry + ')';
    }

    @Override
    public int hashCode() {
        // Example: id 1 and a null entry give 1*31 + 0 = 31.
        int result = Long.hashCode(this.id) * 31;
        String entryValue = this.entry;
        return result + (entryValue == null ? 0 : entryValue.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be a
        // RequestUpdateNote with an equal id and an entry that is also equal, where two nulls
        // count as equal.
        if (this != other) {
            if (other instanceof RequestUpdateNote) {
                RequestUpdateNote that = (RequestUpdateNote) other;
                if (this.id != that.id) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.entry, that.entry)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
