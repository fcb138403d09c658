/*
 * Shows a fixed list of question strings, one row each, and reports the tapped row's text through
 * `IClickListener.itemClick`. The adapter has no method that replaces the list, so new questions
 * need a new adapter or a change to the list it was given.
 */
package com.talledor.askquestion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talledor.databinding.ItemQuestionListBinding
import com.talledor.enterprise.listener.IClickListener

/**
 * Suggested questions of the selected section; a tapped question is handed to the listener as
 * text, which fills the message box.
 */
class QuestionListAdapter(
    val items: List<String>,
    val listener: IClickListener
) : RecyclerView.Adapter<QuestionListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemQuestionListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = items[position]
        holder.binding.txtQuestion.text = question
        // The question is captured at bind time, so a recycled row reports the text it was last
        // bound to.
        holder.binding.root.setOnClickListener {
            listener.itemClick(question)
        }
    }

    inner class ViewHolder(val binding: ItemQuestionListBinding) : RecyclerView.ViewHolder(binding.root)
}
