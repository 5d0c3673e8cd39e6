/*
 * Manages the quote line rows shown in a LinearLayout, keeping items, holders and the container's
 * child views in the same order so index i in each refers to one row. createItemView builds each
 * row from the editable or the read-only layout according to editMode. In edit mode, the row
 * listeners write user input straight into the row's QuoteItemInfoVTwo and call updateTotals,
 * which reports sums over the selected items to the TotalChangeListener. Entering edit mode stores
 * clones of the items so resetItems can restore them. Deleted rows move to deletedItems, marked
 * "delete", so getAllItems returns them together with the live ones. Brand choice is a round trip:
 * selectBrand remembers the row's holder and starts a picker for result, and applyBrand later
 * writes into that holder.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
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

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.InquiryQualityVO;
import net.velrotia.supplier.model.VO.QuoteItemInfoVTwo;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.inquire.InquireSelectBrandActivity;

public class QuoteItemPanel {
  private BaseActivity activity;
  private LinearLayout container;
  /**
   * items and holders are parallel lists; deleteItem and selectBrand turn an item into a holder
   * through items.indexOf, so both lists must change together.
   */
  private List<QuoteItemInfoVTwo> items = new ArrayList<>(5);
  private List<QuoteItemInfoVTwo> deletedItems = new ArrayList<>(5);// 已删除的报价列表
  private List<ItemViewHolder> holders = new ArrayList<>(5);
  /**
   * Set by selectBrand and read by applyBrand; it is null until the first selectBrand, so
   * applyBrand must not run before it.
   */
  private QuoteItemPanel.ItemViewHolder selectedHolder;
  private TotalChangeListener totalChangeListener;
  private boolean editMode;
  /**
   * Clones taken when edit mode is entered; it is null before that and after clear(), and
   * resetItems needs it to be non-null.
   */
  private List<QuoteItemInfoVTwo> originalItems;
  private ArrayAdapter<String> qualityAdapter;
  /**
   * Entry i matches entry i of qualityAdapter, so a spinner position maps directly to
   * qualities.get(i).
   */
  List<InquiryQualityVO.DataBean> qualities;

  public QuoteItemPanel(BaseActivity activity, final LinearLayout container, List<InquiryQualityVO.DataBean> qualities) {
    this.activity = activity;
    this.container = container;
    this.qualities = qualities;
    List<String> qualityList = new ArrayList<>();
    // The constructor reads qualities.size(), so the list passed in must be non-null.
    for (int i = 0; i < this.qualities.size(); i++) {
      qualityList.add(this.qualities.get(i).getText());
    }
    // One adapter is shared by the spinners of all edit-mode rows.
    qualityAdapter = new ArrayAdapter<String>(activity, R.layout.layout_special_desc_text_show, qualityList);
    qualityAdapter.setDropDownViewResource(R.layout.layout_special_desc_text);
  }

  /**
   * position only sets the shown row number (position + 1); the new holder is appended to holders,
   * so rows must be created in list order, as addItem and refreshViews do.
   */
  private View createItemView(QuoteItemInfoVTwo item, final int position) {
    View view;
    if (editMode) {
      view = LayoutInflater.from(activity).inflate(R.layout.item_created_baojiadan_goods, null);
    } else {
      view = LayoutInflater.from(activity).inflate(R.layout.item_baojiadan_goods, null);
    }
    final ItemViewHolder holder = new ItemViewHolder(view, item, editMode);
    holders.add(holder);

    /** 填充内容 **/
    holder.productNameText.setText(item.getProductName());
    // The original part number line is collapsed when there is no text for it.
    if (!TextUtils.isEmpty(item.getOriginalPartNoDesc())) {
      holder.goodsSnText.setVisibility(View.VISIBLE);
      holder.goodsSnText.setText(item.getOriginalPartNoDesc());
    } else {
      holder.goodsSnText.setVisibility(View.GONE);
    }

    // 序号
    holder.indexText.setText(String.valueOf(position + 1));
    // 三包情况
    String warrantyStr = TextUtils.isEmpty(item.getWarrantyName()) ? "暂无" : item.getWarrantyName();
    holder.warrantyText.setText(warrantyStr);
    if (!TextUtils.isEmpty(item.getProductName())) {
      ImageLoader.getInstance().displayImage(item.getProductImage(), holder.productImage, SupplierApplication.largeImageOptions);
    }

    // 编辑状态专属
    if (editMode) {
      // 产地
      holder.locationEdit.setText(item.getOriginalLocation());
      // Seeds the holder's last valid stock number, which the stock watcher falls back to on
      // unparsable input.
      holder.supplyNum = item.getSupplyNum();
      // 价格
      holder.priceEdit.requestFocus();
      double salePrice = item.getQuotationPrice();
      // A zero price shows as "0" instead of "0.0"; any other value, e.g. 12.5, shows as "12.5".
      String priceText = salePrice == 0 ? "0" : String.valueOf(item.getQuotationPrice());
      holder.priceEdit.setText(priceText);
      // 数量
      holder.quantityEdit.setText(String.valueOf(item.getQuantity()));
      // 备注
      holder.noteEdit.setText(item.getRemark());
      // 供货方式
      holder.reserveRadio.setChecked(item.isReserve());
      holder.inStockRadio.setChecked(!item.isReserve());
      if (item.isReserve()) {
        holder.stockLabel.setText("预定");
        holder.stockUnitText.setText("天");
      } else {
        holder.stockLabel.setText("库存");
        holder.stockUnitText.setText("件");
      }
      // A Spinner reports its starting selection after layout, so when no stored quality matches
      // below, the item takes the name and text of the first quality.
      holder.qualitySpinner.setAdapter(qualityAdapter);
      holder.qualitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
          ((TextView) view).setTextColor(QuoteItemPanel.this.activity.getResources().getColor(R.color.cor10));
          holder.item.setQuality(qualities.get(i).getName());
          holder.item.setQualityText(qualities.get(i).getText());
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
      });
      // Example: when the item's qualityText equals the text of entry 2, the spinner moves to 2
      // and the listener writes entry 2's name and text back.
      if (qualities != null) {
        for (int i = 0; i < qualities.size(); i++) {
          String spinnerText=qualities.get(i).getText();
          String oldQualityText=item.getQualityText();
          if (TextUtils.equals(oldQualityText,spinnerText)){
            holder.qualitySpinner.setSelection(i);
            break;
          }
        }
      }
      holder.brandText.setText(item.getBrandName());
      holder.stockNumEdit.setText(String.valueOf(item.getSupplyNum()));
      holder.snText.setText(item.getProductSn());
      // Line total is price times quantity, e.g. 12.5 × 4 shows "50.0".
      holder.totalText.setText(String.valueOf(item.getQuotationPrice() * item.getQuantity()));
    }
    // 展示状态专属
    else {
      // 产地
      holder.locationText.setText(item.getOriginalLocation());
      // 价格
      holder.priceText.setText(String.valueOf(item.getQuotationPrice()));
      // 数量
      holder.numberText.setText(String.valueOf(item.getQuantity()));
      // 备注
      holder.noteText.setText(TextUtils.isEmpty(item.getRemark()) ? "无" : item.getRemark());
      // 供货方式
      holder.supplyTypeText.setText(item.isReserve() ? "预定" : "现货");
      // Read-only labels carry a trailing colon, unlike the edit-mode ones.
      if (item.isReserve()) {
        holder.stockLabel.setText("预定：");
        holder.stockUnitText.setText("天");
      } else {
        holder.stockLabel.setText("库存：");
        holder.stockUnitText.setText("件");
      }
      holder.brandText.setText(item.getBrandName());
      holder.qualityText.setText(item.getQualityText());
      holder.stockNumTextShow.setText(String.valueOf(item.getSupplyNum()));
      holder.numberText.setText(String.valueOf(item.getQuantity()));
      // The shown price and total come from the item's string fields, not from quotationPrice ×
      // quantity.
      holder.priceText.setText(item.getProductPrice());
      holder.totalText.setText(item.getTotalPrice());
      holder.snText.setText(String.valueOf(item.getProductSn()));
    }
    return view;
  }

  /**
   * 选择品牌
   *
   */
  private void selectBrand(QuoteItemInfoVTwo item) {
    // The holder at the item's index is remembered so applyBrand can update that row when the
    // picker returns.
    final int position = items.indexOf(item);
    selectedHolder = holders.get(position);
    Intent intent = new Intent(activity, InquireSelectBrandActivity.class);
    // The host activity receives the picker result under request code 1003.
    activity.startActivityForResult(intent, 1003);
  }

  /**
   * 删除商品
   */
  private void deleteItem(QuoteItemInfoVTwo item) {
    // The holder, its view and the item are removed at the same index to keep the lists parallel.
    // Later rows then shift up, so totals are recomputed and numbers redrawn. Example: deleting
    // row 2 of 4 leaves rows numbered 1, 2, 3.
    final int position = items.indexOf(item);
    final QuoteItemPanel.ItemViewHolder removedHolder = holders.remove(position);
    container.removeView(removedHolder.itemView);
    QuoteItemInfoVTwo removedItem = items.remove(position);
    removedItem.setAction("delete");
    this.deletedItems.add(removedItem);
    updateTotals();
    renumberItems();
  }

  /**
   * holders is cleared first because createItemView appends to it; rows are rebuilt in the current
   * editMode.
   */
  private void refreshViews() {
    container.removeAllViews();
    holders.clear();
    for (int i = 0; i < items.size(); i++) {
      QuoteItemInfoVTwo item = items.get(i);
      View view = createItemView(item, i);
      container.addView(view);
    }
  }

  /**
   * Does nothing without a listener. Only selected items count. Example: A (price 10, qty 3,
   * selected) and B (price 5, qty 2, unselected) report 30.0, 1 item, quantity 3.
   */
  private void updateTotals() {
    if (totalChangeListener != null) {
      double prices = 0d;
      int quantities = 0;
      int itemNumbers = 0;
      for (int i = 0; i < items.size(); i++) {
        if (items.get(i).isSelected()) {
          prices += items.get(i).getQuotationPrice() * items.get(i).getQuantity();
          quantities += items.get(i).getQuantity();
          itemNumbers += 1;
        }
      }
      totalChangeListener.onTotalChanged(prices, itemNumbers, quantities);
    }
  }

  /**
   * Rewrites each row's shown number from its holder index, 1-based.
   */
  private void renumberItems() {
    for (int i = 0; i < holders.size(); i++) {
      holders.get(i).indexText.setText(String.valueOf(i + 1));
    }
  }

  /**
   * Restores clones of the snapshot rather than the snapshot itself, so originalItems stays
   * unchanged and reset can run again. Deleted items are dropped and all rows and totals rebuilt.
   */
  public void resetItems() {
    items.clear();
    for (int i = 0; i < this.originalItems.size(); i++) {
      items.add((QuoteItemInfoVTwo) this.originalItems.get(i).clone());
    }
    deletedItems.clear();
    refreshViews();
    updateTotals();
  }

  /**
   * The quality is changed only when qualityText is non-empty. A matching spinner entry is
   * selected, and its listener then writes that entry's name and text. Without a match, the passed
   * values stay while the spinner keeps its position.
   */
  public void applyBrand(int brandId, String brandName, String qualityText, String qualityName) {
    selectedHolder.item.setBrandId(brandId);
    selectedHolder.item.setBrandName(brandName);
    selectedHolder.brandText.setText(brandName);
    if (!TextUtils.isEmpty(qualityText)) {
      selectedHolder.item.setQualityText(qualityText);
      selectedHolder.item.setQuality(qualityName);
      for (int i = 0; i < this.qualities.size(); i++) {
        if (TextUtils.equals(qualityText, this.qualities.get(i).getText())) {
          selectedHolder.qualitySpinner.setSelection(i);
          break;
        }
      }

    }

  }


  public void setTotalChangeListener(TotalChangeListener totalChangeListener) {
    this.totalChangeListener = totalChangeListener;
  }

  /**
   * Does nothing when the mode is unchanged. Rows are rebuilt before the snapshot is taken.
   * Leaving edit mode keeps the previous snapshot, and entering with no items stores an empty one.
   */
  public void setEditMode(boolean isEditMode) {
    if (this.editMode != isEditMode) {
      this.editMode = isEditMode;
      // 如果已经有数据，则重新作显示以对应编辑模式
      if (!items.isEmpty()) {
        refreshViews();
      }
      if (editMode) {
        // 编辑状态，备份当前数据
        originalItems = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
          originalItems.add((QuoteItemInfoVTwo) items.get(i).clone());
        }
      }
    }
  }

  /**
   * 添加报价商品，返回值为true
   */
  public boolean addItem(QuoteItemInfoVTwo item) {
    // The row is built with index size − 1, so it is numbered after all existing rows; the method
    // returns true on every call.
    items.add(item);
    View view = createItemView(item, items.size() - 1);
    container.addView(view);
    return true;
  }


  /**
   * Checks run in order: at least one item exists, at least one is selected, and every item,
   * selected or not, has a price above 0. Only the first failure shows a toast. Its price field is
   * focused, which relies on rows built in edit mode.
   */
  public boolean validate() {
    boolean isValidated = false;
    if (items.isEmpty()) {
      UI.showToast("请添加报价的配件");
    } else {
      int selectedCount = 0;
      for (int i = 0; i < items.size(); i++) {
        if (items.get(i).isSelected()) {
          selectedCount++;
        }
      }
      if (selectedCount != 0) {
        boolean isValid = true;
        for (int i = 0; i < items.size(); i++) {
          if (items.get(i).getQuotationPrice() <= 0) {
            holders.get(i).priceEdit.requestFocus();
            UI.showToast("价格必须大于0");
            isValid = false;
            break;
          }
        }
        if (isValid) {
          isValidated = true;
        }
      } else {
        UI.showToast("请至少选择一项配件");
      }
    }
    return isValidated;
  }

  /**
   * Returns the live list, so callers see and cause changes to the panel's data.
   */
  public List<QuoteItemInfoVTwo> getItems() {
    return items;
  }

  /**
   * A new list with live items first, then the deleted ones marked "delete".
   */
  public List<QuoteItemInfoVTwo> getAllItems() {
    List<QuoteItemInfoVTwo> list = new ArrayList<>();
    list.addAll(this.items);
    list.addAll(this.deletedItems);
    return list;
  }

  /**
   * originalItems becomes null, so resetItems needs edit mode to be entered again first.
   */
  public void clear() {
    container.removeAllViews();
    items.clear();
    holders.clear();
    originalItems = null;
  }

  interface TotalChangeListener {

    /**
     * Called with the sum of price × quantity, the count of selected items and the sum of their
     * quantities.
     */
    void onTotalChanged(double price, int itemNumber, int quantity);
  }


  /**
   * 视图持有类
   */
  class ItemViewHolder {
    /**
     * Fields come from one of two layouts; those belonging only to the other mode stay null.
     */
    TextView productNameText, goodsSnText, indexText, numberText, warrantyText;
    EditText locationEdit, priceEdit, quantityEdit, noteEdit, stockNumEdit;
    TextView priceText;
    TextView totalText, supplyTypeText, brandText, snText, stockNumTextShow;
    ImageView productImage;
    Button subButton, addButton;
    ImageButton deleteButton;
    CheckBox checkBox;
    RadioButton reserveRadio, inStockRadio;
    TextView locationText, noteText, qualityText, stockLabel, stockUnitText;
    RadioGroup supplyTypeGroup;
    QuoteItemInfoVTwo item;
    boolean editable;
    View itemView;
    private Spinner qualitySpinner;
    /**
     * Last stock number parsed successfully, used to restore the field on invalid input.
     */
    private int supplyNum;

    ItemViewHolder(View itemView, QuoteItemInfoVTwo item, boolean editable) {
      this.itemView = itemView;
      this.item = item;
      this.editable = editable;
      bindViews();
    }

    /**
     * editable picks the set of view ids to look up; the inner class calls the panel's
     * updateTotals, selectBrand and deleteItem directly.
     */
    void bindViews() {
      productNameText = (TextView) itemView.findViewById(R.id.tv_name);
      goodsSnText = (TextView) itemView.findViewById(R.id.tv_goods_sn);
      warrantyText = (TextView) itemView.findViewById(R.id.tv_sanbao);
      productImage = (ImageView) itemView.findViewById(R.id.iv_product);
      indexText = (TextView) itemView.findViewById(R.id.tv_baojia_show);

      if (editable) {
        locationEdit = (EditText) itemView.findViewById(R.id.et_chandi);
        priceEdit = (EditText) itemView.findViewById(R.id.et_price);
        quantityEdit = (EditText) itemView.findViewById(R.id.et_number);
        subButton = (Button) itemView.findViewById(R.id.btn_count_sub);
        addButton = (Button) itemView.findViewById(R.id.btn_count_add);
        deleteButton = (ImageButton) itemView.findViewById(R.id.btn_delete);
        noteEdit = (EditText) itemView.findViewById(R.id.edit_note);
        inStockRadio = (RadioButton) itemView.findViewById(R.id.rb_xianhuo);
        reserveRadio = (RadioButton) itemView.findViewById(R.id.rb_yuding);
        checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        // The check state is set before the listener is attached, so binding does not trigger
        // updateTotals.
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            item.setSelected(isChecked);
            updateTotals();
          }
        });
        qualitySpinner = (Spinner) itemView.findViewById(R.id.qualitiSpinner);
        stockLabel = (TextView) itemView.findViewById(R.id.stockShowText);
        stockNumEdit = (EditText) itemView.findViewById(R.id.stockNumText);
        stockUnitText = (TextView) itemView.findViewById(R.id.stockUnitText);
        supplyTypeGroup = (RadioGroup) itemView.findViewById(R.id.rb_gonghuo_type);
        brandText = (TextView) itemView.findViewById(R.id.tv_product_brand);
        snText = (TextView) itemView.findViewById(R.id.tv_product_sn);
        totalText = (TextView) itemView.findViewById(R.id.tv_toltal_price);

        brandText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            selectBrand(item);
          }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The row is removed only when the positive button is pressed; the negative button or
            // a cancel leaves it.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            AlertDialog dialog = builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                deleteItem(item);
                dialog.dismiss();
              }
            }).setNegativeButton("否", null).setCancelable(true).setMessage("确定要删除该商品吗").setTitle("是").create();
            dialog.show();
          }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Adds one and redraws the row total. Example: 1 → 2 enables the minus button.
            int quantity = item.getQuantity();
            quantity += 1;
            item.setQuantity(quantity);
            totalText.setText(String.valueOf(item.getQuotationPrice() * item.getQuantity()));
            // quantityEdit has no watcher, so item quantity changes only through these buttons.
            quantityEdit.setText(String.valueOf(quantity));
            subButton.setEnabled(quantity > 1);
            updateTotals();
          }
        });
        // 初始化减号按钮状态，如当前数量为1，减号按钮要禁用
        subButton.setEnabled(item.getQuantity() > 1);
        subButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The minus button is disabled at 1, so from the buttons the quantity stays at least
            // 1. Example: 2 → 1 disables it again.
            int quantity = item.getQuantity();
            quantity -= 1;
            item.setQuantity(quantity);
            totalText.setText(String.valueOf(item.getQuotationPrice() * quantity));
            quantityEdit.setText(String.valueOf(quantity));
            subButton.setEnabled(quantity > 1);
            updateTotals();
          }
        });

        // Watchers are attached in the constructor, before createItemView fills the fields, so the
        // initial setText calls already run them.
        priceEdit.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
          }

          @Override
          public void afterTextChanged(Editable s) {
            // Empty or unparsable text sets the price to 0. Example: "12." parses as 12.0, while
            // "abc" gives 0 and a zero total.
            if (s.length() > 0) {
              double price = 0.0d;
              try {
                price = Double.valueOf(s.toString());
                item.setQuotationPrice(price);
                updateTotals();
                totalText.setText(String.valueOf(item.getQuotationPrice() * item.getQuantity()));
              } catch (NumberFormatException e) {
                item.setQuotationPrice(0d);
                updateTotals();
                totalText.setText(String.valueOf(item.getQuotationPrice() * item.getQuantity()));
              }

            } else {
              item.setQuotationPrice(0d);
              updateTotals();
              totalText.setText(String.valueOf(item.getQuotationPrice() * item.getQuantity()));
            }
          }
        });
        noteEdit.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
          }

          @Override
          public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
              // Text over 16 characters only shows a toast and the item keeps its previous remark;
              // clearing the field also leaves the remark unchanged.
              if (s.length() > 16) {
                UI.showToast("备注已超出16个字");
              } else {
                item.setRemark(s.toString());
              }
            }
          }
        });
        stockNumEdit.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
          }

          @Override
          public void afterTextChanged(Editable s) {
            // Unparsable input, including numbers too large for int, resets the field to the last
            // valid value. That setText runs this watcher again with a parsable number; empty text
            // changes nothing.
            if (s.length() > 0) {
              try {
                supplyNum = Integer.parseInt(s.toString());
                item.setSupplyNum(supplyNum);
              } catch (NumberFormatException e) {
                stockNumEdit.setText(String.valueOf(supplyNum));
                item.setSupplyNum(supplyNum);
              }
            }
          }
        });
        supplyTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Keeps the stock label, its unit and the item's reserve flag in step with the chosen
            // supply type.
            if (checkedId == R.id.rb_xianhuo) {
              stockLabel.setText("库存");
              stockUnitText.setText("件");
              item.setReserve(false);

            } else if (checkedId == R.id.rb_yuding) {
              stockLabel.setText("预定");
              stockUnitText.setText("天");
              item.setReserve(true);
            }
          }
        });
        locationEdit.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {


          }

          @Override
          public void afterTextChanged(Editable s) {
            // Every change, empty text included, is written straight to the item.
            item.setOriginalLocation(s.toString());
          }
        });


      } else {
        // Read-only rows bind display fields only and attach no listeners.
        numberText = (TextView) itemView.findViewById(R.id.tv_number);
        priceText = (TextView) itemView.findViewById(R.id.tv_price);
        noteText = (TextView) itemView.findViewById(R.id.tvNote);
        supplyTypeText = (TextView) itemView.findViewById(R.id.tv_supply_type);
        goodsSnText = (TextView) itemView.findViewById(R.id.tv_goods_sn);
        brandText = (TextView) itemView.findViewById(R.id.tv_product_brand);
        qualityText = (TextView) itemView.findViewById(R.id.tv_quality_name);
        stockNumTextShow = (TextView) itemView.findViewById(R.id.stockNumTextShow);
        totalText = (TextView) itemView.findViewById(R.id.tv_toltal_price);
        snText = (TextView) itemView.findViewById(R.id.tv_product_sn);
        stockLabel = (TextView) itemView.findViewById(R.id.stockShowText);
        stockUnitText = (TextView) itemView.findViewById(R.id.stockUnitText);
        locationText = (TextView) itemView.findViewById(R.id.tv_chandi);
      }
    }
  }


}
