/*
 * Shows one bulk-purchase aggregation item and lets the supplier quote a price for it or mark it
 * as out of stock. onCreate takes the item and a status string from the intent, fills the screen
 * at once from that item, and then requests full details, which overwrite those values and decide
 * which actions are visible. The set-price button opens a bottom dialog, and its confirm button
 * posts a quote. The out-of-stock view sends a request whose parameters are built into the URL.
 * The fields aggregation and status, set in onCreate, are read by the other methods.
 */
package net.velrotia.supplier.ui.picai;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.GoodsDetailImageAdapter;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.PicaiDetailVO;
import net.velrotia.supplier.model.VO.PicaiListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;
import net.velrotia.supplier.view.BottomDialog;
import net.velrotia.wenda.widget.AutoScrollViewPager;

public class PicaiDetailActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and must not be used before it
     * runs.
     */
    @Bind(R.id.tv_picai_count)
    TextView tvPicaiCount;
    @Bind(R.id.tv_zhuanyingdian_price)
    TextView tvZhuanyingdianPrice;
    @Bind(R.id.tv_dakehu_min_count)
    TextView tvDakehuMinCount;
    @Bind(R.id.tv_dakehu_price)
    TextView tvDakehuPrice;
    @Bind(R.id.tv_qixiuzhan_min_count)
    TextView tvQixiuzhanMinCount;
    @Bind(R.id.tv_qixiuzhan_price)
    TextView tvQixiuzhanPrice;
    @Bind(R.id.tv_zhuanyingdian_min_count)
    TextView tvZhuanyingdianMinCount;
    @Bind(R.id.tv_note)
    TextView tvNote;
    @Bind(R.id.btn_set_price)
    Button btnSetPrice;
    @Bind(R.id.tv_baojia_state)
    TextView tvBaojiaState;
    @Bind(R.id.goods_name)
    TextView goodsName;
    @Bind(R.id.tv_oem_number)
    TextView tvOemNumber;
    @Bind(R.id.tv_already_baojia)
    TextView tvAlreadyBaojia;
    @Bind(R.id.tv_chengjiao_count)
    TextView tvChengjiaoCount;

    @Bind(R.id.viewpagerindicator)
    CirclePageIndicator viewpagerindicator;
    @Bind(R.id.autoScrollViewPager)
    AutoScrollViewPager autoScrollViewPager;
    /**
     * Although its id is a button, only its text, visibility, enabled state and click listener are
     * used.
     */
    @Bind(R.id.btn_picai_biaojiquehuo)
    TextView tvBiaoJiQueHuo;

    GoodsDetailImageAdapter imageAdapter;
    /**
     * Reused for every call to showImages, which clears it first.
     */
    List<CharSequence> imageUrls = new ArrayList<>();


    /**
     * The item passed under the intent extra "item". Its id identifies the item in the detail,
     * quote and out-of-stock requests.
     */
    PicaiListVO.DataBean.BulkOrderAggregationListBean aggregation;
    /**
     * Compared with "history", which hides the quote and out-of-stock actions, and with "current",
     * which lets a bidding item be marked out of stock.
     */
    String status;
    /**
     * Built on the first opening and reused afterwards, together with the two inputs below.
     */
    BottomDialog setPriceDialog;
    EditText priceInput;
    EditText noteInput;

    /**
     * Fills the screen from the item passed in, so it shows data while loadDetail's request is in
     * flight.
     */
    private void showAggregationInfo() {
        if (status != null && status.equals("history")) {
            btnSetPrice.setVisibility(View.GONE);
        }
        // Hidden in every case here. Only showDetail makes it visible, for a bidding item when
        // status is "current".
        tvBiaoJiQueHuo.setVisibility(View.GONE);
        setText(goodsName, aggregation.getProductName());
        setText(tvOemNumber, aggregation.getProductSn());
        // Two decimals with digit grouping. For example, 12345.6 becomes "¥12,345.60" in an
        // English locale, because String.format uses the default locale.
        setText(tvZhuanyingdianPrice, String.format("¥%,.2f", aggregation.getPartShopPrice()));
        setText(tvDakehuPrice, String.format("¥%,.2f", aggregation.getChannelPrice()));
        setText(tvQixiuzhanPrice, String.format("¥%,.2f", aggregation.getGaragePrice()));
        setText(tvPicaiCount, aggregation.getBulkQuantity());
        if (status.equals("history")) {
            tvBiaoJiQueHuo.setVisibility(View.GONE);
        }
        // The listener is set even while the view is hidden. It only fires once showDetail makes
        // the view visible.
        tvBiaoJiQueHuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyOutStock();
            }
        });

    }


    /**
     * Sends the quote for this aggregation along with the supplier id, the user id and the
     * remarks.
     */
    private void submitQuote(final double basePrice, final String remarks) {
        Map<String, Object> params = new HashMap<>();

        params.put("supplierId", SupplierApplication.getInstance().getSupplierId());
        params.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
        params.put("aggregationId", aggregation.getId());
        params.put("basePrice", basePrice);
        params.put("remarks", remarks);

        new RestRequest.Builder<BaseVO>()
                .url("https://www.parts-supplier.example/api/suppliers/bulkOrder/aggregation/preQuote.jhtml")
                .setContext(this)
                .clazz(BaseVO.class)
                .method(2)
                .params(params)
                .build()
                .request(new LoadingRestCallback() {
                    public void handleSuccess(BaseVO vo) {
                        // Only a successful response changes the screen. A failure shows the
                        // server's message and leaves the state and buttons as they were.
                        if (vo.isSuccess()) {
                            showDialogMessage("提示", "报价成功！", new Runnable() {
                                @Override
                                public void run() {
                                    // Switches the screen to the quoted state. It shows the price
                                    // and remarks just sent and hides both actions so the item
                                    // cannot be quoted twice.
                                    tvBaojiaState.setText("已报价");
                                    // The raw double is shown here, without the "¥%,.2f" format
                                    // used for the other prices.
                                    setText(tvAlreadyBaojia, basePrice);
                                    tvNote.setText(remarks);
                                    btnSetPrice.setVisibility(View.GONE);
                                    tvBiaoJiQueHuo.setVisibility(View.GONE);
                                }
                            });
                        } else showDialogMessage("提示", vo.getMsg());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseVO) o);
                    }
                });
    }

    /**
     * A null or empty image list falls back to a single placeholder drawable, and the page
     * indicator is hidden because there is only one page.
     */
    private void showImages(List<PicaiDetailVO.DataBean.ImageListBean> images) {
        imageUrls.clear();
        if (images != null) {
            for (PicaiDetailVO.DataBean.ImageListBean image : images) {
                imageUrls.add(image.getSource());
            }
        }
        if (imageUrls.isEmpty()) {
            imageUrls.add("drawable://2130837955");
            viewpagerindicator.setVisibility(View.GONE);

        }
        // Keeps up to 4 pages on each side of the current one alive for smoother swiping.
        autoScrollViewPager.setOffscreenPageLimit(4);
        imageAdapter = new GoodsDetailImageAdapter(this, imageUrls);
        autoScrollViewPager.setAdapter(imageAdapter);
        viewpagerindicator.setViewPager(autoScrollViewPager);
    }

    /**
     * Overwrites the preliminary values with server data and adds the minimum quantities, the deal
     * count and the quote state. For "bidding" there is no quote yet. For "outStock" the mark view
     * is hidden. For any other status the quoted price is shown and both actions are hidden, even
     * if isIsCanQuote showed the button.
     */
    private void showDetail(PicaiDetailVO.DataBean data) {
        showImages(data.getImageList());
        setText(goodsName, data.getProductName());
        setText(tvOemNumber, data.getProductSn());
        setText(tvBaojiaState, data.getStatusName());
        setText(tvZhuanyingdianPrice, String.format("¥%,.2f", data.getPartShopPrice()));
        setText(tvDakehuPrice, String.format("¥%,.2f", data.getChannelPrice()));
        setText(tvQixiuzhanPrice, String.format("¥%,.2f", data.getGaragePrice()));
        setText(tvZhuanyingdianMinCount, data.getMinQuantityPartShop());
        setText(tvDakehuMinCount, data.getMinQuantityChannelShop());
        setText(tvQixiuzhanMinCount, data.getMinQuantityGarage());
        setText(tvPicaiCount, data.getBulkQuantity());
        // A deal count of 0 is shown as "暂无" ("none yet"). Any other count is shown as the number.
        setText(tvChengjiaoCount, data.getDealProductNum() == 0 ? "暂无" : data.getDealProductNum());
        btnSetPrice.setVisibility(data.isIsCanQuote() ? View.VISIBLE : View.GONE);
        // The comparison ignores case, so "Bidding" and "BIDDING" also match.
        if (data.getStatus().equalsIgnoreCase("bidding")) {
            setText(tvAlreadyBaojia, "暂无报价");
            if (status.equals("current")) {
                tvBiaoJiQueHuo.setVisibility(View.VISIBLE);
            }
        } else {
            if (data.getStatus().equalsIgnoreCase("outStock")) {
                setText(tvAlreadyBaojia, "暂无报价");
                tvBiaoJiQueHuo.setVisibility(View.GONE);
            } else {
                setText(tvAlreadyBaojia, data.getQuotePrice());
                btnSetPrice.setVisibility(View.GONE);
                tvBiaoJiQueHuo.setVisibility(View.GONE);
            }
        }
        setText(tvNote, data.getRemarks());
        // Single-line notes are right-aligned, longer ones left-aligned
        int nLine = tvNote.getLineCount();
        if (nLine <= 1) {
            tvNote.setGravity(Gravity.RIGHT);
        } else {
            tvNote.setGravity(Gravity.LEFT);
        }
    }


    /**
     * The user and aggregation ids go into the URL instead of a request body.
     */
    private void applyOutStock() {
        String url = RequestUtil.buildUrl("https://www.parts-supplier.example/api/suppliers/bulkOrder/aggregation/applyOutStock.jhtml",
                "supplierUserId", PreferenceUtil.getInstance().getUserId(), "aggregationId", aggregation.getId());
        new RestRequest.Builder<BaseVO>()
                .setContext(this)
                .clazz(BaseVO.class)
                .url(url)
                .build().request(new LoadingRestCallback() {
            public void handleSuccess(BaseVO vo) {
                // On success the view is relabelled and disabled so the request cannot be sent
                // again. On failure nothing is shown.
                if (vo.isSuccess()) {
                    tvBiaoJiQueHuo.setText("已标记无货");
                    tvBiaoJiQueHuo.setEnabled(false);
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleSuccess((BaseVO) o);
            }
        });
    }


    /**
     * On failure the server message is shown as a toast, and the preliminary values from
     * showAggregationInfo stay on screen.
     */
    private void loadDetail() {
        String url = RequestUtil.buildUrl("https://www.parts-supplier.example/api/suppliers/bulkOrder/aggregation/info.jhtml", "aggregationId", aggregation.getId());
        new RestRequest.Builder<PicaiDetailVO>()
                .setContext(this)
                .clazz(PicaiDetailVO.class)
                .url(url)
                .build().request(new LoadingRestCallback() {
            public void handleSuccess(PicaiDetailVO vo) {
                if (vo.isSuccess()) {
                    showDetail(vo.getData());
                } else showToast(vo.getMsg());
            }

            @Override
            public void onSuccess(Object o) {
                handleSuccess((PicaiDetailVO) o);
            }
        });
    }

    /**
     * The dialog and its listeners are created only once. On every opening both inputs are
     * cleared, so an earlier entry is not resubmitted.
     */
    private void showSetPriceDialog() {
        if (setPriceDialog == null) {
            setPriceDialog = new BottomDialog(this, R.layout.dialog_picai_set_price);
            priceInput = (EditText) setPriceDialog.findViewById(R.id.et_picai_price);
            noteInput = (EditText) setPriceDialog.findViewById(R.id.et_picai_note);
            setPriceDialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPriceDialog.dismiss();
                }
            });
            setPriceDialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden and the dialog is dismissed before the input is
                    // checked. An empty or unparsable price therefore just closes the dialog
                    // without feedback.
                    UI.hideKeyboard();
                    setPriceDialog.dismiss();
                    if (!priceInput.getText().toString().isEmpty()) {
                        double basePrice;
                        try {
                            // For example, "12.5" gives 12.5 and "1e3" gives 1000.0, while "abc"
                            // throws and is caught below.
                            basePrice = Double.valueOf(priceInput.getText().toString());
                        } catch (NumberFormatException e) {
                            // A price that cannot be parsed is not sent, like an empty one.
                            return;
                        }
                        String remarks = noteInput.getText().toString();
                        submitQuote(basePrice, remarks);
                    }
                }
            });
        }
        noteInput.setText("");
        priceInput.setText("");
        setPriceDialog.show();
        // Puts the cursor in the price field so typing starts there.
        priceInput.requestFocus();


    }

    /**
     * Reached through the debounced listener that the view binder attaches to btn_set_price.
     */
    @OnClick(R.id.btn_set_price)
    public void onClick() {

        showSetPriceDialog();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picai_detail);
        // Must follow setContentView so that the layout's views exist to bind. showAggregationInfo
        // below depends on the bound fields.
        ButterKnife.bind(this);
        setTitle("批采商品详情");
        // Both extras are read before showAggregationInfo and loadDetail, which rely on
        // aggregation and status.
        aggregation = (PicaiListVO.DataBean.BulkOrderAggregationListBean) getIntent().getSerializableExtra("item");
        status = getIntent().getStringExtra("status");
        showAggregationInfo();
        loadDetail();
    }
}
