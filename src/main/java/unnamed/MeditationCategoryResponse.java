/*
 * Gson-mapped category response that is converted into MeditationCategory and CategoryWithCourses
 * models. toCategoryModel copies the scalar fields and fills defaults for the nullable ones.
 * toCategoryWithCourses pairs that model with each non-null course converted through the course's
 * own mapper. equals, hashCode and toString all cover the same seven fields in the same order, so
 * responses with equal fields hash alike.
 */
package unnamed;

import com.jalvetec.app.data.meditation.api.models.ResponseMeditationCourse;
import com.jalvetec.app.data.meditation.db.MeditationCourse;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MeditationCategoryResponse {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("isFeatured")
    private boolean featured;
    @SerializedName("isRecentlyAdded")
    private Boolean recentlyAdded;
    @SerializedName("meditationCourses")
    private List<ResponseMeditationCourse> courses;
    /**
     * Null when absent from the JSON; toCategoryModel maps null to position 0.
     */
    @SerializedName("position")
    private Integer position;
    @SerializedName("isDaily")
    private boolean daily;

    public final CategoryWithCourses toCategoryWithCourses() {
        MeditationCategory categoryModel = toCategoryModel();
        // Null entries in the course list are skipped, so the result can hold fewer courses than
        // the response listed.
        Iterable courses = CollectionsKt.filterNotNull(this.courses);
        // Presizes the list to the course count when the iterable is a Collection, and to 10
        // otherwise.
        List<MeditationCourse> courseModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(courses, 10));
        Iterator it = courses.iterator();
        while (it.hasNext()) {
            courseModels.add(((ResponseMeditationCourse) it.next()).toMeditationCourse());
        }
        return new CategoryWithCourses(categoryModel, courseModels);
    }

    public final MeditationCategory toCategoryModel() {
        long id = this.id;
        String title = this.title;
        boolean featured = this.featured;
        Boolean recentlyAdded = this.recentlyAdded;
        // For example, JSON with no isRecentlyAdded key yields false here instead of failing on
        // unboxing.
        boolean isRecentlyAdded = recentlyAdded != null ? recentlyAdded.booleanValue() : false;
        Integer position = this.position;
        return new MeditationCategory(id, title, featured, isRecentlyAdded, position != null ? position.intValue() : 0, this.daily);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MeditationCategoryResponse) {
                MeditationCategoryResponse other = (MeditationCategoryResponse) obj;
                // Nullable fields and the course list use null-safe equality, and the list
                // comparison goes element by element through List.equals.
                if (this.id != other.id || !Intrinsics.areEqual(this.title, other.title) || this.featured != other.featured || !Intrinsics.areEqual(this.recentlyAdded, other.recentlyAdded) || !Intrinsics.areEqual(this.courses, other.courses) || !Intrinsics.areEqual(this.position, other.position) || this.daily != other.daily) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold: each step adds the next field's hash (0 for null, 1 or 0
        // for a boolean), then multiplies by 31 before the next field.
        int idPart = Long.hashCode(this.id) * 31;
        String title = this.title;
        int titlePart = (idPart + (title != null ? title.hashCode() : 0)) * 31;
        boolean featured = this.featured;
        boolean dailyFlag = true;
        if (featured) {
            featured = true;
        }
        int featuredPart = (titlePart + (featured ? 1 : 0)) * 31;
        Boolean recentlyAdded = this.recentlyAdded;
        int recentlyAddedPart = (featuredPart + (recentlyAdded != null ? recentlyAdded.hashCode() : 0)) * 31;
        List<ResponseMeditationCourse> courses = this.courses;
        int coursesPart = (recentlyAddedPart + (courses != null ? courses.hashCode() : 0)) * 31;
        Integer position = this.position;
        int positionPart = (coursesPart + (position != null ? position.hashCode() : 0)) * 31;
        boolean daily = this.daily;
        // dailyFlag starts true and is overwritten only when daily is false, so it ends equal to
        // daily.
        if (!daily) {
            dailyFlag = daily;
        }
        return positionPart + (dailyFlag ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels use the JSON key names rather than the field names, under the
        // ResponseMeditationCategory prefix.
        return "ResponseMeditationCategory(id=" + this.id + ", title=" + this.title + ", isFeatured=" + this.featured + ", isRecentlyAdded=" + this.recentlyAdded + ", meditationCourses=" + this.courses + ", position=" + this.position + ", " + "isDaily=" + this.daily + ")";
    }
}
