/*
 * A bottom sheet with four linked single-choice lists (province, city, county, town) for picking
 * an area. Opening it fetches the top level, auto-checks province row 6, and chains into loading
 * that province's cities. Tapping a row fetches the next level through `loadAreas` at most one
 * request at a time, with the visible progress bar as the busy flag. `onAreaLoaded` stores each
 * response, refreshes the names and clears the lower lists. Picking a county with no next level,
 * or any town, concatenates the checked names, reports them with the area id to the listener, and
 * closes the dialog.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.AreaVO;
import net.velrotia.supplier.view.BottomDialog;

public class SelectAddressDialog extends BottomDialog {

    @Retention(RetentionPolicy.SOURCE)
    private
    @interface UpdateType {

    }

    /**
     * List views
     */
    private ListView provinceList, cityList, countyList, townList;
    /**
     * Visible exactly while an area request is in flight. Both `loadAreas` and
     * `keepCheckWhileBusy` read it as the busy flag.
     */
    private ProgressBar progressBar;

    /**
     * Current context
     */
    private Context context;

    /**
     * Loaded area data of each level
     */
    private AreaVO provinceVO, cityVO, countyVO, townVO;

    /**
     * Address name list
     */
    private List<String> provinceNames = new ArrayList<String>();
    /**
     * The adapters built in `initViews` wrap these same list objects, so they are cleared and
     * refilled in place and never reassigned.
     */
    private List<String> cityNames = new ArrayList<String>();
    private List<String> countyNames = new ArrayList<String>();
    private List<String> townNames = new ArrayList<String>();

    /**
     * Receives the final area id and the concatenated names.
     */
    private OnAddressSelectedListener listener;

    /**
     * Rows whose areas were last requested, restored when a tap arrives during a load
     */
    private int provinceChecked = -1, cityChecked = -1, countyChecked = -1;

    /**
     * `initViews` must run before `loadAreas`, because the load's callbacks touch the progress
     * bar, the adapters and the lists.
     */
    public SelectAddressDialog(Context context, OnAddressSelectedListener listener) {
        super(context, R.layout.layout_select_address);
        this.context = context;
        this.listener = listener;

        initViews();

        loadAreas(-1, 1);
    }

    private void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        provinceList = (ListView) findViewById(R.id.listView_1);
        cityList = (ListView) findViewById(R.id.listView_2);
        countyList = (ListView) findViewById(R.id.listView_3);
        townList = (ListView) findViewById(R.id.listView_4);

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectAddressDialog.this.dismiss();
            }
        });

        // Each adapter holds a reference to its name list, so `notifyDataSetChanged` after a
        // refill is enough to redraw it.
        ArrayAdapter<String> adapter;
        adapter = new ArrayAdapter<String>(context, R.layout.item_select_address_text, provinceNames);
        provinceList.setAdapter(adapter);
        provinceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        adapter = new ArrayAdapter<String>(context, R.layout.item_select_address_text, cityNames);
        cityList.setAdapter(adapter);
        cityList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        adapter = new ArrayAdapter<String>(context, R.layout.item_select_address_text, countyNames);
        countyList.setAdapter(adapter);
        countyList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        adapter = new ArrayAdapter<String>(context, R.layout.item_select_address_text, townNames);
        townList.setAdapter(adapter);
        townList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // While a load is running the tap is undone and ignored, so the checked row keeps
                // matching the data being fetched.
                if (keepCheckWhileBusy(provinceList, i, provinceChecked)) return;
                provinceChecked = i;
                // A new province invalidates any remembered city. With -1, a tap during the coming
                // load unchecks the tapped city instead of restoring a stale row.
                cityChecked = -1;
                loadAreas(provinceVO.getData().getAreaList().get(i).getId(), 2);
                // Removes the old city's check, since the city list is about to be replaced.
                cityList.setItemChecked(cityList.getCheckedItemPosition(), false);
            }
        });

        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (keepCheckWhileBusy(cityList, i, cityChecked)) return;
                cityChecked = i;
                countyChecked = -1;
                loadAreas(cityVO.getData().getAreaList().get(i).getId(), 3);
                countyList.setItemChecked(countyList.getCheckedItemPosition(), false);
                townList.setItemChecked(townList.getCheckedItemPosition(), false);
            }
        });

        countyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (keepCheckWhileBusy(countyList, i, countyChecked)) return;
                countyChecked = i;
                // The next-level flag comes from the whole county response, not from the tapped
                // row. When no level follows, the county itself is the final choice.
                if (!countyVO.getData().isHasNextLevel()) {
                    int provinceSelected = provinceList.getCheckedItemPosition();
                    int citySelected = cityList.getCheckedItemPosition();

                    // The province and city come from the lists' checked positions, so those lists
                    // must still be checked. For example, province row 6, city row 0 and county
                    // row i give their three names joined without separators.
                    String resultAddress = provinceNames.get(provinceSelected) + cityNames.get(citySelected) + countyNames.get(i);
                    listener.onAddressSelected(countyVO.getData().getAreaList().get(i).getId(), resultAddress);
                    SelectAddressDialog.this.dismiss();
                } else {
                    loadAreas(countyVO.getData().getAreaList().get(i).getId(), 4);
                    townList.setItemChecked(townList.getCheckedItemPosition(), false);
                }
            }
        });
        townList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks the tapped town explicitly before reading the positions. Town taps skip
                // the busy guard, unlike the other three lists.
                townList.setItemChecked(i, true);
                if (listener != null) {

                    int provinceSelected = provinceList.getCheckedItemPosition();
                    int citySelected = cityList.getCheckedItemPosition();
                    int countrySelected = countyList.getCheckedItemPosition();

                    String resultAddress = provinceNames.get(provinceSelected) + cityNames.get(citySelected) + countyNames.get(countrySelected) + townNames.get(i);
                    listener.onAddressSelected(townVO.getData().getAreaList().get(i).getId(), resultAddress);
                    SelectAddressDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Returns false when idle so the caller handles the tap. When busy, it re-checks the last
     * requested row, or unchecks the tapped row if none was recorded, and returns true. For
     * example, with `provinceChecked` 6 and a tap on row 2 during a load, row 6 is checked again.
     */
    private boolean keepCheckWhileBusy(ListView list, int tapped, int previous) {
        if (progressBar.getVisibility() != View.VISIBLE) return false;
        // Single-choice mode has already moved the check to the tapped row, so it has to be moved
        // back.
        if (previous >= 0) list.setItemChecked(previous, true); else list.setItemChecked(tapped, false);
        return true;
    }

    private void loadAreas(int cityCode, final int level) {
        // A call while busy is dropped without notice, so the level it asked for is never loaded.
        // The top level is requested with -1 as the code.
        if (progressBar.getVisibility() != View.VISIBLE) {
            String url = "https://www.supplier.example/api/common/area/list.jhtml?cityCode=" + cityCode;

            new RestRequest.Builder<AreaVO>()
                    .url(url)
                    .method(1)
                    .clazz(AreaVO.class)
                    .setContext(context)
                    .build()
                    .request(new RestCallback<AreaVO>() {
                        @Override
                        public void onStart() {
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFinish(Object... o) {
                        }

                        public void handleResponse(AreaVO areaVO) {
                            // The bar is hidden before `onAreaLoaded` runs. Otherwise the chained
                            // city load started for level 1 would see the busy flag and be
                            // skipped.
                            progressBar.setVisibility(View.GONE);
                            if (areaVO.isSuccess()) {
                                onAreaLoaded(areaVO, level);
                            } else {
                                Toast.makeText(context, areaVO.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                            progressBar.setVisibility(View.GONE);
                            UI.showToast(s);
                        }

                        @Override
                        public void onSuccess(AreaVO areaVO) {
                            handleResponse(areaVO);
                        }
                    });
        }
    }


    /**
     * Copies the names in response order, so a list's row index matches the index into the stored
     * response's area list. Types 1 to 4 map to the province, city, county and town names, and any
     * other type changes nothing.
     */
    private void fillNameList( AreaVO.AreaList list, int type) {
        List<String> temp = new ArrayList<>();

        int count = list.getAreaList().size();
        for (int i = 0; i < count; i++) {
            temp.add(list.getAreaList().get(i).getName());
        }

        switch (type) {
            case 1:
                provinceNames.clear();
                provinceNames.addAll(temp);
                break;
            case 2:
                cityNames.clear();
                cityNames.addAll(temp);

                break;
            case 3:
                countyNames.clear();
                countyNames.addAll(temp);
                break;
            case 4:
                townNames.clear();
                townNames.addAll(temp);
                break;
        }
    }

    /**
     * The stored response for each level is what the click handlers index into, so it must be
     * replaced together with the name list.
     */
    private void onAreaLoaded(AreaVO areaVO, int type) {
        fillNameList( areaVO.getData(), type);

        switch (type) {
            case 1:
                provinceVO = areaVO;
                ((ArrayAdapter) provinceList.getAdapter()).notifyDataSetChanged();
                // Preselects index 6, records it as the remembered province and loads its cities,
                // so the city list is filled before the user touches anything.
                provinceList.setSelection(6);
                provinceList.setItemChecked(6,true);
                provinceChecked = 6;
                loadAreas(provinceVO.getData().getAreaList().get(6).getId(), 1 + 1);
                break;
            case 2:
                cityVO = areaVO;
                ((ArrayAdapter) cityList.getAdapter()).notifyDataSetChanged();
                // A fresh city list makes the old counties and towns meaningless, so both are
                // emptied here.
                cityList.setSelection(0);
                // Only the name lists are cleared. `countyVO` and `townVO` keep their previous
                // responses until the next load for those levels.
                countyNames.clear();
                ((ArrayAdapter) countyList.getAdapter()).notifyDataSetChanged();
                townNames.clear();
                ((ArrayAdapter) townList.getAdapter()).notifyDataSetChanged();
                break;
            case 3:
                countyVO = areaVO;
                ((ArrayAdapter) countyList.getAdapter()).notifyDataSetChanged();
                townNames.clear();
                ((ArrayAdapter) townList.getAdapter()).notifyDataSetChanged();
                break;
            case 4:
                townVO = areaVO;
                ((ArrayAdapter) townList.getAdapter()).notifyDataSetChanged();
                break;
        }
    }

    /**
     * Called once per completed selection, just before the dialog dismisses itself.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(int code, String area);
    }

}
