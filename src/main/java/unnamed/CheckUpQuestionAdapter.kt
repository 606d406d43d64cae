/*
 * Shows a list of check-up questions followed by a footer in a RecyclerView. Each item's type.type
 * picks the holder: the footer value gets a footer holder, and any other value gets a question
 * holder. A question row shows the question, its hints, the current answer and the options.
 * Picking an option reports the option and the row's position to answerListener, and the footer
 * button calls sendAnswerListener. The diff callback matches question rows by question id and
 * rebinds them only when the answer changes.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class CheckUpQuestionAdapter(
    val answerListener: (CheckUpOption, Int) -> Unit,
    val sendAnswerListener: () -> Unit,
) : BaseListAdapter<CheckUpListItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * onCreateViewHolder checks this value only against the footer type, so every other value
     * produces a question holder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on each question holder sitting at a position whose item is a
        // CheckUpQuestionWithOptionsAndAnswer. Any other item there throws ClassCastException.
        when (holder) {
            is QuestionViewHolder -> holder.bind(getItem(position) as CheckUpQuestionWithOptionsAndAnswer)
            is FooterViewHolder -> Unit
            else -> throw IllegalArgumentException("Unknown holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == CheckUpItemType.Footer.type) {
            FooterViewHolder(LayoutCheckUpQuestionsFooterBinding.inflate(inflater, parent, false))
        } else {
            QuestionViewHolder(ItemCheckUpQuestionBinding.inflate(inflater, parent, false))
        }
    }

    inner class FooterViewHolder(binding: LayoutCheckUpQuestionsFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnSeeResults.setOnOneClickListener {
                sendAnswerListener()
            }
        }
    }

    inner class QuestionViewHolder(private val binding: ItemCheckUpQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CheckUpQuestionWithOptionsAndAnswer) {
            binding.apply {
                questionView.setQuestionWithStub(item.question.text)
                txtHintMin.text = rd5.k(item.question.hintMin)
                txtHintMax.text = rd5.k(item.question.hintMax)
                questionView.setAnswer(item.answer?.title)
                optionsView.updateOptions(item.options, item.answer)
                // The listener is set again on every bind. adapterPosition is read when an option
                // changes, not at bind time, so it follows moves that happen after binding.
                optionsView.setOnCheckedChanged(object : Function1<CheckUpOption, Unit> {
                    override fun invoke(option: CheckUpOption) = answerListener.invoke(option, adapterPosition)
                })
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CheckUpListItem>() {
            override fun areItemsTheSame(
                oldItem: CheckUpListItem,
                newItem: CheckUpListItem,
            ): Boolean {
                // && binds tighter than ||. Two questions match when their question ids are equal,
                // and any two footers always match.
                return oldItem is CheckUpQuestionWithOptionsAndAnswer
                        && newItem is CheckUpQuestionWithOptionsAndAnswer
                        && oldItem.question.id == newItem.question.id
                        || oldItem is CheckUpFooterItem && newItem is CheckUpFooterItem
            }

            override fun areContentsTheSame(
                oldItem: CheckUpListItem,
                newItem: CheckUpListItem,
            ): Boolean {
                // Only the answer is compared. A question whose text or options change while its
                // answer stays equal is not rebound.
                return oldItem is CheckUpQuestionWithOptionsAndAnswer
                        && newItem is CheckUpQuestionWithOptionsAndAnswer
                        && oldItem.answer == newItem.answer
                        || oldItem is CheckUpFooterItem && newItem is CheckUpFooterItem
            }
        }
    }
}
