/*
 * Holds a question row's two TextViews so QuestionListAdapter can reuse them through the view tag.
 */
package com.welviza.analyse;

import android.widget.TextView;

public final class QuestionViewHolder {
    public TextView questionText;
    public TextView answerText;

    final QuestionListAdapter adapter;

    public QuestionViewHolder(QuestionListAdapter adapter) {
        this.adapter = adapter;
    }
}
