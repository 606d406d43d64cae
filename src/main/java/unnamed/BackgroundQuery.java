/*
 * Constructs a BaseQuery whose result factory is a QueryResultFactory built from the same
 * JobRunner.
 */
package unnamed;

public final class BackgroundQuery extends BaseQuery<QueryResult> {
    public BackgroundQuery(JobRunner jobRunner) {
        super(jobRunner, new QueryResultFactory(jobRunner));
    }
}
