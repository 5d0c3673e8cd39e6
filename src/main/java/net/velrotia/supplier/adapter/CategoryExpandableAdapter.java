/*
 * Feeds a two-level category list to an ExpandableListView. Parent entities come from a list, and
 * each parent's children are looked up in a map keyed by that parent's text. Group and child rows
 * are inflated once and reused through holders stored in the view tag. updateData swaps both
 * collections and calls notifyDataSetChanged so the list redraws. The map's keys must match the
 * parents' getText values for children to appear.
 */
package net.velrotia.supplier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.CategoryVO;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {

    private List<CategoryVO.DataEntity> mParentList = new ArrayList<>();
    /**
     * Keyed by the parent's getText value, so two parents with the same text share one child list.
     */
    Map<String, List<CategoryVO.DataEntity>> childMap = new HashMap<>();
    private Context context;

    public CategoryExpandableAdapter(Context context, List<CategoryVO.DataEntity> mParentList, Map<String, List<CategoryVO.DataEntity>> childMap) {
        this.context = context;
        // A null list becomes an empty one, so getGroupCount returns 0. The map gets no such
        // guard.
        if (null == mParentList) {
            this.mParentList = new ArrayList<>();
        } else {
            this.mParentList = mParentList;
        }

        this.childMap = childMap;

    }

    public void updateData(List<CategoryVO.DataEntity> dataList, Map<String, List<CategoryVO.DataEntity>> childMap){
        // Stores the caller's references rather than copies, so later changes to those collections
        // show up on the next redraw.
        this. mParentList = dataList;
        this.childMap = childMap;
        this.notifyDataSetChanged();
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String parStr = mParentList.get(groupPosition).getText(); //根据当前的组的位子，获取到对应的上组的名称
        // Has no missing-key check; getChildrenCount reports 0 for such a group, so the list does
        // not ask for its children.
        return childMap.get(parStr).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so layout parameters on the XML root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_category_child, null);
            holder = new ChildViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.tv_category_child);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        //给子控件填充内容，根据groupPosition，childPosition两个参数
        CategoryVO.DataEntity childEntity = (CategoryVO.DataEntity) getChild(groupPosition, childPosition);
        holder.textView.setText(childEntity.getText());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String parStr = mParentList.get(groupPosition).getText(); //根据当前的组的位子，获取到对应的上组的名称
        // A parent with no map entry reports zero children, e.g. text "Tools" absent from the map
        // gives 0.
        return  childMap.get(parStr) == null ? 0 :childMap.get(parStr).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mParentList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mParentList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_category_parent, null);
            holder = new GroupViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_category_parent);
            holder.arrowDownView = (ImageView) convertView.findViewById(R.id.iv_arrow_down);
            holder.arrowUpView = (ImageView) convertView.findViewById(R.id.iv_arrow_up);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Collapsed groups show the down arrow and expanded ones the up arrow. Both branches set
        // both views, so recycled rows never keep a stale arrow.
        if (!isExpanded) { //组没打开的时候
            holder.arrowDownView.setVisibility(View.VISIBLE);
            holder.arrowUpView.setVisibility(View.GONE);
        } else {
            holder.arrowDownView.setVisibility(View.GONE);
            holder.arrowUpView.setVisibility(View.VISIBLE);
        }

        CategoryVO.DataEntity groupEntity = (CategoryVO.DataEntity) getGroup(groupPosition);
        holder.titleView.setText(groupEntity.getText());

        // Runs after the expand toggle, so leaf groups hide both arrows whatever their expanded
        // state.
        if (groupEntity.isLeaf()) { //最后一个节点，没有箭头
            holder.arrowDownView.setVisibility(View.GONE);
            holder.arrowUpView.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches a group row's title and the two arrow images so rebinding skips findViewById.
     */
    class GroupViewHolder {
        public TextView titleView;
        public ImageView arrowDownView;
        public ImageView arrowUpView;
    }

    class ChildViewHolder {
        public TextView textView;
    }
}
