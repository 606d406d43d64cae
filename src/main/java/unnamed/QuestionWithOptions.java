/*
 * Pairs one CheckUpQuestion with its CheckUpOption list behind two getters. Both are stored as
 * passed, so the list is not copied and changes to it show through getOptions.
 */
package unnamed;

import java.util.List;

/**
 * A check-up question with its options, as CheckUpQuestionDao.observeWithOptions reads them.
 */
public final class QuestionWithOptions {
    private final CheckUpQuestion question;
    private final List<CheckUpOption> options;

    public QuestionWithOptions(CheckUpQuestion question, List<CheckUpOption> options) {
        this.question = question;
        this.options = options;
    }

    public final CheckUpQuestion getQuestion() {
        return question;
    }

    public final List<CheckUpOption> getOptions() {
        return options;
    }
}
