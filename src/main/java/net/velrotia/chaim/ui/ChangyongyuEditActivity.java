/*
 * Keeps the screen's phrase list in step with the server. load fetches the user's list, and each
 * add, update or delete is posted and, on success, followed by a fresh load instead of a local
 * edit. Every request goes through request, which calls the given Done only when the response
 * carries the success code and shows a toast otherwise. The editing field switches the save button
 * between add and update.
 */
package net.velrotia.chaim.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.chaim.adapter.ChangyongyuListAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.chaim.model.ChangyongyuModel;
import net.velrotia.chaim.util.GZipUtils;
import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequestShenzhen;
import net.velrotia.http.vo.BaseShenzhenVO;
import net.velrotia.supplier.R;

/**
 * Lists the user's common phrases and adds, edits and deletes them. Any change is reported to the
 * chat screen as RESULT_OK, which reloads them.
 */
public class ChangyongyuEditActivity extends Activity {
    private static final String TAG = ChangyongyuEditActivity.class.getSimpleName();
    /**
     * The result code a response must carry for Done to run.
     */
    private static final String SUCCESS = "10001";

    /**
     * The same list the adapter shows. load replaces its content in place and then notifies the
     * adapter.
     */
    private final List<ChangyongyuModel> phrases = new ArrayList<>();
    private ChangyongyuListAdapter adapter;
    private EditText contentEdit;
    private Button saveButton;
    private String userName;
    /** The phrase being edited, or null while a new one is typed. */
    private ChangyongyuModel editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changyongyu_edit);
        // Read from the launching intent and sent as TIM_Id in every request.
        userName = getIntent().getStringExtra("mySelfUserName");
        contentEdit = (EditText) findViewById(R.id.et_changyongyu);
        saveButton = (Button) findViewById(R.id.btn_save_changyongyu);
        adapter = new ChangyongyuListAdapter(this, phrases, new ChangyongyuListAdapter.OnItemButtonClickListener() {
            @Override
            public void myOnClick(int position, View v) {
                ChangyongyuModel model = phrases.get(position);
                // Delete posts the row's id straight away, with no confirmation.
                if (v.getId() == R.id.tv_delete) {
                    Map<String, String> json = new HashMap<>();
                    json.put("id", model.getId());
                    json.put("TIM_Id", userName);
                    post(ApiUrls.userCustomTextDeleteUrl, json);
                } else if (v.getId() == R.id.tv_edit) {
                    editing = model;
                    contentEdit.setText(model.getContent());
                    saveButton.setText("保存修改");
                }
            }
        });
        ((ListView) findViewById(R.id.lv_changyongyu)).setAdapter(adapter);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so input of only spaces counts as empty and is refused with a
                // toast.
                String content = contentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(ChangyongyuEditActivity.this, "请输入常用语", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> json = new HashMap<>();
                json.put("TIM_Id", userName);
                json.put("content", content);
                // An update carries the edited phrase's id; an add leaves it out.
                if (editing != null) {
                    json.put("id", editing.getId());
                    post(ApiUrls.userCustomTextUpdateUrl, json);
                } else {
                    post(ApiUrls.userCustomTextAddUrl, json);
                }
            }
        });
        // Fetches the current phrases as soon as the views are set up.
        load();
    }

    private void load() {
        Map<String, String> json = new HashMap<>();
        json.put("TIM_Id", userName);
        request(ApiUrls.userCustomTextGetUrl, json, new Done() {
            @Override
            public void done(BaseShenzhenVO response) {
                // The result content is a gzip-compressed JSON array, unzipped and then parsed
                // into phrases.
                List<ChangyongyuModel> list = new Gson().fromJson(GZipUtils.unzipString(response.getResultContent()),
                        new TypeToken<List<ChangyongyuModel>>() {
                        }.getType());
                phrases.clear();
                // A null parse result leaves the list empty.
                if (list != null) {
                    phrases.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** A change: on success the field is cleared, the list reloaded and the chat told. */
    private void post(String url, Map<String, String> json) {
        request(url, json, new Done() {
            @Override
            public void done(BaseShenzhenVO response) {
                // Set on any successful change and never reset, so the chat reloads phrases after
                // one or more changes.
                setResult(RESULT_OK);
                // Any success ends edit mode, including deleting the phrase being edited.
                editing = null;
                contentEdit.setText("");
                saveButton.setText("添加");
                // A new phrase gets its id only through this reload, and later edits and deletes
                // need that id.
                load();
            }
        });
    }

    private interface Done {
        void done(BaseShenzhenVO response);
    }

    private void request(String url, Map<String, String> json, final Done done) {
        new RestRequestShenzhen.Builder<BaseShenzhenVO>()
                .url(url)
                .method(3)
                .clazz(BaseShenzhenVO.class)
                .paramJSON(json).flag(TAG).setContext(this).build()
                .request(new RestCallback<BaseShenzhenVO>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(BaseShenzhenVO response) {
                        // Only the success code runs done. Any other code shows the server's
                        // message and leaves the state as it was, including edit mode and the
                        // typed text.
                        if (TextUtils.equals(response.getResultCode(), SUCCESS)) {
                            done.done(response);
                        } else {
                            Toast.makeText(ChangyongyuEditActivity.this, response.getResultMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed request only shows the message; nothing is reset.
                        Toast.makeText(ChangyongyuEditActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish(Object... results) {
                    }
                });
    }
}
