/*
 * Shows a titled popup of selectable tags built from a list of TableEntity, where status 0 is
 * normal, 1 selected and 2 disabled. The constructor marks the entry at the given index as
 * selected, the view setup binds a TableAdapter to the flow layout, and a tag tap reports its
 * index to OnSelect, moves the selection there and closes the popup.
 */
package com.galrirex.sjds.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galrirex.sjds.view.popup.adapter.TableAdapter;
import com.galrirex.yrkm.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TableItemPopupWindow extends BasePopupWindow {
    TagFlowLayout tagFlowLayout;
    TextView tvTabTitle;
    List<TableEntity> data;
    String mTitle = "";
    private TableAdapter Table;
    private OnSelect onSelect;

    /**
     * The title can be set before or after the view exists: the field is always stored, and
     * onViewCreated copies it into tvTabTitle.
     */
    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
        if (tvTabTitle!=null){
            tvTabTitle.setText(mTitle);
        }
    }

    public interface OnSelect{
        void onSelect(int i);
    }


    public TableItemPopupWindow(Context context,
                                List<TableEntity> data,
                                int current,
                                OnSelect onSelect) {
        super(context);
        this.data = data;
        this.onSelect = onSelect;
        // The caller's list entries are changed in place; other entries keep their status, and a
        // current index outside the list makes List.get throw IndexOutOfBoundsException.
        data.get(current).status = 1;
        Table = new TableAdapter(this.data);
        tagFlowLayout.setAdapter(Table);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_table_item);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tagFlowLayout = findViewById(R.id.flStandard);
        Table = new TableAdapter(data);
        tagFlowLayout.setAdapter(Table);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int index, FlowLayout parent) {

                TableEntity detailsToken = data.get(index);
                // A disabled entry (status 2) can't be chosen: the tap is ignored.
                if (detailsToken.status == 2) {
                    return false;
                }
                // onSelect fires for every other tapped index, including the one already selected.
                onSelect.onSelect(index);
                // Tapping the tag that is already selected just closes the popup, with no redraw.
                if (detailsToken.status == 1) {
                    dismiss();
                    return false;
                }
                // Every entry is reset to 0 before the tapped one becomes 1, so exactly one tag
                // ends up selected; notifyDataChanged then rebuilds the tag views so TableAdapter
                // restyles them.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).status = 0;
                }
                detailsToken.status = 1;
                Table.notifyDataChanged();
                dismiss();
                return true;
            }
        });
        tvTabTitle = findViewById(R.id.tvTabTitle);
        tvTabTitle.setText(mTitle);
        findViewById(R.id.ivColse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
