/*
 * Lets the user drill down a category tree that is fetched one level at a time, and returns the
 * chosen category. The first request asks for node 0 and fills the groups. Tapping a collapsed
 * non-leaf group requests that group's id and stores the reply in childrenByGroup under the
 * group's text, after which the adapter is refreshed with both collections. Tapping a leaf group
 * or any child ends the activity with the category's id, name and tree path.
 */
package net.velrotia.supplier.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.CategoryExpandableAdapter;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.CategoryVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;

public class CategoryActivity extends BaseActivity {
    @Bind(R.id.elv_category)
    ExpandableListView elvCategory;

    private static final String TAG = CategoryActivity.class.getSimpleName();
    private CategoryExpandableAdapter adapter;
    /**
     * Top-level categories, replaced whole by each node-0 response.
     */
    private List<CategoryVO.DataEntity> rootCategories = new ArrayList<>();
    private String selectedGroupName = "";
    private List<CategoryVO.DataEntity> childCategories = new ArrayList<>();
    /**
     * Children are keyed by group text, not id, so two groups with the same text would share one
     * entry.
     */
    Map<String, List<CategoryVO.DataEntity>> childrenByGroup = new HashMap<>();

    private int currentNode = 0; // 当前节点
    private String supplierId = String.valueOf(PreferenceUtil.getInstance().get().getLong("supplierId", 0));

    ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            CategoryVO.DataEntity entity = (CategoryVO.DataEntity) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
            Intent intent = new Intent();
            // Children are returned as results without checking isLeaf; only groups are drilled
            // into.
            intent.putExtra("categoryId", entity.getId());
            intent.putExtra("categoryName", entity.getText());
            intent.putExtra("categoryPath", entity.getTreePath());
            setResult(-1, intent);
            finish();
            // finish has already been requested. Returning false leaves the click to the list's
            // default handling.
            return false;
        }
    };

    ExpandableListView.OnGroupClickListener groupClickListener = new ExpandableListView.OnGroupClickListener() {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            CategoryVO.DataEntity entity = (CategoryVO.DataEntity) parent.getExpandableListAdapter().getGroup(groupPosition);
            // Recorded before branching, so the request below files its children under this
            // group's text.
            selectedGroupName = entity.getText();
            if (entity.isLeaf()) {
                Intent intent = new Intent();
                intent.putExtra("categoryId", entity.getId());
                intent.putExtra("categoryName", entity.getText());
                intent.putExtra("categoryPath", entity.getTreePath());
                setResult(-1, intent);
                finish();
            } else if (! elvCategory.isGroupExpanded(groupPosition)) {
                currentNode = entity.getId();
                loadCategories();
            }
            return false;
        }
    };

    private void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        setTitle("选择分类");
        initData();
        setupList();
        loadCategories();
    }

    /**
     * A root response replaces the group list. Any other response is filed under selectedGroupName
     * as it stood when its request was made.
     */
    private void showCategories(CategoryVO response) {
        if (currentNode == 0) {
            rootCategories = response.getData();
        } else {
            childCategories = response.getData();
            childrenByGroup.put(selectedGroupName, childCategories);
        }
        adapter.updateData(rootCategories, childrenByGroup);
    }

    private void setupList() {
        adapter = new CategoryExpandableAdapter(CategoryActivity.this, rootCategories, childrenByGroup);
        // A null indicator removes the list's default expand arrow.
        elvCategory.setGroupIndicator(null);
        elvCategory.setAdapter(adapter);
        elvCategory.setOnGroupClickListener(groupClickListener);
        elvCategory.setOnChildClickListener(childClickListener);
    }

    private void loadCategories() {
        // Snapshots the node and group for this request, because two taps close together overwrite
        // the fields. Restoring the snapshot on success makes showCategories file each reply under
        // the group that asked for it. For example, tapping A (id 5) then B (id 9) still files A's
        // reply under A.
        final int requestNode = currentNode;
        final String requestGroupName = selectedGroupName;
        // node=0 asks for the top level, which showCategories treats as a replacement of
        // rootCategories.
        String url = "https://shop.example/api/suppliers/products/supplierCategoryTree.jhtml?" +
                "supplierId=" + supplierId + "&node=" + currentNode;
        new RestRequest.Builder<CategoryVO>()
                .clazz(CategoryVO.class)
                .method(1)
                .url(url)
                .flag(TAG)
                .setContext(this)
                .build()
                .request(new LoadingRestCallback<CategoryVO>() {
                    @Override public void onSuccess(CategoryVO response) {
                        handleResult(response);
                    }

                    public void handleResult(CategoryVO vo) {
                        if (vo.isSuccess()) {
                            currentNode = requestNode;
                            selectedGroupName = requestGroupName;
                            showCategories(vo);
                        } else {
                            // On failure the fields keep whatever the latest tap set.
                            Toast.makeText(CategoryActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
