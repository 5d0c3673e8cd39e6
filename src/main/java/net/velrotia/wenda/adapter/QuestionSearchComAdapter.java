/*
 * Lists search suggestions as text rows whose titles are parsed as HTML, so markup in a title
 * shows as styling rather than as tags.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import net.velrotia.wenda.vo.QuestionListVO;

import java.util.List;

/** The titles of the questions that match what is being typed into the search. */
public class QuestionSearchComAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Not final, because editData replaces the whole list.
     */
    private List<QuestionListVO.Question> questions;

    public QuestionSearchComAdapter(Context context, List<QuestionListVO.Question> questions) {
        this.context = context;
        this.questions = questions;
    }

    public void editData(List<QuestionListVO.Question> questions) {
        // Does not notify the list; the caller must call notifyDataSetChanged for the new results
        // to show.
        this.questions = questions;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can exist before any results arrive.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public QuestionListVO.Question getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return VehicleYearAdapter.textRow(context, convertView, Html.fromHtml(getItem(position).getTitle()), 16);
    }
}
