/*
 * Gson-mapped response holding a report URL and a message, both exposed through getters. equals
 * and hashCode consider only reportUrl, so two responses that differ only in message are equal. A
 * null reportUrl hashes to 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReportUrlResponse {
    @SerializedName("reportUrl")
    private String reportUrl;

    /** The check-up result message that ViewModelCheckUpQuestions saves and shows. */
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    public final String getReportUrl() {
        return this.reportUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual counts two null URLs as equal.
            return (obj instanceof ReportUrlResponse) && Intrinsics.areEqual(this.reportUrl, ((ReportUrlResponse) obj).reportUrl);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.reportUrl;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ResponseCheckUpAnswersWrapper(reportUrl=" + this.reportUrl + ")";
    }
}
