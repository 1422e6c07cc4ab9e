/*
 * Lists coin balances (amount and alias) and shows a divider view on every row except the one
 * closing each group of type items.
 */
package com.business.sjds.module.home.adapter;

import com.business.R;
import com.galrirex.sjds.entity.user.CoinList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCoinListAdapter extends BaseQuickAdapter<CoinList, BaseViewHolder> {
    /**
     * Used as a modulus below; the int constructor leaves it at 1 when passed 0, which avoids
     * division by zero.
     */
    int type = 1;

    public MyCoinListAdapter() {
        super(R.layout.item_fragment_my_coin);
    }

    public MyCoinListAdapter(int type) {
        super(R.layout.item_fragment_my_coin);
        if (type != 0) {
            this.type = type;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinList item) {
        helper.setText(R.id.tv, item.getMoney());
        helper.setText(R.id.tvAlias, item.aliasName);
        if (type == 5) {
            // With type 5 the divider hides at positions 4 and 9, where position+1 is a multiple
            // of 5; with type 1 only position 0 shows it.
            helper.setVisible(R.id.view, (helper.getLayoutPosition() == 0 || (helper.getLayoutPosition() + 1) % type != 0));
        } else {
            helper.setVisible(R.id.view, (helper.getLayoutPosition() == 0 || (helper.getLayoutPosition() + 1) % type != 0));
        }

    }
}
