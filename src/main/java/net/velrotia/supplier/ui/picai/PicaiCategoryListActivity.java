/*
 * Shows a list of categories fetched from the server and returns the picked category's type and
 * name to the calling screen as an activity result. The fetched categories and their names are
 * kept in static fields, so a later instance shows them without requesting them again. setupList,
 * run from onCreate, attaches an adapter to the shared name list. The request's callback fills
 * that list in place, and a tap reads the matching category by position.
 */
package net.velrotia.supplier.ui.picai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.PicaiCategoryVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.RefreshListHelper;

public class PicaiCategoryListActivity extends BaseActivity {
    RefreshListHelper listHelper;
    ListView listView;
    /**
     * Static, so every instance shares it, and the adapter wraps this same list. Clearing and
     * refilling it in place, then calling notifyDataSetChanged, updates the view.
     */
    static List<String> categoryNames = new ArrayList<>();
    /**
     * Stays null until a load succeeds. setupList treats null as "not loaded yet".
     */
    static List<PicaiCategoryVO.DataBean> categories;
    ArrayAdapter<String> categoryAdapter;

    void setupList() {
        listHelper = new RefreshListHelper(findViewById(R.id.layout_xcr_listview));
        listView = listHelper.getListView();
        categoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categoryNames);
        // Fetches only when no earlier load succeeded. Otherwise the static lists left by an
        // earlier instance are shown as they are.
        if (categories == null) loadCategories();
        listView.setAdapter(categoryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // The position indexes categories directly because categoryNames was filled from
                // it in the same order.
                data.putExtra("type", categories.get(position).getType());
                data.putExtra("name", categories.get(position).getName());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    void loadCategories() {

        new RestRequest.Builder<PicaiCategoryVO>()
                .url("https://www.parts-supplier.example/api/suppliers/bulkOrder/categories.jhtml")
                .clazz(PicaiCategoryVO.class)
                .setContext(this)
                .build().request(new LoadingRestCallback() {
            public void handleSuccess(PicaiCategoryVO vo) {

                // When the response reports failure, nothing is changed, so categories stays null
                // and the next opening of this screen fetches again.
                if (vo.isSuccess()) {
                    categories = vo.getData();
                    categoryNames.clear();
                    for (PicaiCategoryVO.DataBean bean : categories) {
                        categoryNames.add(bean.getName());
                    }
                    categoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(Object o) {
                // onSuccess receives an untyped Object, which is cast to PicaiCategoryVO and
                // handed to handleSuccess.
                handleSuccess((PicaiCategoryVO) o);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picai_category_list);
        setTitle("选择种类");
        setupList();

    }
}
