/*
 * Response model for a dwell category, filled from JSON by the serialized names, including its
 * list of ResponseDwell. It converts itself to a DwellCategory domain model without the dwells
 * list, and it compares every field by value.
 */
package unnamed;

import com.jalvetec.app.data.dwell.api.models.ResponseDwell;
import com.jalvetec.app.data.dwell.db.DwellCategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseDwellCategory {
    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("position")
    private long position;

    @SerializedName("isRecentlyAdded")
    private boolean isRecentlyAdded;

    @SerializedName("dwells")
    private List<ResponseDwell> dwells;

    public final long getId() {
        return this.id;
    }

    public final List<ResponseDwell> getDwells() {
        return this.dwells;
    }

    public final DwellCategory  toDomainModel() {
        // The dwells list is left out of the domain model. position is narrowed to int, which
        // keeps only the low 32 bits, so 4294967297 becomes 1.
        return new DwellCategory(this.id, (int) this.position, this.title, this.isRecentlyAdded);

    }

    @Override
    public String toString() {
        return "ResponseDwellCategory(id=" + this.id + ", title=" + this.title + ", position=" + this.position + ", isRecentlyAdded=" + this.isRecentlyAdded + ", dwells=" + this.dwells + ')';
    }

    @Override
    public int hashCode() {
        // Example: id 2 with a null title, position 0, false and null dwells gives 2, 62, 1922,
        // 59582 and then 1847042.
        int result = Long.hashCode(this.id);
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + Long.hashCode(this.position);
        result = 31 * result + (this.isRecentlyAdded ? 1 : 0);
        result = 31 * result + (this.dwells == null ? 0 : this.dwells.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseDwellCategory)) {
            return false;
        }
        ResponseDwellCategory that = (ResponseDwellCategory) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.position != that.position) {
            return false;
        }
        if (this.isRecentlyAdded != that.isRecentlyAdded) {
            return false;
        }
        // Two null dwells lists count as equal. Otherwise the lists are compared by their own
        // equals.
        return Intrinsics.areEqual(this.dwells, that.dwells);
    }
}
