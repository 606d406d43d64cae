package unnamed

/** The rows of the check-up questionnaire (CheckUpQuestionAdapter): questions, then the "see results" footer. */
enum class CheckUpItemType(val type: Int) { Question(0), Footer(1) }

sealed class CheckUpItem(val type: CheckUpItemType)

/** A question with its options and the option picked for it, if any. */
data class CheckUpQuestionWithOptionsAndAnswer(
    val question: CheckUpQuestion,
    val options: List<CheckUpOption>,
    val answer: CheckUpOption?,
) : CheckUpItem(CheckUpItemType.Question)

class CheckUpFooterItem : CheckUpItem(CheckUpItemType.Footer)
