/*
 * Shows batch rows, each a checkbox labelled with the batch name plus a batch code line that is
 * shown only when showDetails is set. The adapter owns the row list and an optional callback, and
 * hands that callback to each holder as it binds. The holder reports checkbox changes as toggles
 * with the id as text, and row taps as selections. A callback set later reaches only rows bound
 * after it.
 */
package app.userprofile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.haward.qifvx.R

class BatchProgressAdapter(val showDetails: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)
    @JvmField
    var callback: BatchCallback? = null
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies into the adapter's own list, so later edits to the passed list show only after
     * another setItems.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false),showDetails)
    }

    fun setCallback(callback: BatchCallback) {
        this.callback = callback
    }

    interface BatchCallback{
        fun onBatchSelected(batchId: Int, batchName: String, position: Int, batchCode:String)
        fun onBatchToggled(isChecked: Boolean, batchId: String)
    }
}

class BatchProgressViewHolder(itemView: View, val showDetails: Boolean) : RecyclerView.ViewHolder(itemView) {
    val cbBatch = itemView.findViewById<CheckBox>(R.id.cb_batch)!!
    val tvBatchCode = itemView.findViewById<TextView>(R.id.tv_batch_code)!!

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.BatchCallback?) {
        cbBatch.text = item.batchName
        tvBatchCode.text = item.batchCode
        tvBatchCode.visibility = if (showDetails) View.VISIBLE else View.GONE
        // Replaced on every bind, so a recycled holder reports only its current item.
        cbBatch.setOnCheckedChangeListener { _, isChecked ->
            callback?.onBatchToggled(isChecked, item.batchId.toString())
        }
        itemView.setOnClickListener {
            // Position is read at tap time, so it reflects moves since binding and is NO_POSITION
            // while the row is being removed.
            callback?.onBatchSelected(item.batchId, item.batchName, bindingAdapterPosition, item.batchCode)
        }
    }
}
