/*
 * Base fragment that receives a data map through its handler and inflates its layout only once. A
 * message whose what is 1 carries the map in obj. The map is stored in data and passed to
 * onDataReceived, which by default calls the subclass's loadData. The layout resource id is read
 * from the "resourceViewId" argument in onCreate, so arguments must be set before the fragment is
 * created.
 */
package net.velrotia.supplier.ui.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public abstract class BaseDataFragment extends Fragment {
    protected View rootView;
    private int resourceViewId = 0;
    public Map<String, Object> data = null;
    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what){
                case 1:
                    data = (Map<String, Object> )msg.obj;
                    onDataReceived(data);
                    break;

            }
        }
    };

    public void onDataReceived(Map<String,Object> data){
        loadData();
    }

    public abstract void loadData();

    public abstract int getLayoutResId();

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        resourceViewId = getArguments().getInt("resourceViewId");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView == null){
            // Inflated only on the first call; later calls return the same view instance.
            rootView = inflater.inflate(resourceViewId,null);
        }

        return rootView;
    }
}
