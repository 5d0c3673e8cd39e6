/*
 * Shows a menu list in which each row is an icon resource and a title taken from a QuestionMenuVO,
 * reusing rows through a holder kept in the view tag. getData returns the very list the adapter
 * reads, so changes made through it appear once the list is redrawn.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.velrotia.wenda.AppResources;
import net.velrotia.wenda.vo.QuestionMenuVO;

public class QuestionDetailMenuAdapter extends BaseAdapter{

    private Context context;
    private List<QuestionMenuVO> data;


    public QuestionDetailMenuAdapter(Context context, List<QuestionMenuVO> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public QuestionMenuVO getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MenuViewHolder holder;
        if(null==view){
            holder = new MenuViewHolder();
            // The row is inflated with the parent for its layout params but not attached, as the
            // list view adds it itself.
            view = LayoutInflater.from(context).inflate(AppResources.LayoutRes2.item_question_detail_menu, viewGroup, false);
            holder.icon=(ImageView)view.findViewById(AppResources.IdRes.menuImg);
            holder.title=(TextView)view.findViewById(AppResources.IdRes.menuTitle);
            view.setTag(holder);
        }else {
            holder = (MenuViewHolder)view.getTag();
        }

        QuestionMenuVO vo = data.get(position);
        // getImg() is used as a drawable resource id, not a URL.
        holder.icon.setImageResource(vo.getImg());
        holder.title.setText(vo.getTitle());
        return view;
    }

    public List<QuestionMenuVO> getData(){
        return data;
    }


    /**
     * Keeps the two child views of an inflated row so a recycled row skips findViewById.
     */
    private static class MenuViewHolder{
        private ImageView icon;
        private TextView title;
    }
}
