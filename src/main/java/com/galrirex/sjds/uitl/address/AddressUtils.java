/*
 * Fetches the full province, city and district tree and shows it in a wheel picker of one, two or
 * three linked columns, then hands the picked entries to a callback. ShowGN starts the request,
 * and its success callback passes the list to parseJson, which builds the picker and the nested
 * name lists whose indexes mirror the tree. When the user confirms, the selection listener walks
 * that same list by the chosen indexes, so the name lists and the list given to the callback must
 * stay in the same order.
 */
package com.galrirex.sjds.uitl.address;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.user.AddressChildren;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class AddressUtils {
    /**
     * 解析省市区json数据
     */
    public static void parseJson(Activity activity, int l, final List<AddressChildren> result, AddressGNListener addressListener) {
        // The picker starts on the first entry of each column, does not wrap around at either end,
        // and ignores taps outside it.
        OptionsPickerView pvOptions  = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // With no listener the confirmed selection is simply dropped.
                if (addressListener!=null){
                    // tx joins the names with no separator, so picking province A, city B and
                    // district C gives "ABC"; a level whose id is empty is left out of the text
                    // and passed to the callback as null.
                    String tx = "";
                    AddressChildren Provincial = null;
                    AddressChildren City = null;
                    AddressChildren Region = null;
                    if (!TextUtils.isEmpty(result.get(options1).id)){
                        tx += result.get(options1).name;
                        Provincial = result.get(options1);
                    }
                    // A city is taken only when the province has an id and a children list, and
                    // the city itself has an id.
                    if (!TextUtils.isEmpty(result.get(options1).id) && result.get(options1).children != null){
                        if (!TextUtils.isEmpty(result.get(options1).children.get(option2).id)){
                            tx += result.get(options1).children.get(option2).name;
                            City = result.get(options1).children.get(option2);
                        }
                    }
                    // The district needs all the province and city checks plus a non-empty
                    // district list; a city with an empty list leaves Region null and tx ends at
                    // the city name.
                    if (!TextUtils.isEmpty(result.get(options1).id) && result.get(options1).children != null){
                        if(!TextUtils.isEmpty(result.get(options1).children.get(option2).id)){
                            if (!TextUtils.isEmpty(result.get(options1).id) && result.get(options1).children != null && !TextUtils.isEmpty(result.get(options1).children.get(option2).id)){
                                if (result.get(options1).children.get(option2).children != null  && result.get(options1).children.get(option2).children.size() > 0 && !TextUtils.isEmpty(result.get(options1).children.get(option2).children.get(options3).id)){
                                    tx += result.get(options1).children.get(option2).children.get(options3).name;
                                    Region = result.get(options1).children.get(option2).children.get(options3);
                                }
                            }
                        }
                    }
                    addressListener.setOptionsSelect(Provincial,City,Region,result,tx);
                }
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).setSubmitText("确定").setCancelText("取消").setTitleText("")
                .setSubCalSize(18).setTitleSize(20).setTitleColor(Color.BLACK)
                .setCancelColor(activity.getResources().getColor(R.color.color99))
                .setSubmitColor(activity.getResources().getColor(R.color.color_black_blue)).setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5).setContentTextSize(18).isCenterLabel(false).setCyclic(false,false,false).setSelectOptions(0,0,0).setOutSideCancelable(false).isRestoreItem(true).build();

        /* 将解析的数据添加到数组中 */
        ArrayList<String> info_one = new ArrayList<String>();
        ArrayList<ArrayList<String>> info_two = new ArrayList<ArrayList<String>>();
        ArrayList<ArrayList<ArrayList<String>>> info_three = new ArrayList<ArrayList<ArrayList<String>>>();
        // Each province adds one list of city names to info_two and one list of per-city district
        // lists to info_three, so indexes i, j, k across the three lists match
        // result.get(i).children.get(j).children.get(k); these loops read children of every
        // province and city, so each must be non-null here.
        for (int i = 0; i < result.size(); i++) {// 遍历上一级数组中的数据
            AddressChildren bean_one = result.get(i);// 取得上一级每一个数据
            info_one.add(bean_one.name);// 将父区名称添加到第一级数组中
            ArrayList<String> info_two2 = new ArrayList<String>();// 声明新的第二级数组，盛装市名
            ArrayList<ArrayList<String>> info_three3 = new ArrayList<ArrayList<String>>();// 声明第二级中的第三级
            for (int j = 0; j < result.get(i).children.size(); j++) {// 遍历第一级地址中的第二级市地址
                AddressChildren bean_two = result.get(i).children.get(j);
                info_two2.add(bean_two.name);// 将第一级中的市名添加到数组中
                ArrayList<String> info_four4 = new ArrayList<String>();// 第三级地址信息
                for (int k = 0; k < bean_two.children
                        .size(); k++) {// 遍历第二级中的市对应地址信息
                    AddressChildren bean_four = bean_two.children
                            .get(k);
                    info_four4.add(bean_four.name);
                }
                info_three3.add(info_four4);
            }
            info_three.add(info_three3);
            info_two.add(info_two2);
        }
        // l sets the column count: 1 shows provinces only, 2 adds cities, 3 adds districts; any
        // other value builds the picker but never shows it.
        if (l == 1){
            pvOptions.setPicker(info_one);
            pvOptions.show(activity.getWindow().getDecorView());
        }else if (l == 2){
            pvOptions.setPicker(info_one, info_two);
            pvOptions.show(activity.getWindow().getDecorView());
        } else if (l == 3){
            pvOptions.setPicker(info_one, info_two, info_three);
            pvOptions.show(activity.getWindow().getDecorView());
        }
    }

    /*
     * 获取省市区
     * */
    public static void ShowGN(Activity activity, AddressGNListener addressGNListener) {
        // Loads the whole tree and always shows all three columns.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAddressAll(),new BaseRequestListener<List<AddressChildren>>(activity) {
            @Override
            protected void onS(List<AddressChildren> addressChildren) {
                super.onS(addressChildren);
                parseJson(activity,3,addressChildren,addressGNListener);
            }
        });
    }

    /*
     * i  1省2市3区
     * */
    public static void ShowGN(Activity activity, int i, AddressGNListener addressGNListener) {
        // Same request as above, with i forwarded to parseJson as the column count.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAddressAll(),new BaseRequestListener<List<AddressChildren>>(activity) {
            @Override
            protected void onS(List<AddressChildren> addressChildren) {
                super.onS(addressChildren);
                parseJson(activity,i,addressChildren,addressGNListener);
            }
        });
    }

    /**
     * Called once per confirmed selection with the province, city and district entries, any of
     * which may be null, the full tree, and the joined names.
     */
    public interface AddressGNListener {
        void setOptionsSelect(AddressChildren optionsSelect, AddressChildren optionsSelect2, AddressChildren optionsSelect3, List<AddressChildren> addressGN, String address);
    }
}
