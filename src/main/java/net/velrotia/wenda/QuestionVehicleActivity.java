/*
 * Lets the user pick a vehicle by drilling from make to model to model year, then returns the
 * choice to the caller as a result intent with "id" and "title" extras. Makes load once in
 * onCreate into an expandable list with pinned group headers and a letter side bar. Tapping a make
 * slides open the model panel and loads its models, and tapping a model slides open the year panel
 * and loads its years. Each level can also be chosen directly by tapping the panel's header text,
 * so the returned id has one, two or four dash-joined parts. The back key folds open panels, year
 * first, before leaving with empty extras.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.wenda.adapter.VehicleMakeAdapter;
import net.velrotia.wenda.adapter.VehicleModelAdapter;
import net.velrotia.wenda.adapter.VehicleYearAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.vo.VehicleModelVO;
import net.velrotia.wenda.vo.VehicleVO;
import net.velrotia.wenda.vo.VehicleYearVO;
import net.velrotia.wenda.widget.LetterSideBar;
import net.velrotia.wenda.widget.PinnedHeaderExpandableListView;

public class QuestionVehicleActivity extends BaseActivity implements PinnedHeaderExpandableListView.OnHeaderUpdateListener {

    private static final String TAG=QuestionVehicleActivity.class.getSimpleName();
    private LetterSideBar letterSideBar;
    /**
     * Backing list shared with brandAdapter; it is filled in place so the adapter sees the same
     * data.
     */
    private List<VehicleVO.VehicleMakeList>makes;
    private PinnedHeaderExpandableListView brandList;
    private VehicleMakeAdapter brandAdapter;
    /**
     * Pinned header view, inflated lazily by getHeaderView and reused for every updateHeader call.
     */
    private View groupHeaderView;

    private LinearLayout modelLayout;
    private LinearLayout modelHeadLayout;
    private TextView selectedModelText;
    private LinearLayout modelLoadingLayout;
    /**
     * Backing list shared with modelAdapter, cleared and refilled for each make chosen.
     */
    private List<VehicleModelVO.VehicleModelList> models;
    private ExpandableListView modelList;
    private VehicleModelAdapter modelAdapter;
    private RelativeLayout modelToolbar;
    private TextView makeNameText;
    private TextView closeModelText;
    private LinearLayout modelBlankLayout;

    /**
     * Loaded once in initViews and shared by both the model and year panels.
     */
    private Animation openAnim;
    private Animation closeAnim;

    private LinearLayout yearLayout;
    private LinearLayout yearHeadLayout;
    private TextView selectedYearText;
    private LinearLayout yearLoadingLayout;
    /**
     * Backing list shared with yearAdapter, cleared and refilled for each model chosen.
     */
    private List<VehicleYearVO.VehicleYear>years;
    private ListView yearList;
    private VehicleYearAdapter yearAdapter;
    private RelativeLayout yearToolbar;
    private TextView yearNameText;
    private TextView closeYearText;
    private LinearLayout yearBlankLayout;

    /**
     * Set from the "year_unlimited" intent extra in onCreate; when true, onYearsLoaded adds an
     * any-year entry to a non-empty list.
     */
    private boolean yearUnlimited;

    /**
     * Shared click handler for the two blank areas and the two close texts. It picks the panel by
     * view id and animates it shut only while it is visible, so taps on a panel that is already
     * closed do nothing.
     */
    class PanelCloseListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {

            if(v.getId()== AppResources.IdRes.modelBlankLayout){
                if(modelLayout.getVisibility()==View.VISIBLE){
                    modelLayout.startAnimation(closeAnim);
                    modelLayout.setVisibility(View.GONE);
                }
            }else if(v.getId()==AppResources.IdRes.closeModelText){
                if(modelLayout.getVisibility()==View.VISIBLE){
                    modelLayout.startAnimation(closeAnim);
                    modelLayout.setVisibility(View.GONE);
                }
            }else if(v.getId()==AppResources.IdRes.yearBlankLayout){
                if(yearLayout.getVisibility()==View.VISIBLE){
                    yearLayout.startAnimation(closeAnim);
                    yearLayout.setVisibility(View.GONE);
                }
            }else if(v.getId()==AppResources.IdRes.closeYearText){
                if(yearLayout.getVisibility()==View.VISIBLE){
                    yearLayout.startAnimation(closeAnim);
                    yearLayout.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Requests the models of the chosen make; onStart hides the panel header behind the loading
     * layout and onFinish restores it, while onSuccess passes the response to handleModels.
     */
    private void loadModels(int makeId,String makeName){
        Map<String,Object> params=new HashMap<String,Object>();
        params.put("isUsed",0);
        params.put("makeId",makeId);
        params.put("makeName",makeName);
        RestRequest restRequest=new RestRequest.Builder<VehicleModelVO>()
                .url(ApiUrls.VEHICLE_MODEL_LIST)
                .method(2)
                .params(params)
                .clazz(VehicleModelVO.class)
                .flag(TAG)
                .setContext(this)
                .build();
        restRequest.request(new SimpleRestCallback<VehicleModelVO>() {
            @Override
            public void onStart() {
                modelHeadLayout.setVisibility(View.GONE);
                modelLoadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(VehicleModelVO response) {
                handleModels(response);
            }

            @Override
            public void onFinish(Object... params) {

                modelHeadLayout.setVisibility(View.VISIBLE);
                modelLoadingLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Works like loadModels but keyed by make and model, swapping the year panel header for its
     * loading layout and handing the response to handleYears.
     */
    private void loadYears(int makeId,int modelId,String modelName){
        Map<String,Object> params=new HashMap<String,Object>();
        params.put("makeId",makeId);
        params.put("modelId",modelId);
        params.put("modelName",modelName);
        RestRequest restRequest=new RestRequest.Builder<VehicleYearVO>()
                .url(ApiUrls.VEHICLE_YEAR_LIST)
                .method(2)
                .params(params)
                .clazz(VehicleYearVO.class)
                .flag(TAG)
                .setContext(this)
                .build();
        restRequest.request(new SimpleRestCallback<VehicleYearVO>() {
            @Override
            public void onStart() {
                yearHeadLayout.setVisibility(View.GONE);
                yearLoadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(VehicleYearVO response) {

                handleYears(response);
            }

            @Override
            public void onFinish(Object... params) {

                yearHeadLayout.setVisibility(View.VISIBLE);
                yearLoadingLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called once from onCreate after initViews, because onMakesLoaded needs makes, brandAdapter
     * and brandList to exist already.
     */
    private void loadMakes(){

        Map<String,Object> params=new HashMap<String,Object>();
        params.put("isUsed",0);
        RestRequest restRequest=new RestRequest.Builder<VehicleVO>()
                .url(ApiUrls.VEHICLE_MAKE_LIST)
                .method(2)
                .params(params)
                .clazz(VehicleVO.class)
                .flag(TAG)
                .setContext(this)
                .build();
        restRequest.request(new SimpleRestCallback<VehicleVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(VehicleVO response) {
                handleMakes(response);
            }

            @Override
            public void onFinish(Object... params) {

            }
        });
    }

    /**
     * Appends rather than replaces, since makes load only once, then expands every group the
     * adapter reports. Registering this activity as the header listener comes last, after the data
     * is in place for updateHeader to read. Any exception is printed and swallowed.
     */
    private void onMakesLoaded(List<VehicleVO.VehicleMakeList> makes){

        try {
            this.makes.addAll(makes);

            int count = brandAdapter.getGroupCount();
            for (int i = 0; i < count; i++) {
                brandList.expandGroup(i);
            }
            // Returning true consumes group clicks, which keeps the expanded make groups from
            // collapsing.
            brandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });

            brandAdapter.notifyDataSetChanged();
            brandList.setOnHeaderUpdateListener(this);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A failed response only shows the server message, so the brand list keeps whatever it held.
     */
    private void handleMakes(VehicleVO response){

       if(response.isSuccess()){
           this.onMakesLoaded(response.getData());
       }else{
           Toast.makeText(QuestionVehicleActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
       }
    }

    private void handleModels(VehicleModelVO response){

        if(response.isSuccess()){
            this.onModelsLoaded(response.getData());
        }else{
            Toast.makeText(QuestionVehicleActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    private void handleYears(VehicleYearVO response){

        if(response.isSuccess()){
            this.onYearsLoaded(response.getData());
        }else{
            Toast.makeText(QuestionVehicleActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the previous make's models, since one panel is reused for every make, then expands
     * each group and blocks collapsing as done for makes.
     */
    private void onModelsLoaded(List<VehicleModelVO.VehicleModelList> vehicleModels){

        models.clear();
        models.addAll(vehicleModels);
        int count = modelAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            modelList.expandGroup(i);
        }
        modelList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        modelAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the previous model's years with the new response before any any-year entry is
     * added.
     */
    private void onYearsLoaded(List<VehicleYearVO.VehicleYear> vehicleYears){


        years.clear();
        years.addAll(vehicleYears);

        // Prepend an entry that stands for any model year
        if(yearUnlimited && !vehicleYears.isEmpty()){
            VehicleYearVO.VehicleYear vehicleYear=new VehicleYearVO.VehicleYear();
            // The synthetic entry copies makeId and modelId from the first real year, so this
            // needs a non-empty response. On an empty list, no entry is added.
            vehicleYear.setMakeId(vehicleYears.get(0).getMakeId());
            vehicleYear.setModelId(vehicleYears.get(0).getModelId());
            vehicleYear.setName("不限年款");
            years.add(0,vehicleYear);
        }
        yearAdapter.notifyDataSetChanged();

    }

    /**
     * Must run before loadMakes: it creates the lists shared with the three adapters, loads the
     * panel animations, and wires click handling for the make, model and year levels.
     */
    private void initViews(){
        openAnim = AnimationUtils.loadAnimation(this, AppResources.AnimRes.menu_view_open);
        closeAnim = AnimationUtils.loadAnimation(this, AppResources.AnimRes.menu_view_close);
        makes=new ArrayList<VehicleVO.VehicleMakeList>();
        brandList = (PinnedHeaderExpandableListView) findViewById(AppResources.IdRes.expandableListView);
        brandList.setGroupIndicator(null);
        brandAdapter=new VehicleMakeAdapter(this,makes);
        brandList.setAdapter(brandAdapter);


        this.letterSideBar=(LetterSideBar) this.findViewById(AppResources.IdRes.letterView);
        // Jumps to the first make group whose name equals the touched letter; with no match the
        // list stays where it is.
        letterSideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if(brandAdapter!=null){
                    int count=brandAdapter.getGroupCount();
                    for(int i=0;i<count;i++){
                        if(brandAdapter.getMakeGroup(i).getName().equals(s)){
                            brandList.setSelectedGroup(i);
                            break;
                        }
                    }
                }
            }
        });



        this.modelHeadLayout=(LinearLayout)this.findViewById(AppResources.IdRes.modelHeadLayout);
        this.selectedModelText=(TextView) this.findViewById(AppResources.IdRes.modelNameShowText);

        this.models=new ArrayList<VehicleModelVO.VehicleModelList>();
        this.modelLayout=(LinearLayout)this.findViewById(AppResources.IdRes.modelLayout);

        this.modelLoadingLayout=(LinearLayout)this.findViewById(AppResources.IdRes.modelLoadingLayout);

        this.modelBlankLayout=(LinearLayout)this.findViewById(AppResources.IdRes.modelBlankLayout);
        this.modelBlankLayout.setOnClickListener(new PanelCloseListener());

        this.modelList =(ExpandableListView) this.findViewById(AppResources.IdRes.modelExpandableListView);
        this.modelList.setGroupIndicator(null);
        this.modelAdapter=new VehicleModelAdapter(this,models);
        this.modelList.setAdapter(modelAdapter);

        this.modelToolbar=(RelativeLayout)this.findViewById(AppResources.IdRes.modelToolbar);
        // Passing null still marks the toolbar clickable, so taps on it are consumed instead of
        // reaching views behind it.
        this.modelToolbar.setOnClickListener(null);

        this.makeNameText=(TextView) this.findViewById(AppResources.IdRes.modelNameText);
        this.closeModelText=(TextView) this.findViewById(AppResources.IdRes.closeModelText);
        this.closeModelText.setOnClickListener(new PanelCloseListener());

        // Picking a make titles the model panel with its name and turns the panel header into a
        // shortcut that returns only the make id, then opens the panel and loads that make's
        // models. makeNameText keeps this name for the titles built later at the model and year
        // levels.
        this.brandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                final VehicleVO.VehicleMake make=brandAdapter.getMake(groupPosition, childPosition);
                makeNameText.setText(make.getName());
                selectedModelText.setText(make.getName());
                selectedModelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id=String.valueOf(make.getId());
                        String title=make.getName();

                        Intent data=new Intent();
                        data.putExtra("id",id);
                        data.putExtra("title",title);
                        // Result code 0 is the value of Activity.RESULT_CANCELED; every exit path
                        // here uses it, and the choices differ only in their extras.
                        QuestionVehicleActivity.this.setResult(0,data);
                        QuestionVehicleActivity.this.finish();
                    }
                });
                modelLayout.startAnimation(openAnim);
                modelLayout.setVisibility(View.VISIBLE);
                loadModels(make.getId().intValue(),make.getName());

                return true;
            }
        });

        this.yearHeadLayout=(LinearLayout) this.findViewById(AppResources.IdRes.yearHeadLayout);
        this.selectedYearText=(TextView) this.findViewById(AppResources.IdRes.yearNameShowText);

        this.years=new ArrayList<VehicleYearVO.VehicleYear>();
        this.yearLayout=(LinearLayout) this.findViewById(AppResources.IdRes.yearLayout);
        this.yearLoadingLayout=(LinearLayout) this.findViewById(AppResources.IdRes.yearLoadingLayout);

        this.yearNameText=(TextView) this.findViewById(AppResources.IdRes.yearNameText);
        this.closeYearText=(TextView) this.findViewById(AppResources.IdRes.closeYearText);
        this.closeYearText.setOnClickListener(new PanelCloseListener());

        this.yearBlankLayout=(LinearLayout) this.findViewById(AppResources.IdRes.yearBlankLayout);
        this.yearBlankLayout.setOnClickListener(new PanelCloseListener());

        this.yearList=(ListView) this.findViewById(AppResources.IdRes.yearListView);
        this.yearAdapter=new VehicleYearAdapter(this,years);
        this.yearList.setAdapter(yearAdapter);

        this.yearToolbar=(RelativeLayout) this.findViewById(AppResources.IdRes.yearToolbar);
        this.yearToolbar.setOnClickListener(null);

        // Picking a model titles the year panel and turns its header into a shortcut returning
        // make and model together, then opens the panel and loads years. Example: make id 12 named
        // Y and model id 345 named X give id "12-345" and title "Y X".
        this.modelList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                final VehicleModelVO.VehicleModel model=modelAdapter.getModel(groupPosition, childPosition);

                yearNameText.setText(model.getName());
                selectedYearText.setText(model.getName());

                selectedYearText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The id joins make id and model id with a dash, one level deeper than the
                        // make-only id.
                        String id=model.getMakeId()+"-"+model.getId();
                        String title=makeNameText.getText()+" "+model.getName();

                        Intent data=new Intent();
                        data.putExtra("id",id);
                        data.putExtra("title",title);
                        QuestionVehicleActivity.this.setResult(0,data);
                        QuestionVehicleActivity.this.finish();
                    }
                });

                yearLayout.startAnimation(openAnim);
                yearLayout.setVisibility(View.VISIBLE);

                loadYears(model.getMakeId().intValue(),model.getId().intValue(),model.getName());
                return true;
            }
        });

        // Builds the four-part id makeId-modelId-year-engineId, so make 12, model 345, year value
        // 9 and engine 7 give "12-345-9-7", plus a title of make, model and year names. The parts
        // are also returned as separate extras.
        this.yearList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final VehicleYearVO.VehicleYear year=yearAdapter.getItem(position);

                String id2 = year.getMakeId() + "-" + year.getModelId() + "-" + year.getYear() + "-" + year.getEngineId();
                String title2 = makeNameText.getText() + " " + yearNameText.getText() + " " + year.getName();

                Intent data2 = new Intent();
                data2.putExtra("id", id2);
                data2.putExtra("title", title2);
                data2.putExtra("makeName",makeNameText.getText());
                // yearNameText holds the model name set when the model was tapped, which is why it
                // supplies modelName here.
                data2.putExtra("modelName",yearNameText.getText());
                data2.putExtra("subModelName",year.getName());
                data2.putExtra("makeId",year.getMakeId());
                data2.putExtra("modelId",year.getModelId());
                data2.putExtra("vehicleId",year.getId());
                QuestionVehicleActivity.this.setResult(0, data2);
                QuestionVehicleActivity.this.finish();
            }
        });
    }

    /**
     * Inflated only once and then reused; inflating with a null parent leaves no layout params, so
     * full width and wrapped height are set explicitly.
     */
    @Override
    public View getHeaderView() {
        if(groupHeaderView==null){
            groupHeaderView= (ViewGroup) getLayoutInflater().inflate(AppResources.LayoutRes.item_car_brand_group, null);
            groupHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return groupHeaderView;
    }

    /**
     * Receives a group position from the pinned list and writes that group's name from
     * brandAdapter into the shared header view.
     */
    @Override
    public void updateHeader(int groupId) {

        VehicleVO.VehicleMakeList group=brandAdapter.getMakeGroup(groupId);
        TextView textView = (TextView) getHeaderView().findViewById(AppResources.IdRes.nameTV);
        textView.setText(group.getName());

    }

    /**
     * Leaves at once with an empty id and title, whatever panels are open, unlike the back key
     * handled in onKeyDown.
     */
    @Override
    public void onBack(View v) {
        Intent data=new Intent();
        data.putExtra("id","");
        data.putExtra("title","");
        QuestionVehicleActivity.this.setResult(0,data);

        QuestionVehicleActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(AppResources.LayoutRes.activity_question_vehicle);

        this.setTitleText("选择车型");

        // Read before initViews and loadMakes, though it only matters once years load.
        this.yearUnlimited=this.getIntent().getBooleanExtra("year_unlimited",false);

        this.initViews();

        this.loadMakes();
    }

    /**
     * The back key closes the year panel first, then the model panel, and only with both closed
     * does it return empty extras and finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if(KeyEvent.KEYCODE_BACK==keyCode){
            if(yearLayout.getVisibility()==View.VISIBLE){
                yearLayout.startAnimation(closeAnim);
                yearLayout.setVisibility(View.GONE);
            } else if(modelLayout.getVisibility()==View.VISIBLE){
                modelLayout.startAnimation(closeAnim);
                modelLayout.setVisibility(View.GONE);
            } else{
                Intent data = new Intent();
                data.putExtra("id", "");
                data.putExtra("title", "");
                QuestionVehicleActivity.this.setResult(0, data);
                QuestionVehicleActivity.this.finish();
            }
        }
        return false;
    }
}
