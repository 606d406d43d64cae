/*
 * Immutable value that pairs a report with a session id, and rejects null for either one in the
 * constructor.
 */
package unnamed;

/** Wraps {@link CrashlyticsReport} with session id information. */
public final class CrashlyticsReportWithSessionId extends ReportWithSession {

  public final CrashlyticsReport report;
  public final String sessionId;

  public CrashlyticsReportWithSessionId(CrashlyticsReport report, String sessionId) {
    if (report == null) {
      throw new NullPointerException("Null report");
    }
    this.report = report;
    if (sessionId == null) {
      throw new NullPointerException("Null sessionId");
    }
    this.sessionId = sessionId;
  }

  @Override
  public CrashlyticsReport getReport() {
    return report;
  }

  @Override
  public String getSessionId() {
    return sessionId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any ReportWithSession, not only this class, and compares report and session
    // id through the accessors.
    if (o instanceof ReportWithSession) {
      ReportWithSession that = (ReportWithSession) o;
      return this.report.equals(that.getReport())
          && this.sessionId.equals(that.getSessionId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash multiplies by 1000003 and XORs in each field's hash in turn, so pairs that are
    // equal get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= report.hashCode();
    h$ *= 1000003;
    h$ ^= sessionId.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "CrashlyticsReportWithSessionId{"
        + "report=" + report + ", "
        + "sessionId=" + sessionId
        + "}";
  }

}
