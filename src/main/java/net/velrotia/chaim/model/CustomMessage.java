/*
 * Wraps a custom-element message for the chat list. Each instance holds the element's data, desc
 * and ext strings. Instances come either from raw strings when sending or from a received
 * TIMMessage. showMessage clears the holder and stops if checkRevoke reports a revoked message.
 * Otherwise it parses ext with Gson into CustomExtVO to choose a layout. For a product tag it
 * parses data into CustomVO, fills in the name and image, and makes the bubble open the product
 * detail screen.
 */
package net.velrotia.chaim.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.io.IOException;

import net.velrotia.chaim.AppResources;
import net.velrotia.chaim.adapter.ChatAdapter;
import net.velrotia.chaim.util.ImageLoadProductUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息实体类。
 */
public class CustomMessage extends Message {
    /**
     * 自定义消息类型枚举。
     */
    public enum Type {
        /**
         * 正在输入。
         */
        TYPING,
        /**
         * 非法类型。
         */
        INVALID,
    }

    private final int TYPE_TYPING = 0x0e;
    private Type type;
    private String data;
    private String desc;
    private String ext;
    private String TAG = getClass().getSimpleName();
    /**
     * Shared loader singleton used to fetch product images into the bubble.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public CustomMessage(String data,String desc,String ext) {
        message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // The strings go both into the SDK element to be sent and into the fields, so the getters
        // work without decoding the element again.
        elem.setData(data.getBytes());
        elem.setDesc(desc);
        elem.setExt(ext.getBytes());
        message.addElement(elem);
        setData(data);
        setDesc(desc);
        setExt(ext);
    }

    /**
     * 构造函数。
     *
     * @param message 消息
     */
    public CustomMessage(TIMMessage message) {
        this.message = message;
        // Assumes that element 0 is a custom element. The fields are decoded as UTF-8 in the order
        // ext, data, desc, and any exception is only printed, leaving the fields after the failing
        // step null.
        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
        try {
            ext = new String(elem.getExt(), "UTF-8");
            data = new String(elem.getData(), "UTF-8");
            desc = elem.getDesc();

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getSummary() {
        return null;
    }

    @Override
    public void save(Context context) {

    }

    public Type getType(){
        return type;
    }

    private void parse(byte[] data){
        type = Type.INVALID;
        String customStr;
        try {
            customStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(customStr);
            int action = jsonObj.getInt("userAction");
            switch (action){
                case TYPE_TYPING:
                    type = Type.TYPING;
                    this.data = jsonObj.getString("actionParam");
                    if (this.data.equals("EIMAMSG_InputStatus_End")){
                        type = Type.INVALID;
                    }
                    break;
            }
        } catch (IOException e) {
            Log.e(TAG, "parse json error");
        } catch (JSONException e) {
            Log.e(TAG, "parse json error");
        }
    }

    public String getData() {
        return data;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    public String getExt() {
        return ext;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public void showMessage(final ChatAdapter.ChatViewHolder viewHolder, final Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        //自定义消息按扩展字段中的标签展示
        if(!TextUtils.isEmpty(getExt())){
            CustomExtVO customExtVO = new Gson().fromJson(getExt(),CustomExtVO.class);
            if(TextUtils.equals(customExtVO.getCustMsgTag(),"product")) {//为商品
                View customView = View.inflate(context, AppResources.Layout.item_message_custom, null);
                ImageView prImg = (ImageView) customView.findViewById(AppResources.Id.iv_product_img);
                TextView prInfo = (TextView) customView.findViewById(AppResources.Id.tv_product_name);
                // With empty data the product layout is inflated but never attached, so the bubble
                // gets no product view and no click handler.
                if(!TextUtils.isEmpty(getData())) {
                    final CustomVO customVO = new Gson().fromJson(getData(),CustomVO.class);
                    // The label is the name, one space, then prName trimmed: name "A" and prName "
                    // B " give "A B".
                    prInfo.setText(customVO.getName() + " " + customVO.getPrName().trim());
                    imageLoader.displayImage(customVO.getPrIMG(), prImg, ImageLoadProductUtil.options, null);
                    getBubbleView(viewHolder).addView(customView);
                    // The listener goes on the whole bubble, not just the product view, so a tap
                    // anywhere in the bubble opens the detail screen.
                    getBubbleView(viewHolder).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            try {
                                if (!TextUtils.isEmpty(customVO.getProductid())) {
                                    // The detail activity is looked up by name at run time. If
                                    // that class is absent from the app, the exception is printed
                                    // and the tap does nothing.
                                    Class<?> clazz = Class.forName("net.velrotia.supplier.ui.merchandise.MerchandiseDetailActivity");
                                    Intent intent = new Intent(context, clazz);
                                    // productid must parse as an int; an empty id skips navigation
                                    // entirely.
                                    intent.putExtra("productId", Integer.parseInt(customVO.getProductid()));
                                    intent.putExtra("isShowInsertGoods",false);
                                    context.startActivity(intent);
                                }
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }else if(TextUtils.equals(customExtVO.getCustMsgTag(),"tremble")){//为窗口抖动

                // A tremble tag adds only a fixed layout with no data binding or click handler.
                View customView = View.inflate(context, AppResources.Layout.item_message_custom_chuo, null);
                getBubbleView(viewHolder).addView(customView);

            }
        }

        // Runs for every path except a revoked message, including unknown tags, which show only
        // the status.
        showStatus(viewHolder);
    }
}
