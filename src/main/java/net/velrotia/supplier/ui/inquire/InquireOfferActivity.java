/*
 * Lets the user answer one item of an enquiry with a quote made of product rows and send it to the
 * server. onCreate reads the enquiry and an item index from the intent, shows that item and the
 * garage, and starts loading the list of part qualities. Rows come from a product picker or a
 * quick-create screen; each ItemViewHolder keeps its price, quantity and other inputs in fields
 * that its watchers update and that updateTotals, validateQuotes and buildQuoteItems read. A brand
 * choice reaches a row through pendingHolder and request code 1003, and sending validates the
 * rows, builds QuoteItemInfo objects and posts them.
 */
package net.velrotia.supplier.ui.inquire;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a.a.e_2;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.InquireOrderDetailVTwoVO;
import net.velrotia.supplier.model.VO.InquiryQualityVO;
import net.velrotia.supplier.model.VO.InquiryShiwuVO;
import net.velrotia.supplier.model.VO.InquiryZhuangpeiVO;
import net.velrotia.supplier.model.VO.QuickCreateGoodsVO;
import net.velrotia.supplier.model.VO.QuoteItemInfo;
import net.velrotia.supplier.model.VO.SelectQuoteProductVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.GarageContactView;
import net.velrotia.supplier.ui.common.ImagePagerActivity;

//报价单
public class InquireOfferActivity extends BaseActivity {

    /**
     * Deserialized from the intent's data extra; the garage, vehicle and items all come from it,
     * so onCreate fails at once if the extra is missing.
     */
    InquireOrderDetailVTwoVO.DataBean.EnquiryBean enquiry;
    /**
     * The vehicle ids start from the enquiry and are replaced only by a request-code-4 result
     * carrying nonzero make and model ids.
     */
    private int vehicleMakeId;
    private int vehicleModelId;
    private int vehicleSubmodelId;
    /**
     * Index into enquiry.getItems() of the one item this screen quotes. It defaults to -1 when the
     * extra is absent, yet showCurrentItem and submitQuote use it as an index without checking, so
     * callers must pass a valid one.
     */
    private int position;


    /**
     * One product row of the quote. It wraps an inflated row view, mirrors the row's inputs into
     * plain fields, and is listed in itemHolders so the activity can total, check and submit every
     * row. The offer section stays hidden until fill gives the row a product, and a row whose
     * product is null is skipped by the totals, the checks and the submission.
     */
    class ItemViewHolder {
        View itemView;

        @Bind(R.id.layout_inquire)
        View layoutInquire;

        @Bind(R.id.tv_xunhuo_item_name)
        TextView tvXunhuoItemName;
        @Bind(R.id.tv_xunhuo_item_param_1)
        TextView tvXunhuoItemParam1;
        @Bind(R.id.tv_xunhuo_item_param_2)
        TextView tvXunhuoItemParam2;
        @Bind(R.id.tv_inquire_need_count)
        TextView tvInquireNeedCount;
        @Bind(R.id.tv_inquire_images)
        TextView tvInquireImages;

        @Bind(R.id.layout_offer)
        View layoutOffer;

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_goods_sn)
        TextView tvGoodsSn;
        @Bind(R.id.et_price)
        EditText etPrice;
        @Bind(R.id.btn_count_sub)
        Button btnCountSub;
        @Bind(R.id.et_number)
        EditText etNumber;
        @Bind(R.id.btn_count_add)
        Button btnCountAdd;
        @Bind(R.id.btn_delete)
        ImageButton btnDelete;

        @Bind(R.id.edit_note)
        EditText editNote;


        @Bind(R.id.tv_sanbao)
        TextView tvSanbao;
        @Bind(R.id.et_chandi)
        EditText EtChandi;
        @Bind(R.id.rb_xianhuo)
        RadioButton rbXianhuo;
        @Bind(R.id.rb_yuding)
        RadioButton rbYuding;
        @Bind(R.id.checkbox)
        CheckBox checkBox;
        @Bind(R.id.iv_product)
        ImageView imageProduct;
        @Bind(R.id.qualitiSpinner)
        Spinner qualitiSpinner;
        @Bind(R.id.stockShowText)
        TextView stockShowText;
        @Bind(R.id.stockNumText)
        EditText stockNumText;
        @Bind(R.id.stockUnitText)
        TextView stockUnitText;
        @Bind(R.id.rb_gonghuo_type)
        RadioGroup rbGonghuoType;
        @Bind(R.id.tv_product_brand)
        TextView tvProductBrand;
        @Bind(R.id.et_valid_days)
        EditText etValidDays;
        @Bind(R.id.tv_product_sn)
        TextView tvProductSn;
        @Bind(R.id.tv_toltal_price)
        TextView tvTotalPrice;


        /**
         * item is read by the delete action and the image listener. product is the source of the
         * quote, set by fill and cleared by delete.
         */
        InquireOrderDetailVTwoVO.DataBean.EnquiryBean.ItemsBean item;
        SelectQuoteProductVO.DataBean product;

        /**
         * Parsed copies of the inputs. Watchers update them only when the text parses, so an
         * emptied field keeps the last value rather than falling back to zero.
         */
        private double price;
        private int quantity;
        private String remark;
        private String qualityText;
        private String quality;
        /**
         * supplyNum holds either a stock count or a number of reservation days, depending on which
         * radio button is checked.
         */
        private int supplyNum;
        private int validDays;

        /**
         * Binding has to come first because bindListeners works on the bound views.
         */
        ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
            this.itemView = view;
            bindListeners();
        }

        private void bindListeners() {
            // The offer section starts hidden; fill shows it once the row has a product.
            layoutOffer.setVisibility(View.GONE);

            etNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            etNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // An empty box is ignored, so clearing it keeps the previous quantity. Text
                    // that does not parse, for example a number too large for an int, is replaced
                    // by the last good quantity, and that setText runs this watcher again with
                    // valid text.
                    if (editable.length() > 0) {
                        try {
                            quantity = Integer.parseInt(editable.toString());
                            // Totals are recomputed on every valid change, including the one fill
                            // makes when it sets the starting quantity of 1.
                            updateTotals();
                        } catch (NumberFormatException e) {
                            etNumber.setText(String.valueOf(quantity));
                            showToast("输入格式有误");
                        }
                    }
                }
            });


            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirmation runs the Runnable only when the user agrees to delete the
                    // product.
                    showDialogMessage("提示", "确定要删除该商品吗？", "是", "否",
                            true, new Runnable() {
                                @Override
                                public void run() {
                                    // A row with no enquiry item is removed from both itemHolders
                                    // and the container, keeping the two aligned. Otherwise the
                                    // row stays but loses its product, price and quantity, so the
                                    // totals, the checks and the submission skip it.
                                    if (item == null) {
                                        itemHolders.remove(ItemViewHolder.this);
                                        inquireContainer.removeView(itemView);
                                    } else {
                                        layoutOffer.setVisibility(View.GONE);
                                        product = null;
                                        price = 0;
                                        quantity = 0;
                                    }
                                    // Totals are refreshed in both branches, since either one
                                    // takes the row's amount out of the sum.
                                    updateTotals();
                                }
                            });
                }
            });

            btnCountAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Does nothing while the box is empty. Example: text 2 becomes 3 and the minus
                    // button is enabled. With a listed price of 20.0, the line total then shows
                    // 60.0.
                    if (etNumber.getText().toString().length() > 0) {
                        quantity = Integer.valueOf(etNumber.getText().toString());
                        quantity += 1;
                        // This setText also runs the quantity watcher, which parses the same
                        // number and calls updateTotals a second time.
                        etNumber.setText(String.valueOf(quantity));
                        btnCountSub.setEnabled((quantity <= 1) ? false : true);
                        // The line total multiplies product.getPrice(), the listed price, whereas
                        // updateTotals multiplies the price parsed from etPrice.
                        tvTotalPrice.setText(String.valueOf(product.getPrice() * quantity));
                        updateTotals();
                    }
                }
            });

            btnCountSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (etNumber.getText().toString().length() > 0) {
                        quantity = Integer.valueOf(etNumber.getText().toString());
                        // This button never takes the quantity below 1: at 1 the text is left
                        // alone and the button is disabled. Example: 2 becomes 1, and the button
                        // then turns off.
                        if (quantity > 1) {
                            quantity -= 1;
                            etNumber.setText(String.valueOf(quantity));
                        }
                        btnCountSub.setEnabled((quantity <= 1) ? false : true);
                        tvTotalPrice.setText(String.valueOf(product.getPrice() * quantity));
                        updateTotals();
                    }
                }
            });
            // Tapping the enquiry-images label opens the item's images through imageClickListener.
            tvInquireImages.setOnClickListener(imageClickListener);
            etPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if (editable.length() > 0) {
                        try {
                            price = Double.valueOf(editable.toString());
                            updateTotals();
                        } catch (NumberFormatException e) {
                            // Setting null empties the box, which runs this watcher again; the
                            // length check then ignores it. price stays at the 0 set next, so
                            // validateQuotes will later ask for a positive price.
                            etPrice.setText(null);
                            price = 0;
                            showToast("输入格式有误");
                        }
                    }
                }
            });
            etValidDays.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Unlike price, the days value does not affect the totals; validateQuotes only
                    // checks that the box is not empty.
                    if (editable.length() > 0) {
                        try {
                            validDays = Integer.parseInt(editable.toString());
                        } catch (NumberFormatException e) {
                            etValidDays.setText(String.valueOf(validDays));
                            showToast("输入格式有误");
                        }
                    }
                }
            });
            stockNumText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // The same parse-or-restore rule as the quantity box; a bad entry brings back
                    // the last good supply number.
                    if (editable.length() > 0) {
                        try {
                            supplyNum = Integer.parseInt(editable.toString());
                        } catch (NumberFormatException e) {
                            stockNumText.setText(String.valueOf(supplyNum));
                            showToast("输入格式有误");
                        }
                    }
                }
            });

            editNote.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Notes longer than 16 characters are refused: a warning appears and remark
                    // keeps its previous value. An emptied box is ignored too, so remark holds the
                    // last note of 16 characters or fewer that was typed.
                    if (editable.length() > 0) {
                        if (editable.length() > 16) {
                            showToast("已超出16个字");
                        } else {
                            remark = editable.toString();
                        }
                    }
                }
            });

            EtChandi.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Writes the place of origin straight into product, which buildQuoteItems
                    // later sends. Because setText runs this watcher, product must already be
                    // assigned before the origin text is set.
                    product.setOriginalLocation(editable.toString());
                }
            });

            // Unticking a row removes it from the totals only; validateQuotes and buildQuoteItems
            // still take every row with a product.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    updateTotals();
                }
            });

            // Switches the labels to match what supplyNum means: a stock count in pieces for
            // rb_xianhuo, a reservation time in days for rb_yuding.
            rbGonghuoType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    if (checkedId == R.id.rb_xianhuo) {
                        stockShowText.setText("库存");
                        stockUnitText.setText("件");
                    } else if (checkedId == R.id.rb_yuding) {
                        stockShowText.setText("预定");
                        stockUnitText.setText("天");
                    }
                }
            });

            tvProductBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Remembers this row as pendingHolder and opens the brand picker; applyBrand
                    // later writes the chosen brand to this row.
                    selectBrand(ItemViewHolder.this);
                }
            });
        }


        /**
         * Loads a product into the row and resets the inputs: quantity 1 and valid days 1, with
         * price and supply number taken from the product. this.product is assigned first because
         * the setText calls below run the watchers, and the origin watcher writes into product.
         * The quantity and price watchers also call updateTotals, which does not see this row yet,
         * because addProductRow adds it to itemHolders only after fill.
         */
        void fill(SelectQuoteProductVO.DataBean product) {
            this.product = product;
            quantity = 1;
            price = product.getPrice();
            etNumber.setText(String.valueOf(quantity));
            validDays = 1;
            etValidDays.setText(String.valueOf(validDays));
            supplyNum = product.getSupplyNum();

            layoutOffer.setVisibility(View.VISIBLE);

            tvName.setText(product.getProductName());//配件名称
            // The part-number line is shown only when the product has a number to show.
            if (!TextUtils.isEmpty(product.getOriginalPartNoDesc())) {
                tvGoodsSn.setVisibility(View.VISIBLE);
                tvGoodsSn.setText(product.getOriginalPartNoDesc());//主编号
            } else {
                tvGoodsSn.setVisibility(View.GONE);
            }
            etPrice.setText(String.valueOf(product.getPrice()));
            etPrice.requestFocus();//报价
            // With no image URL, the image view keeps what the layout gives it.
            if (!TextUtils.isEmpty(product.getImage())) {
                ImageLoader.getInstance().displayImage(product.getImage(), imageProduct,
                        SupplierApplication.largeImageOptions);// 配件图片
            }
            // Exactly one radio button ends up checked, matching isReserve. The labels are also
            // set directly, so they are right even when the check state does not change and the
            // group listener does not fire.
            rbYuding.setChecked(product.isReserve());//是否预定
            rbXianhuo.setChecked(!product.isReserve());

            if (product.isReserve()) {//库存或预定
                stockShowText.setText("预定");
                stockUnitText.setText("天");
            } else {
                stockShowText.setText("库存");
                stockUnitText.setText("件");
            }
            tvSanbao.setText(product.getWarrantyName());//三包
            if (TextUtils.isEmpty(product.getOriginalLocation())) {
                EtChandi.setText("");//产地
            } else {
                EtChandi.setText(product.getOriginalLocation());
            }
            // New rows start ticked, so they count in the totals straight away.
            checkBox.setChecked(true);

            // qualityAdapter and qualities are filled only when loadQualities succeeds. A row
            // filled before then gets no adapter here and no matching selection below.
            qualitiSpinner.setAdapter(qualityAdapter);
            qualitiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.cor10));
                    // Spinner positions match qualities indexes because the adapter was built from
                    // that list in the same order. Choosing an entry, whether by the user or by
                    // setSelection, overwrites the row's quality fields.
                    qualityText = qualities.get(i).getText();
                    quality = qualities.get(i).getName();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            //配件质量
            qualityText = product.getQualityText();
            // The row first takes the product's own quality. The loop then selects the spinner
            // entry whose text equals it, stopping at the first match; with no match, the
            // selection is left unchanged.
            quality = product.getQuality();
            if (qualities != null) {
                for (int i = 0; i < qualities.size(); i++) {
                    if (TextUtils.equals(product.getQualityText(), qualities.get(i).getText())) {
                        qualitiSpinner.setSelection(i);
                        break;
                    }
                }
            }
            // The line total starts at the listed price, since quantity is 1.
            tvProductBrand.setText(product.getBrandName());
            stockNumText.setText(String.valueOf(product.getSupplyNum()));
            tvProductSn.setText(product.getProductSn());
            tvTotalPrice.setText(String.valueOf(product.getPrice()));
        }

        /**
         * Used by addProductRow: fills the row and hides the enquiry section, so only the offer
         * section shows.
         */
        void showProduct(SelectQuoteProductVO.DataBean product) {

            fill(product);
            layoutInquire.setVisibility(View.GONE);
            layoutOffer.setVisibility(View.VISIBLE);
        }

        /**
         * Reads item at click time, so item must be set before the images label is tapped.
         */
        private View.OnClickListener imageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.showBigImages(item.getImages());
            }
        };
    }


    @Bind(R.id.btn_send)
    TextView btnSend;
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.garage_info_layout)
    ViewGroup garageInfoView;
    /**
     * Created in bindEnquiry over garageInfoView and given the enquiry's garage contact data.
     */
    GarageContactView garageInfo;
    @Bind(R.id.inquireContainer)
    LinearLayout inquireContainer;


    @Bind(R.id.tv_vehicle_name)
    TextView tvVehicleName;
    @Bind(R.id.tv_inquire_product_count)
    TextView tvInquireProductCount;

    @Bind(R.id.btn_add_product)
    TextView btnAddProduct;
    @Bind(R.id.btn_quick_add_product)
    TextView bntQuickAddProduct;
    @Bind(R.id.et_inquire_offer_note)
    EditText etInquireOfferNote;

    @Bind(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @Bind(R.id.tv_total_items_count)
    TextView tvTotalItemsCount;


    /**
     * Set in bindEnquiry; requests, toasts and intents use it.
     */
    private Context context;
    /**
     * Shared by loadRealImages and loadAssemblyImage: shown when a request starts and dismissed
     * when it finishes, if still showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Quality entries from the server, kept in the same order as qualityAdapter; null until
     * loadQualities succeeds.
     */
    private List<InquiryQualityVO.DataBean> qualities;
    private ArrayAdapter<String> qualityAdapter;
    /**
     * The row whose brand label was tapped last. applyBrand writes to it when the 1003 result
     * arrives, so selectBrand must have set it first.
     */
    private ItemViewHolder pendingHolder;


    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.img_garage)
    ImageView imgGarage;
    @Bind(R.id.tv_garage_name)
    TextView tvGarageName;
    @Bind(R.id.tv_contact)
    TextView tvContact;
    @Bind(R.id.btn_chat)
    ImageButton btnChat;
    @Bind(R.id.btn_call)
    ImageButton btnCall;
    @Bind(R.id.tv_part_index)
    TextView tvPartIndex;
    @Bind(R.id.tv_inquiry_name)
    TextView tvInquiryName;
    @Bind(R.id.tv_inquiry_quality)
    TextView tvInquiryQuality;
    @Bind(R.id.tv_inquiry_num)
    TextView tvInquiryNum;
    @Bind(R.id.tv_inquiry_desc)
    TextView tvInquiryDesc;
    @Bind(R.id.iv_img_1)
    ImageView ivImg1;
    @Bind(R.id.iv_img_2)
    ImageView ivImg2;
    @Bind(R.id.iv_img_3)
    ImageView ivImg3;
    @Bind(R.id.iv_yima_none)
    ImageView ivYimaNone;
    @Bind(R.id.tv_part_oem)
    TextView tvPartOem;
    @Bind(R.id.tv_part_name)
    TextView tvPartName;
    @Bind(R.id.tv_none_img)
    TextView tvNoneImg;
    @Bind(R.id.iv_zhuangpei)
    ImageView ivZhuangpei;
    @Bind(R.id.iv_peijian)
    ImageView ivPeijian;
    @Bind(R.id.tv_ssss_price)
    TextView tvSsssPrice;
    @Bind(R.id.tv_shuoming)
    TextView tvShuoming;
    @Bind(R.id.ll_part_info)
    LinearLayout llPartInfo;
    @Bind(R.id.ll_yima_detail)
    LinearLayout llYimaDetail;

    /**
     * Rows in the order they were added to inquireContainer; the delete action removes a row from
     * both, so indexes here follow the on-screen order.
     */
    List<ItemViewHolder> itemHolders = new ArrayList<>();

    /**
     * Finishes at once when no row has a product; otherwise it asks first. The return after
     * showing the dialog keeps the loop from reaching finish, and from opening one dialog per row.
     */
    private void confirmExit() {
        for (int i = 0; i < itemHolders.size(); i++) {    //遍历该集合
            if (itemHolders.get(i).product != null) {
                showDialogMessage("提示", "是否放弃本次报价？", "是", "否",
                        true, new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                return;
            }
        }
        finish();
    }

    /**
     * Inflates a row, fills it, then adds it to the container and to itemHolders. Callers run
     * updateTotals afterwards, because the watchers that fired during fill ran before the row was
     * listed.
     */
    private void addProductRow(SelectQuoteProductVO.DataBean product) {
        View view = LayoutInflater.from(InquireOfferActivity.this)
                .inflate(R.layout.item_inquire_qoute_list, null);
        ItemViewHolder itemHolder = new ItemViewHolder(view);
        itemHolder.showProduct(product);
        inquireContainer.addView(view);
        itemHolders.add(itemHolder);
    }

    /**
     * 1003 is the request code that onActivityResult routes to applyBrand.
     */
    private void selectBrand(ItemViewHolder holder) {
        pendingHolder = holder;
        startActivityForResult(new Intent(context,
                InquireSelectBrandActivity.class), 1003);
    }

    /**
     * context and progressDialog are created before anything can start a request, since the image
     * buttons set up by showCurrentItem use both.
     */
    private void bindEnquiry() {
        context = this;
        progressDialog = new ProgressDialog(InquireOfferActivity.this);
        progressDialog.setMessage("请稍后..");
        garageInfo = new GarageContactView(this, garageInfoView);
        garageInfo.bindData(enquiry.getGarageId(), enquiry.getGarageName(),
                enquiry.getGarageUserId(), enquiry.getGarageUserName(),
                enquiry.getGarageTel(), enquiry.getGarageHornUsername(),
                enquiry.isSaw());
        tvVehicleName.setText(enquiry.getVehicleName());
        // The count label shows how many items the enquiry holds; for example, 4 items gives 共4项.
        tvInquireProductCount.setText(String.format("共%d项", enquiry.getItems().size()));

        showCurrentItem();

        // Runs last; qualities and qualityAdapter become available only when its callback
        // succeeds.
        loadQualities();
    }

    /**
     * Asks for photos of the item's part using its fac, brand and OEM numbers, then opens
     * ImagePagerActivity on the URLs of the first returned entry. Nothing opens when the list is
     * empty or that entry has no URLs. onFailure shows its reason when it has one, and a response
     * that is not a success shows its message.
     */
    private void loadRealImages(InquireOrderDetailVTwoVO.DataBean.EnquiryBean.ItemsBean item) {

        Map<String, String> param = new HashMap<>();
        param.put("facNumber", item.getFacNumber());
        param.put("brandNumber", item.getBrandNumber());
        param.put("partNumber", item.getOem());

        new RestRequest.Builder()
                .clazz(InquiryShiwuVO.class)
                .url("https://www.parts-service.example/api/epc/part/realImage.jhtml")
                .method(3)
                .flag(TAG)
                .paramJSON(param)
                .setContext(context)
                .build()
                .request(new RestCallback<InquiryShiwuVO>() {
                    @Override
                    public void onStart() {
                        progressDialog.show();
                    }

                    @Override
                    public void onSuccess(InquiryShiwuVO result) {
                        handleResponse(result);
                    }

                    @Override
                    public void onFailure(String reason) {
                        if (!TextUtils.isEmpty(reason)) {
                            Toast.makeText(context, reason, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(Object... objects) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    public void handleResponse(InquiryShiwuVO response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null
                                    && response.getData().size() != 0
                                    && response.getData().get(0).getImageUrl().size() != 0) {
                                // The URLs are copied into a CharSequence list because
                                // putCharSequenceArrayListExtra takes that type.
                                ArrayList<CharSequence> urls = new ArrayList<>();
                                for (int i = 0; i < response.getData().get(0).getImageUrl().size(); i++) {
                                    urls.add(response.getData().get(0).getImageUrl().get(i));
                                }

                                Intent intent = new Intent(context,
                                        ImagePagerActivity.class);
                                intent.putCharSequenceArrayListExtra("image_urls",
                                        urls);
                                startActivity(intent);

                            }

                        } else {
                            Toast.makeText(context, response.getMsg(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Asks for the assembly drawing of the item's part, then opens InquiryAssemblyImageActivity
     * only when the drawing URL and all four coordinates are present. Errors are shown the same
     * way as in loadRealImages.
     */
    private void loadAssemblyImage(final InquireOrderDetailVTwoVO.DataBean.EnquiryBean.ItemsBean item) {

        Map<String, String> param = new HashMap<>();
        param.put("facNumber", item.getFacNumber());
        param.put("seriesNumber", item.getSeriesNumber());
        param.put("imageNumber", item.getImageNumber());
        param.put("pageNumber", item.getPageNumber());
        param.put("potsNumber", item.getPotsNumber());

        new RestRequest.Builder()
                .clazz(InquiryZhuangpeiVO.class)
                .url("https://www.parts-service.example/api/epc/part/assemblyImage.jhtml")
                .method(3)
                .flag(TAG)
                .paramJSON(param)
                .setContext(context)
                .build()
                .request(new RestCallback<InquiryZhuangpeiVO>() {
                    @Override
                    public void onStart() {
                        progressDialog.show();
                    }

                    @Override
                    public void onSuccess(InquiryZhuangpeiVO result) {
                        handleResponse(result);
                    }

                    @Override
                    public void onFailure(String reason) {
                        if (!TextUtils.isEmpty(reason)) {
                            Toast.makeText(context, reason, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(Object... objects) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    public void handleResponse(InquiryZhuangpeiVO response) {
                        if (response.isSuccess()) {
                            // All five strings must be non-empty. The coordinates are then parsed
                            // to doubles for the extras, so "12.5" is passed as 12.5.
                            if (!TextUtils.isEmpty(response.getData().getImageUrl())
                                    && !TextUtils.isEmpty(response.getData().getPotsX1())
                                    && !TextUtils.isEmpty(response.getData().getPotsX2())
                                    && !TextUtils.isEmpty(response.getData().getPotsY1())
                                    && !TextUtils.isEmpty(response.getData().getPotsY2())) {
                                Intent intent = new Intent(context,
                                        InquiryAssemblyImageActivity.class);
                                intent.putExtra("x1", Double.parseDouble(response.getData().getPotsX1()));
                                intent.putExtra("x2", Double.parseDouble(response.getData().getPotsX2()));
                                intent.putExtra("y1", Double.parseDouble(response.getData().getPotsY1()));
                                intent.putExtra("y2", Double.parseDouble(response.getData().getPotsY2()));
                                intent.putExtra("img", response.getData().getImageUrl());
                                intent.putExtra("potsNumber", response.getData().getPotsNumber());
                                // oem comes from the item passed in; vin and the vehicle name come
                                // from the enquiry.
                                intent.putExtra("oem", item.getOem());
                                intent.putExtra("vin", enquiry.getVin());
                                intent.putExtra("carModel", enquiry.getVehicleName());
                                startActivity(intent);

                            }

                        } else {
                            Toast.makeText(context, response.getMsg(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Fetches the quality list with no parameters and builds qualities and qualityAdapter from it,
     * in matching order, which fill and applyBrand rely on. On a response that is not a success,
     * both stay as they were and the message is shown.
     */
    private void loadQualities() {
        request("https://www.parts-service.example/api/enquiry/qualities.jhtml",
                null,
                1,
                InquiryQualityVO.class, new LoadingRestCallback<InquiryQualityVO>() {
                    @Override
                    public void onSuccess(InquiryQualityVO result) {
                        handleResponse(result);
                    }

                    public void handleResponse(InquiryQualityVO response) {
                        if (response.isSuccess()) {
                            qualities = response.getData();
                            List<String> qualityNames = new ArrayList<>();
                            for (int i = 0; i < response.getData().size(); i++) {
                                qualityNames.add(response.getData().get(i).getText());
                            }
                            // Two layouts: one for the selected entry and one for each row of the
                            // drop-down.
                            qualityAdapter = new ArrayAdapter<>(InquireOfferActivity.this, R.layout.layout_special_desc_text_show, qualityNames);
                            qualityAdapter.setDropDownViewResource(R.layout.layout_special_desc_text);
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                }
        );

    }

    /**
     * Shows the enquiry item at position. Missing values are filled in: "-" for the price and an
     * empty text for the description.
     */
    private void showCurrentItem() {
        final InquireOrderDetailVTwoVO.DataBean.EnquiryBean.ItemsBean item = enquiry.getItems().get(position);

        // The index label counts from 1, so position 0 shows 1.
        tvPartIndex.setText(String.valueOf(position + 1));
        tvInquiryName.setText(item.getName());
        tvInquiryQuality.setText(item.getQualityText());
        tvInquiryNum.setText(String.valueOf(item.getAmount()));
        if (!TextUtils.isEmpty(item.getSsssPrice())) {
            tvSsssPrice.setText(item.getSsssPrice());

        } else {
            tvSsssPrice.setText("-");
        }
        if (!TextUtils.isEmpty(item.getDescription())) {
            tvInquiryDesc.setText(item.getDescription());
        } else {
            tvInquiryDesc.setText("");
        }

        // There are three image views, all hidden first. The loop shows one per image URL, in
        // order, so an item can carry at most three images.
        List<ImageView> images = new ArrayList<>();
        images.add(ivImg1);
        images.add(ivImg2);
        images.add(ivImg3);
        ivImg1.setVisibility(View.GONE);
        ivImg2.setVisibility(View.GONE);
        ivImg3.setVisibility(View.GONE);
        for (int i = 0; i < item.getImages().size(); i++) {
            images.get(i).setVisibility(View.VISIBLE);
            e_2.a(this).a(item.getImages().get(i)).a(images.get(i));
            // The tag stores the image's index, so the shared click code knows which page to open
            // first.
            images.get(i).setTag(i);
            images.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The full URL list is rebuilt on each tap, so the pager can swipe through all
                    // of the item's images, starting at the one tapped.
                    int index = (int) view.getTag();
                    ArrayList<CharSequence> urls = new ArrayList<>();
                    for (int i = 0; i < item.getImages().size(); i++) {
                        urls.add(item.getImages().get(i));
                    }
                    Intent intent = new Intent(InquireOfferActivity.this, ImagePagerActivity.class);
                    intent.putCharSequenceArrayListExtra("image_urls", urls);
                    intent.putExtra("image_index", index);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });
        }

        // && binds tighter than ||, so the detail block shows when the OEM is present and not "-",
        // or when the part name is present and not "-". Example: an OEM of "-" with part name
        // "Filter" still shows the block, and the OEM line then reads "-".
        if (!TextUtils.isEmpty(item.getOem()) && !TextUtils.equals("-", item.getOem())
                || (!TextUtils.isEmpty(item.getPartName()) && !TextUtils.equals("-", item.getPartName()))) {

            ivYimaNone.setVisibility(View.GONE);
            llYimaDetail.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getSpecialDesc())) {
                tvShuoming.setText(item.getSpecialDesc());
            } else {
                tvShuoming.setText("-");
            }
            if (!TextUtils.isEmpty(item.getOem())) {
                tvPartOem.setText(item.getOem());
            } else {
                tvPartOem.setText("-");
            }
            // An isUsable of "0" adds an icon to the OEM line and makes tapping it open a notice
            // that the part does not fit the current vehicle. Any other value clears both,
            // removing what an earlier call may have set.
            if (TextUtils.equals(item.getIsUsable(), "0")) {
                Drawable wailan = getResources().getDrawable(R.drawable.icon_inquiry_usable);
                // setCompoundDrawables draws a drawable only with bounds already set, which is why
                // they are set first.
                wailan.setBounds(0, 0, wailan.getMinimumWidth(), wailan.getMinimumHeight()); // 设置边界
                tvPartOem.setCompoundDrawables(wailan, null, null, null);
                tvPartOem.setCompoundDrawablePadding(20);
                tvPartOem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //实例化AlertDialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(InquireOfferActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("此配件不适用于当前车辆");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });
            } else {
                tvPartOem.setCompoundDrawables(null, null, null, null);
                tvPartOem.setOnClickListener(null);
            }

            // The group name takes precedence over the part name; "-" is shown when both are
            // empty.
            if (!TextUtils.isEmpty(item.getPartGroupName()))
                tvPartName.setText(item.getPartGroupName());
            else if (!TextUtils.isEmpty(item.getPartName())) {
                tvPartName.setText(item.getPartName());
            } else {
                tvPartName.setText("-");
            }

            // A flag of "1" shows the real-photo button; its click re-reads the item at position
            // and calls loadRealImages.
            if (!TextUtils.isEmpty(item.getRealFlag()) && TextUtils.equals(item.getRealFlag(), "1")) {
                ivPeijian.setVisibility(View.VISIBLE);
                ivPeijian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadRealImages(enquiry.getItems().get(position));
                    }
                });
            } else {
                ivPeijian.setVisibility(View.GONE);
            }

            // A flag of "1" shows the assembly-drawing button, which works the same way through
            // loadAssemblyImage.
            if (!TextUtils.isEmpty(item.getImageFlag()) && TextUtils.equals(item.getImageFlag(), "1")) {
                ivZhuangpei.setVisibility(View.VISIBLE);
                ivZhuangpei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadAssemblyImage(enquiry.getItems().get(position));
                    }
                });
            } else {
                ivZhuangpei.setVisibility(View.GONE);
            }

            // The no-image label appears only when neither image button is visible.
            if (ivZhuangpei.getVisibility() == View.GONE && ivPeijian.getVisibility() == View.GONE) {
                tvNoneImg.setVisibility(View.VISIBLE);
            } else {
                tvNoneImg.setVisibility(View.GONE);
            }

        } else {

            // Without a usable OEM or part name, the detail block gives way to the empty marker.
            ivYimaNone.setVisibility(View.VISIBLE);
            llYimaDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Sums only rows that have a product and are ticked: count is the number of rows, quantity the
     * number of parts, and amount the sum of price × quantity. Example: rows of 12.5 × 2 and 3 × 1
     * give ¥28.00 and 2项3个配件.
     */
    private void updateTotals() {
        double amount = 0;
        int quantity = 0;
        int count = 0;
        for (int i = 0; i < itemHolders.size(); i++) {
            if (itemHolders.get(i).product != null
                    && itemHolders.get(i).checkBox.isChecked()) {
                count++;
                quantity += itemHolders.get(i).quantity;
                amount += itemHolders.get(i).price
                        * itemHolders.get(i).quantity;
            }
        }
        // %,.2f groups thousands and keeps two decimals in the default locale, so 1234.5 shows as
        // ¥1,234.50.
        tvTotalAmount.setText(String.format("¥%,.2f", amount));
        tvTotalItemsCount.setText(String.format("%d项%d个配件", count, quantity));
    }

    /**
     * Checks rows with a product in list order and stops at the first problem, focusing its field
     * and showing why. The price must be above 0, and the valid-days and stock boxes must not be
     * empty. The empty checks use text length because the parsed fields keep old values when a box
     * is cleared.
     */
    private boolean validateQuotes() {
        int count = 0;
        int checkedCount = 0;
        for (int i = 0; i < itemHolders.size(); i++) {    //遍历该集合
            if (itemHolders.get(i).product != null) {
                count++;
                if (itemHolders.get(i).checkBox.isChecked()) {
                    checkedCount++;
                }

                if (itemHolders.get(i).price <= 0) {
                    itemHolders.get(i).etPrice.requestFocus();
                    showToast("价格必须大于0");
                    return false;
                }
                if (itemHolders.get(i).etValidDays.length() == 0) {
                    itemHolders.get(i).etValidDays.requestFocus();
                    showToast("请填写有效天数");
                    return false;
                }
                if (itemHolders.get(i).stockNumText.length() == 0) {
                    itemHolders.get(i).stockNumText.requestFocus();
                    // The message follows what the stock box means: reservation days when
                    // rb_yuding is checked, a stock count otherwise.
                    if (itemHolders.get(i).rbYuding.isChecked()) {
                        showToast("请填写预定天数");
                    } else {
                        showToast("请填写库存数量");
                    }

                    return false;
                }
            }
        }

        // With no row holding a product, the quote is refused.
        if (count == 0) {
            showToast("请先报价");
            return false;
        }


        return true;
    }

    /**
     * Validates, builds the items, then posts them with the enquiry sn, the id of the item at
     * position, and the enquiry id. Only a successful response closes the screen, with RESULT_OK;
     * a failed one leaves the rows in place for another try.
     */
    private void submitQuote() {

        if (!validateQuotes()) {
            return;
        }

        Map<String, Object> submitParams = new HashMap<>();
        List<QuoteItemInfo> quoteItems = buildQuoteItems();
        // validateQuotes has already required a row with a product, and buildQuoteItems takes
        // every such row, so the list is not empty when this point is reached.
        if (quoteItems.isEmpty()) {
            return;
        }
        submitParams.put("items", quoteItems);
        submitParams.put("orderForGarage", false);
        submitParams.put("enquirySn", enquiry.getSn());
        submitParams.put("enquiryItemId", String.valueOf(enquiry.getItems().get(position).getId()));
        submitParams.put("enquiryId", enquiry.getId());

        Logger.i(quoteItems.toString());

        request("https://www.parts-service.example/api/supplier/enquiry/saveBidInfo.jhtml", submitParams, 3,
                BaseVO.class, new RestCallback<BaseVO>() {
                    @Override
                    public void onStart() {
                        showProgress("正在提交...");
                    }

                    @Override
                    public void onSuccess(BaseVO vo) {
                        handleResponse(vo);
                    }

                    @Override
                    public void onFailure(String info) {
                        showToast(info);
                    }

                    @Override
                    public void onFinish(Object... objs) {
                        stopProgress();
                    }

                    public void handleResponse(final BaseVO response) {
                        String title = null;
                        if (response.isSuccess()) {
                            title = "提交成功";
                        } else {
                            title = "提交失败";
                        }
                        // The dialog shows the server's message either way; its Runnable ends the
                        // screen only on success.
                        showDialogMessage(title, response.getMsg(), new Runnable() {
                            @Override
                            public void run() {
                                if (response.isSuccess()) {
                                    InquireOfferActivity.this.setResult(RESULT_OK);
                                    InquireOfferActivity.this.finish();
                                }
                            }
                        });
                    }
                }
        );
    }

    /**
     * Turns each row with a product into a QuoteItemInfo, whether ticked or not. Ids, names,
     * warranty, brand and origin come from the product. Quantity, price, quality, supply number,
     * valid days and remark come from the holder's parsed fields.
     */
    private List<QuoteItemInfo> buildQuoteItems() {
        List<QuoteItemInfo> list = new ArrayList<>();
        for (int i = 0; i < itemHolders.size(); i++) {
            ItemViewHolder holder = itemHolders.get(i);
            if (holder.product != null) {
                QuoteItemInfo item = new QuoteItemInfo();
                item.setProductId(holder.product.getId());
                item.setSupplierProductSn(holder.product.getSupplierProductSn());
                item.setProductName(holder.product.getProductName());
                item.setWarrantyName(holder.product.getWarrantyName());
                item.setWarrantyId(holder.product.getWarrantyId());
                item.setBrandId(holder.product.getBrandId());
                item.setBrandName(holder.product.getBrandName());
                item.setQuantity(holder.quantity);
                item.setQuality(holder.quality);
                item.setQualityText(holder.qualityText);
                // The reserve flag reads the radio button's state at submit time, not the
                // product's original setting.
                item.setReserve(holder.rbYuding.isChecked());
                item.setSupplyNum(holder.supplyNum);
                item.setQuotationPrice(holder.price);
                item.setQuoteValidDays(holder.validDays);
                item.setOriginalLocation(holder.product.getOriginalLocation());
                item.setRemark(holder.remark);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The title-bar back action and the system back key both go through confirmExit, so rows with
     * products are never dropped without asking.
     */
    @Override
    public void onBack(View v) {
        confirmExit();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Shared handler for the four views the binder wires up; request codes 2 and 3 are picked up
     * in onActivityResult.
     */
    @OnClick({R.id.btn_send, R.id.btn_add_product, R.id.tv_vehicle_name, R.id.btn_quick_add_product})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                submitQuote();
                break;
            case R.id.btn_add_product:
                UI.startActivityForResult(SelectQuoteProductActivity.class, 2);
                break;
            case R.id.btn_quick_add_product:
                // The quick-create screen receives the enquiry's vehicle ids as extras.
                UI.startActivityForResult(QuickCreateProductActivity.class, 3,
                        "vehicleMakeId", enquiry.getVehicleMakeId(),
                        "vehicleModelId", enquiry.getVehicleModelId(),
                        "vehicleSubmodelId", enquiry.getVehicleSubmodelId());
                break;
            default:
                break;
        }
    }

    /**
     * The order matters: the layout is set and bound before bindEnquiry writes to the views, and
     * enquiry and position are read before bindEnquiry uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inquire_offer);

        ButterKnife.bind(this);
        setTitle("询货单报价");

        enquiry = (InquireOrderDetailVTwoVO.DataBean.EnquiryBean) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", -1);
        vehicleMakeId = enquiry.getVehicleMakeId();
        vehicleModelId = enquiry.getVehicleModelId();
        vehicleSubmodelId = enquiry.getVehicleSubmodelId();
        bindEnquiry();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Code 2: a product chosen in the picker becomes a new row, and totals are recomputed
            // once the row is listed.
            case 2:
                if (resultCode == RESULT_OK) {
                    SelectQuoteProductVO.DataBean product = (SelectQuoteProductVO.DataBean) data
                            .getSerializableExtra("product");

                    addProductRow(product);

                    updateTotals();
                }
                break;

            // Code 3: the quick-created product is copied field by field into the picker's product
            // type, so the same row code can show it. Its supply way becomes the reserve flag.
            case 3:
                if (resultCode == RESULT_OK) {
                    QuickCreateGoodsVO.DataBean product = (QuickCreateGoodsVO.DataBean) data
                            .getSerializableExtra("product");

                    SelectQuoteProductVO.DataBean vo = new SelectQuoteProductVO.DataBean();
                    vo.setId(product.getProductId());
                    vo.setSupplierProductSn(product.getSupplierProductSn());
                    vo.setPrice(product.getProductPrice());
                    vo.setWarrantyName(product.getWarrantyName());
                    vo.setOriginalLocation(product.getOriginalLocation());
                    vo.setUnit(product.getUnit());
                    vo.setProductName(product.getProductName());
                    vo.setReserve(product.isSupplyWay());
                    vo.setWarrantyId(product.getWarrantyId());
                    vo.setQualityText(product.getQualityText());
                    vo.setBrandId(product.getBrandId());
                    vo.setBrandName(product.getBrandName());
                    vo.setQuality(product.getQuality());
                    // The supply number arrives as text and is parsed here, so it has to be a
                    // whole number.
                    vo.setSupplyNum(Integer.parseInt(product.getSupplyNum()));
                    vo.setProductSn(product.getProductSn());
                    vo.setPrice(product.getProductPrice());
                    vo.setOriginalPartNoDesc(product.getOriginalPartNo());

                    addProductRow(vo);

                    updateTotals();
                }
                break;

            // Code 4 is handled on RESULT_CANCELED. The vehicle is replaced only when both make
            // and model ids are nonzero, while a zero vehicle id is still accepted. The title
            // label changes only when a title is sent.
            case 4:
                if (resultCode == RESULT_CANCELED) {
                    int makeId = data.getIntExtra("makeId", 0);
                    int modelId = data.getIntExtra("modelId", 0);
                    int vehicleId = data.getIntExtra("vehicleId", 0);
                    if (makeId != 0 && modelId != 0) {
                        vehicleMakeId = makeId;
                        vehicleModelId = modelId;
                        vehicleSubmodelId = vehicleId;
                        String vehicleTitle = data.getStringExtra("title");
                        if (!TextUtils.isEmpty(vehicleTitle)) {
                            tvVehicleName.setText(vehicleTitle);
                        }
                    }
                }
                break;

            // Code 1003 ignores resultCode; a missing intent, or a brandId of -1, leaves the row
            // unchanged.
            case 1003:
                if (data != null) {
                    int brandId = data.getIntExtra("brandId", -1);
                    String brandName = data.getStringExtra("brandName");
                    if (brandId != -1) {
                        String qualityText = data.getStringExtra("qualityText");
                        String quality = data.getStringExtra("quality");
                        applyBrand(brandId, brandName, qualityText, quality);
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Writes the chosen brand into pendingHolder's product and brand label.
     */
    public void applyBrand(int brandId, String brandName, String qualityText, String quality) {
        pendingHolder.product.setBrandId(brandId);
        pendingHolder.product.setBrandName(brandName);
        pendingHolder.tvProductBrand.setText(brandName);

        // When a quality text comes along, the product's quality is replaced and the spinner moves
        // to the entry with that text. The holder's own quality fields, which buildQuoteItems
        // sends, change only through that spinner selection.
        if (!TextUtils.isEmpty(qualityText)) {
            pendingHolder.product.setQualityText(qualityText);
            pendingHolder.product.setQuality(quality);
            for (int i = 0; qualities != null && i < qualities.size(); i++) {
                if (TextUtils.equals(qualityText,qualities.get(i).getText())) {
                    pendingHolder.qualitiSpinner.setSelection(i);
                    break;
                }
            }
        }
    }


}
