/*
 * Displays the speech conversation as a RecyclerView whose rows are chosen by each SpeechBean's
 * type: assistant replies, user commands, a help list, or a static tutorial. A reply shows a
 * two-column grid of choices only when it is the last row. A user command can be edited only when
 * it is second to last and is followed by a non-help row. Confirming an edit rewrites that bean,
 * removes the row after it and resends the text through the viewModel cast to SpeechView. The data
 * list is shared and mutated in place by this adapter.
 */
package com.norvitec.smartlife.ui.main.speech

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.common.decoration.DividerDecoration
import com.norvitec.smartlife.R
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter

/**
 * viewModel is handed to the nested binding adapters and is cast to SpeechView when an edit is
 * confirmed, so it must be a SpeechView whenever user rows are editable.
 */
class SpeechAdapter(
        val context: Context,
        val data: ArrayList<SpeechBean>,
        val viewModel: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These match SpeechBean.type values; an unknown type still inflates the left layout but
         * binds nothing.
         */
        const val TYPE_LEFT = 1
        const val TYPE_RIGHT = 2
        const val TYPE_HELP = 3
        const val TYPE_TUTORIAL = 4
    }

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_RIGHT -> RightViewHolder(inflater.inflate(R.layout.item_right_speech, parent, false))
            TYPE_HELP -> HelpViewHolder(inflater.inflate(R.layout.item_help_speech, parent, false))
            TYPE_TUTORIAL -> TutorialViewHolder(inflater.inflate(R.layout.item_tutorial_speech, parent, false))
            else -> LeftViewHolder(inflater.inflate(R.layout.item_left_speech, parent, false))
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * The view type is the bean type, which keeps the holder casts in onBindViewHolder consistent
     * with the layout chosen in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = data[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (data[position].type) {
            TYPE_LEFT -> {
                val leftViewHolder = holder as LeftViewHolder
                val speechData = data[position].data
                val askChoices = speechData?.askChoices
                // choices only show on the last reply
                if (askChoices.isNullOrEmpty() || position != data.size - 1) {
                    leftViewHolder.choicesView.visibility = View.GONE
                    // Reply text is preferred, with the bean's content as the fallback when the
                    // structured data or its reply is null; the choice branch below has no such
                    // fallback.
                    leftViewHolder.replyView.text = speechData?.reply ?: data[position].content
                } else {
                    leftViewHolder.choicesView.visibility = View.VISIBLE
                    leftViewHolder.replyView.text = speechData?.reply
                    leftViewHolder.choicesView.run {
                        isNestedScrollingEnabled = false
                        val layoutManager = GridLayoutManager(context, 2)
                        setLayoutManager(layoutManager)
                        val adapter = BaseBindingRecycleViewAdapter(
                                context,
                                R.layout.item_speech_choice,
                                askChoices,
                                viewModel
                        )
                        setAdapter(adapter)
                    }
                }
            }
            TYPE_RIGHT -> {
                val rightViewHolder = holder as RightViewHolder
                // The text is wrapped in curly quotes for display; the focus listener strips them
                // again when editing starts.
                rightViewHolder.editText.setText("“${data[position].content}”")
                // Example: with 4 rows, the user row at position 2 is editable only if row 3, the
                // last row, is not a help row; the same row at position 1 is locked.
                if (position + 1 == data.size - 1 && getItemViewType(position + 1) != TYPE_HELP) {
                    rightViewHolder.editButton.visibility = View.VISIBLE
                    rightViewHolder.editText.isFocusable = true
                    rightViewHolder.editText.clearFocus()
                    rightViewHolder.editText.isFocusableInTouchMode = true
                } else {
                    rightViewHolder.editButton.visibility = View.GONE
                    rightViewHolder.editText.isFocusable = false
                    rightViewHolder.editText.isFocusableInTouchMode = false
                }
                // Listeners are set again on every bind so a recycled holder's closures use the
                // current position rather than the one they were first bound to.
                rightViewHolder.editButton.setOnClickListener {
                    rightViewHolder.editText.requestFocus()
                    rightViewHolder.editText.setSelection(rightViewHolder.editText.text.length)
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                }
                rightViewHolder.editText.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Removes every opening and closing curly quote, including any the user
                        // typed inside the text.
                        val content: String = rightViewHolder.editText.text.toString().replace("“", "").replace("”", "")
                        rightViewHolder.editText.setText(content)
                    }
                }
                // Accepts the IME done action, which arrives without a key event, or a hardware
                // Enter key-down.
                rightViewHolder.editText.setOnEditorActionListener { v, actionId, event ->
                    if (event == null && actionId == EditorInfo.IME_ACTION_DONE
                            || event != null && event.action == KeyEvent.ACTION_DOWN
                            && event.keyCode == KeyEvent.KEYCODE_ENTER
                    ) {
                        // The bean keeps its identity and only its content changes. The row that
                        // followed it, normally the old reply, is dropped before the command is
                        // resent.
                        data[position].apply { content = v.text.toString() }
                        if (position < data.size - 1) {
                            data.removeAt(position + 1)
                        }
                        (viewModel as SpeechView).sendCommand(v.text.toString())
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs.
                    false
                }
            }
            TYPE_HELP -> {
                val helpViewHolder = holder as HelpViewHolder
                // The help row always lists the static VoiceHelpData.helpList, independent of the
                // bean's content.
                helpViewHolder.questionList.run {
                    isNestedScrollingEnabled = false
                    val layoutManager = LinearLayoutManager(context)
                    setLayoutManager(layoutManager)
                    val adapter = BaseBindingRecycleViewAdapter(
                            context,
                            R.layout.item_help,
                            VoiceHelpData.helpList,
                            viewModel
                    )
                    setAdapter(adapter)
                }
            }
            else -> {
            }
        }
    }

    class LeftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val replyView: TextView = itemView.findViewById(com.norvitec.smartlife.kingee.R.id.tv_content)

        /**
         * The divider is added once when the holder is created, so rebinding a recycled holder
         * does not stack decorations.
         */
        val choicesView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rv_choices).apply {
            addItemDecoration(DividerDecoration.create(this, 10, 2))
        }
    }

    class RightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val editText: EditText = itemView.findViewById(R.id.edt_content)
        val editButton: TextView = itemView.findViewById(R.id.tv_edit)
    }

    class HelpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionList: RecyclerView = itemView.findViewById(R.id.rv_question)
    }

    /**
     * Tutorial rows have no views to bind; their layout is fully static.
     */
    class TutorialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
