/*
 * Fits make groups into NamedGroupsAdapter: a group's name heads it, its make list supplies the
 * children, and each make is labelled by its name.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;

import net.velrotia.wenda.vo.VehicleVO;

import java.util.List;

/** Vehicle makes grouped by their initial letter. */
public class VehicleMakeAdapter extends NamedGroupsAdapter<VehicleVO.VehicleMakeList, VehicleVO.VehicleMake> {

    public VehicleMakeAdapter(Context context, List<VehicleVO.VehicleMakeList> groups) {
        super(context, groups);
    }

    /**
     * Typed names for getGroup and getChild, returning the same objects.
     */
    public VehicleVO.VehicleMakeList getMakeGroup(int groupPosition) {
        return getGroup(groupPosition);
    }

    public VehicleVO.VehicleMake getMake(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition);
    }

    @Override
    List<VehicleVO.VehicleMake> children(VehicleVO.VehicleMakeList group) {
        // A null make list shows the group with no children.
        return group.getMakeList();
    }

    @Override
    String groupName(VehicleVO.VehicleMakeList group) {
        return group.getName();
    }

    @Override
    String childName(VehicleVO.VehicleMake child) {
        return child.getName();
    }
}
