package unnamed

/** The rows of the check-up questionnaire (CheckUpQuestionAdapter): questions, then the "see results" footer. Called CheckUpItem by
 * the first commit, a name the home feed's check-up card (HomeSuggestionItems) also takes. */
enum class CheckUpItemType(val type: Int) { Question(0), Footer(1) }

sealed class CheckUpListItem(val type: CheckUpItemType)

/** A question with its options and the option picked for it, if any. */
data class CheckUpQuestionWithOptionsAndAnswer(
    val question: CheckUpQuestion,
    val options: List<CheckUpOption>,
    val answer: CheckUpOption?,
) : CheckUpListItem(CheckUpItemType.Question)

class CheckUpFooterItem : CheckUpListItem(CheckUpItemType.Footer)
