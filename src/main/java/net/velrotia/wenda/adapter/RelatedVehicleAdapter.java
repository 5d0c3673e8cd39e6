/*
 * Binds each related vehicle's name into a 12dp-padded text row held by TopicAdapter's TextHolder.
 * A tap starts VehicleDetailActivity with that vehicle's id under the "vehicleId" extra.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import net.velrotia.wenda.VehicleDetailActivity;
import net.velrotia.wenda.vo.VehicleDetailVO;

import java.util.List;

/** Related vehicles in a row; tapping one opens it. */
public class RelatedVehicleAdapter extends RecyclerView.Adapter<TopicAdapter.TextHolder> {

    private final Context context;
    private final List<VehicleDetailVO.RelatedVehicle> vehicles;

    public RelatedVehicleAdapter(Context context, List<VehicleDetailVO.RelatedVehicle> vehicles) {
        this.context = context;
        this.vehicles = vehicles;
    }

    @Override
    public TopicAdapter.TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built without the parent, and the empty text is replaced on bind.
        return new TopicAdapter.TextHolder(VehicleYearAdapter.textRow(context, null, "", 12));
    }

    @Override
    public void onBindViewHolder(TopicAdapter.TextHolder holder, int position) {
        final VehicleDetailVO.RelatedVehicle vehicle = vehicles.get(position);
        holder.text.setText(vehicle.getVehicleName());
        // The listener is set again on every bind, so a recycled row opens the vehicle it shows
        // now, not the one it showed before.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VehicleDetailActivity.class);
                // The receiving screen must read this key with the same type that getVehicleId
                // returns.
                intent.putExtra("vehicleId", vehicle.getVehicleId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }
}
