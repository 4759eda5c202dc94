/*
 * Shows StatementItem entries as a single row type through ListAdapter, which diffs them with
 * StatementDiffCallback. onBindViewHolder gives each item to its StatementViewHolder, which stores
 * it in the binding and resets the row background. Because the binding holds the last bound
 * statement, the holder's listeners read whichever item the recycled row currently shows.
 */
package br.com.privivia.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.databinding.ListItemStatementBinding
import br.com.privivia.model.StatementItem

/**
 * This callback is handed to each holder, where it is named statementAdapterCallback.
 */
class StatementAdapter(
    private val notificationAdapterCallback: StatementAdapterCallback?
) : ListAdapter<StatementItem, RecyclerView.ViewHolder>(StatementDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StatementViewHolder(
            ListItemStatementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), notificationAdapterCallback
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is StatementViewHolder -> holder.bind(item)
        }
    }

    class StatementViewHolder(
        private val binding: ListItemStatementBinding,
        private val statementAdapterCallback: StatementAdapterCallback?
    ) :
        RecyclerView.ViewHolder(binding.rootView) {

        init {
            binding.clickListener = object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    val statement = binding.statement!!
                }
            }

            // The long-press listener is attached only when a callback was supplied. It returns
            // true, so the long press counts as handled and no further click follows.
            if (statementAdapterCallback != null) {
                binding.rootView.setOnLongClickListener {
                    val context = itemView.context
                    val statement = binding.statement!!
                    true
                }
            }
        }

        fun bind(statement: StatementItem) {
            binding.statement = statement
            // Bindings are applied immediately, so the row content is set before the background is
            // reset below.
            binding.executePendingBindings()

            // Resolves selectableItemBackground from the row's theme and sets it on every bind,
            // giving reused rows the standard pressed feedback.
            val normalStateValue = TypedValue()
            binding.rootView.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                normalStateValue,
                true
            )
            binding.rootView.setBackgroundResource(normalStateValue.resourceId)
        }
    }

}
