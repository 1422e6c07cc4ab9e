/*
 * Lets the buyer pick a sku and a quantity for one product. Setters must be called before
 * initData: it seeds the selection from skuId, resets every value's status on the product's own
 * PropertyInfoValues objects, and calls update. Statuses mean 0 selectable, 1 chosen and 2
 * disabled. Each tag click rechecks them through update, which also finds mSku and bounds the
 * quantity field. Confirm requires a complete choice, a login and enough stock, then adds to a
 * cart or goes to the order screen.
 */
package com.business.sjds.module.product.dailog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.module.product.view.NumberField;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.entity.order.ActivitiesOrder;
import com.galrirex.sjds.entity.product.Product;
import com.galrirex.sjds.entity.product.PropertyInfo;
import com.galrirex.sjds.entity.product.PropertyInfoValues;
import com.galrirex.sjds.entity.user.ExpressFeeSkus;
import com.galrirex.sjds.module.product.adapter.TagFlowAdapter;
import com.galrirex.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom sku picker for one product. Each property is a row of values (TagFlowAdapter); a sku is
 * chosen once every row has a value, matching the chosen values against the sku's comma-separated
 * propertyValues. Values that no sku in stock pairs with the other choices are disabled (status
 * 2). showOption 0 adds the sku to the cart (the store cart when boundStoreId is set), 1 goes to
 * the order screen, joining groupCode when one is given.
 */
public class SkuSelectorDialog extends BaseDialog implements View.OnClickListener {
    Activity activity;
    Product product;
    /**
     * The sku whose values start selected, and for products without properties the sku that is
     * picked.
     */
    String skuId;
    int showOption;
    String groupCode;
    String boundStoreId;
    boolean boHeadPrice = true;
    boolean boValueDefault = true;
    /**
     * Purchase limits; a max of 0 means no limit beyond the stock.
     */
    int maxQuantity = 0;
    int minQuantity = 1;
    /**
     * Told about the matching sku after each tag click that completes a choice.
     */
    setSpecificationiInformation information;
    /**
     * The sku matching the current choices, null while the choice is incomplete.
     */
    PropertySkus mSku;

    ImageView ivThumb;
    TextView tvPrice;
    TextView tvStock;
    TextView tvSelected;
    TextView tvConfirm;
    NumberField numberField;
    TagFlowAdapter mAdapter;

    public SkuSelectorDialog(Activity activity, Product product, String skuId, int showOption, String groupCode) {
        // Passes an empty store id, which addCart and buy treat as no store.
        this(activity, product, skuId, showOption, groupCode, "");
    }

    public SkuSelectorDialog(Activity activity, Product product, String skuId, int showOption, String groupCode, String boundStoreId) {
        super(activity);
        this.activity = activity;
        this.product = product;
        this.skuId = skuId;
        this.showOption = showOption;
        this.groupCode = groupCode;
        this.boundStoreId = boundStoreId;
    }

    public interface setSpecificationiInformation {
        void setInormation(String btnName, PropertySkus skus);
    }

    public void setSetSpecificationiInformation(setSpecificationiInformation information) {
        this.information = information;
    }

    /**
     * Whether the price shows the group leader's head price (activity type 10).
     */
    public void setBoHeadPrice(boolean boHeadPrice) {
        this.boHeadPrice = boHeadPrice;
    }

    /**
     * Whether the values of the sku passed in start selected.
     */
    public void setBoValueDefault(boolean boValueDefault) {
        this.boValueDefault = boValueDefault;
    }

    public void setXGQuantity(int maxQuantity, int minQuantity) {
        this.maxQuantity = maxQuantity;
        // The minimum is raised to at least 1, e.g. 0 becomes 1; the maximum is stored as given.
        this.minQuantity = Math.max(1, minQuantity);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_sku_selector;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        ivThumb = findViewById(R.id.ivThumb);
        tvPrice = findViewById(R.id.tvPrice);
        tvStock = findViewById(R.id.tvStock);
        tvSelected = findViewById(R.id.tvSelected);
        tvConfirm = findViewById(R.id.tvConfirm);
        numberField = findViewById(R.id.numberField);
        // showOption 0 reads as add to cart, and any other value as buy now.
        tvConfirm.setText(showOption == 0 ? "加入购物车" : "立即购买");
        tvConfirm.setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
        mAdapter = new TagFlowAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(getContext(), (RecyclerView) findViewById(R.id.mRecyclerView), mAdapter);
        mAdapter.setOnTagClick(new TagFlowAdapter.onTagClick() {
            @Override
            public void onTagClick() {
                // update runs first so the callback sees the sku for the new choices, and it is
                // skipped while any row has no choice.
                update();
                if (mSku != null && information != null) {
                    information.setInormation(tvConfirm.getText().toString(), mSku);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Stays empty when boValueDefault is false or no sku has skuId, which leaves every row
        // unchosen.
        List<String> defaults = new ArrayList<>();
        if (boValueDefault) {
            for (PropertySkus sku : product.skus) {
                if (sku.skuId.equals(skuId)) {
                    defaults = valuesOf(sku);
                }
            }
        }
        for (PropertyInfo info : attributes()) {
            for (PropertyInfoValues v : info.values) {
                // Statuses are overwritten on the product's own objects, clearing any left from an
                // earlier show. Matching is by text, so a value spelled the same in two properties
                // starts chosen in both.
                v.status = defaults.contains(v.value) ? 1 : 0;
            }
        }
        // Quantity starts at the minimum; update then fits it into the sku's bounds.
        numberField.setValue(minQuantity);
        mAdapter.setNewData(attributes());
        update();
    }

    private List<PropertyInfo> attributes() {
        // A product without properties gives an empty list, so update matches its sku by skuId.
        return product.propertyInfo == null ? new ArrayList<PropertyInfo>() : product.propertyInfo;
    }

    private static List<String> valuesOf(PropertySkus sku) {
        // Splits on commas, e.g. "Red,XL" gives [Red, XL]; a null or empty string gives an empty
        // list.
        return TextUtils.isEmpty(sku.propertyValues) ? new ArrayList<String>() : Arrays.asList(sku.propertyValues.split(","));
    }

    /**
     * Returns the first chosen value in the row, or null when the row has none.
     */
    private static PropertyInfoValues selectedOf(PropertyInfo info) {
        for (PropertyInfoValues v : info.values) {
            if (v.status == 1) {
                return v;
            }
        }
        return null;
    }

    /**
     * True when a sku with stock has all the given values.
     */
    private boolean inStock(List<String> values) {
        for (PropertySkus sku : product.skus) {
            // containsAll makes this a subset test, so a sku with more values than asked for still
            // counts.
            if (UiView.getSkuStock(sku, true) > 0 && valuesOf(sku).containsAll(values)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the sku for the current choices, marks the values that can no longer be chosen, and
     * redraws the head, the quantity bounds and the rows. A newly chosen sku goes to the
     * information callback from the tag click.
     */
    private void update() {
        List<PropertyInfo> attrs = attributes();
        List<String> chosen = new ArrayList<>();
        // Each missing property name gets a leading space, so the prompt reads "请选择 Color Size".
        StringBuilder missing = new StringBuilder();
        for (PropertyInfo info : attrs) {
            PropertyInfoValues v = selectedOf(info);
            if (v == null) {
                missing.append(' ').append(info.name);
            } else {
                chosen.add(v.value);
            }
        }
        mSku = null;
        if (missing.length() == 0) {
            for (PropertySkus sku : product.skus) {
                List<String> values = valuesOf(sku);
                // With properties, a sku matches when it has the same number of values and all
                // chosen ones. Chosen [Red, XL] matches "XL,Red" but not "Red,XL,Cotton". Without
                // properties, the sku is matched by skuId. The last match wins.
                if (attrs.isEmpty() ? sku.skuId.equals(skuId) : values.size() == chosen.size() && values.containsAll(chosen)) {
                    mSku = sku;
                }
            }
            // With no properties and no sku matching skuId, the first sku is used.
            if (mSku == null && attrs.isEmpty() && !product.skus.isEmpty()) {
                mSku = product.skus.get(0);
            }
        }
        // Each unchosen value is tested against the choices of the other rows; its own row's
        // choice is left out because it would be replaced. Example: Color has Red chosen, so Size
        // XL is tested as [Red, XL] and gets status 2 when no sku in stock has both. A value
        // disabled earlier is tested again and can return to 0. Chosen values keep 1 even when out
        // of stock.
        for (int i = 0; i < attrs.size(); i++) {
            for (PropertyInfoValues v : attrs.get(i).values) {
                if (v.status == 1) {
                    continue;
                }
                List<String> values = new ArrayList<>();
                for (int j = 0; j < attrs.size(); j++) {
                    PropertyInfoValues other = selectedOf(attrs.get(j));
                    if (j != i && other != null) {
                        values.add(other.value);
                    }
                }
                values.add(v.value);
                v.status = inStock(values) ? 0 : 2;
            }
        }
        mAdapter.notifyDataSetChanged();

        // With an incomplete choice, the head shows the product's image and price with no stock,
        // and names the missing rows.
        if (mSku == null) {
            GlideUtil.setImage(getContext(), product.thumb, ivThumb);
            tvPrice.setText(UiView.getStringRetailPrice(getContext(), product, 0, true));
            tvStock.setText("");
            tvSelected.setText("请选择" + missing);
            return;
        }
        long stock = UiView.getSkuStock(mSku, true);
        GlideUtil.setImage(getContext(), mSku.getImage(), ivThumb);
        tvPrice.setText(UiView.getStringRetailPrice(getContext(), mSku, true, boHeadPrice));
        tvStock.setText(String.format("库存%s件", stock));
        tvSelected.setText(String.format("已选：%s", mSku.propertyValues));
        // The long stock is clamped to an int before the optional limit applies, e.g. stock 5 with
        // maxQuantity 3 gives 3, and maxQuantity 0 gives 5.
        int max = (int) Math.min(stock, Integer.MAX_VALUE);
        if (maxQuantity > 0) {
            max = Math.min(max, maxQuantity);
        }
        numberField.setMin(minQuantity);
        numberField.setMax(max);
        // The current value is clamped to the range, and the minimum wins when the range is empty.
        // A value of 7 with max 5 becomes 5; stock 0 with min 1 stays 1, and confirm then refuses
        // it.
        numberField.setValue(Math.max(minQuantity, Math.min(numberField.getValue(), max)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
            return;
        }
        if (mSku == null) {
            ToastUtil.error("请选择规格");
            return;
        }
        // A false result stops the purchase here.
        if (!JumpUtil.isLogin(activity)) {
            return;
        }
        int quantity = numberField.getValue();
        // Stock is checked again against the entered quantity, e.g. min 2 with stock 1 gives
        // "库存不足".
        if (UiView.getSkuStock(mSku, true) < quantity) {
            ToastUtil.error("库存不足");
            return;
        }
        if (showOption == 0) {
            addCart(quantity);
        } else {
            buy(quantity);
        }
    }

    private void addCart(int quantity) {
        // A bound store decides the endpoint, the extra body field and the event posted, all three
        // together.
        final boolean store = !TextUtils.isEmpty(boundStoreId);
        HashMap<String, Object> map = new HashMap<>();
        map.put("skuId", mSku.skuId);
        map.put("quantity", quantity);
        if (store) {
            map.put("storeId", boundStoreId);
        } else {
            map.put("type", "sale");
        }
        APIManager.startRequestOrLoading(store
                        ? ApiPublicServer.newInstance().setStoreCartAddSku(APIManager.buildJsonBody(map))
                        : ApiPublicServer.newInstance().setCartAddSku(APIManager.buildJsonBody(map)),
                new BaseRequestListener<Object>(activity) {
                    @Override
                    protected void onS(Object o) {
                        super.onS(o);
                        ToastUtil.success("加入购物车成功");
                        // Listeners learn which cart changed; the dialog stays open when the
                        // request fails.
                        EventBusUtils.Post(new EventMessage(store ? Event.storeCart : Event.cartAdd));
                        dismiss();
                    }
                });
    }

    private void buy(int quantity) {
        // The order screen receives this one sku with its quantity.
        List<ExpressFeeSkus> skus = new ArrayList<>();
        ExpressFeeSkus item = new ExpressFeeSkus();
        item.skuId = mSku.skuId;
        item.quantity = quantity;
        skus.add(item);
        List<ActivitiesOrder> activities = new ArrayList<>();
        // Fills activities with the activity entries for this sku and quantity.
        UiView.getActivitiesOrderList(mSku, quantity, activities);
        HashMap<String, Object> params = null;
        // params stays null unless a store is bound, in which case it carries the store id as
        // otoStoreId.
        if (!TextUtils.isEmpty(boundStoreId)) {
            params = new HashMap<>();
            params.put("otoStoreId", boundStoreId);
        }
        // getGroupOrder is passed as 1 or 0, next to the groupCode given to the constructor.
        JumpUtil.setPlaceOrder(activity, GsonJsonUtil.getT(skus), groupCode, mSku.getGroupOrder() ? 1 : 0,
                activities, product.isVirtual, 0, "", "", "", "", "", params);
        dismiss();
    }
}
