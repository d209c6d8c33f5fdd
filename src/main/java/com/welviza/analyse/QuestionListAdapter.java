/*
 * Lists Problem entries as "Q:"/"A:" text pairs. It reuses the item ids ccp_notic_title and
 * ccp_notic_context inside the layout ccpservicetypography. Each row keeps its two TextViews in a
 * QuestionViewHolder via the view tag. upNoticList swaps the list without notifying observers, so
 * callers must call notifyDataSetChanged themselves.
 */
package com.welviza.analyse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welviza.ccplaysdkv2.utils.SdkUtils;

import java.util.ArrayList;

public class QuestionListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Problem> questions;
    private QuestionViewHolder holder;

    public QuestionListAdapter(Context context, ArrayList<Problem> kTProblem) {
        super();
        this.questions = kTProblem;
        this.context = context;
    }

    @Override
    public int getCount() {
        // questions must be non-null; both branches of the ternary give the list size.
        return questions.size() == 0 ? 0 : questions.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the Problem at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates from the XML parser that getLayout returns for the resolved layout id, with
            // no parent.
            convertView = LayoutInflater.from(context).inflate(
                    context.getResources().getLayout(
                            SdkUtils.getViewid(context,
                                    "ccpservicetypography", "layout")), null);
            holder = new QuestionViewHolder(this);
            holder.questionText = (TextView) convertView.findViewById(context.getResources().getIdentifier("ccp_notic_title", "id",
                    context.getPackageName()));
            holder.answerText = (TextView) convertView.findViewById(context.getResources().getIdentifier("ccp_notic_context", "id",
                    context.getPackageName()));
            convertView.setTag(holder);
        } else {
            holder = (QuestionViewHolder) convertView.getTag();
        }
        // String concatenation turns a null title or content into "Q:null" or "A:null".
        holder.questionText.setText("Q:" + questions.get(position).getmNotictitle());
        holder.answerText.setText("A:" + questions.get(position).getmNoticcontext());
        return convertView;
    }

    public void upNoticList(ArrayList<Problem> mNoticeList) {
        this.questions = mNoticeList;
    }
}
