/*
 * Backs an expandable list from a list of groups, leaving each subclass only three jobs: get a
 * group's children, name a group and name a child. Group rows inflate a layout and set its nameTV
 * text. Child rows are plain text rows from VehicleYearAdapter.textRow with 16dp left padding. Ids
 * are bare positions and hasStableIds is false, so the list does not rely on them across data
 * changes.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import net.velrotia.wenda.AppResources;

import java.util.List;

/** Named groups of named children, the form of the vehicle make and model lists. */
abstract class NamedGroupsAdapter<G, C> extends BaseExpandableListAdapter {

    private final Context context;
    private final List<G> groups;

    NamedGroupsAdapter(Context context, List<G> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * May return null; getChildrenCount then counts that group as having no children.
     */
    abstract List<C> children(G group);

    abstract String groupName(G group);

    abstract String childName(C child);

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<C> children = children(groups.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public G getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        return children(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within a group: child 0 of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout is inflated only when no row is recycled; a reused convertView is only
            // relabelled.
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.item_car_brand_group, parent, false);
        }
        ((TextView) convertView.findViewById(AppResources.IdRes.nameTV)).setText(groupName(getGroup(groupPosition)));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return VehicleYearAdapter.textRow(context, convertView, childName(getChild(groupPosition, childPosition)), 16);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, which lets child clicks reach the list's listener.
        return true;
    }
}
