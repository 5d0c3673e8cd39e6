/*
 * Fits model groups into NamedGroupsAdapter: a group's name heads it, its model list supplies the
 * children, and each model is labelled by its name.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;

import net.velrotia.wenda.vo.VehicleModelVO;

import java.util.List;

/** The models of one make, in the groups the server gives. */
public class VehicleModelAdapter extends NamedGroupsAdapter<VehicleModelVO.VehicleModelList, VehicleModelVO.VehicleModel> {

    public VehicleModelAdapter(Context context, List<VehicleModelVO.VehicleModelList> groups) {
        super(context, groups);
    }

    /**
     * Typed name for getChild, returning the same object.
     */
    public VehicleModelVO.VehicleModel getModel(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition);
    }

    @Override
    List<VehicleModelVO.VehicleModel> children(VehicleModelVO.VehicleModelList group) {
        // A null model list shows the group with no children.
        return group.getModelList();
    }

    @Override
    String groupName(VehicleModelVO.VehicleModelList group) {
        return group.getName();
    }

    @Override
    String childName(VehicleModelVO.VehicleModel child) {
        return child.getName();
    }
}
