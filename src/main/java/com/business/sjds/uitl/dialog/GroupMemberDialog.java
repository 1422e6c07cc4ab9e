/*
 * initView wires the cancel button. initData builds a MemberAdapter, lays the RecyclerView out as
 * a five-column grid and hands it the members list given to the constructor. Each cell loads the
 * avatar with Fresco and shows the nickname, or 团长 for a role-1 member.
 */
package com.business.sjds.uitl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.product.JoinMember;

import java.util.List;

/**
 * Bottom grid of every member of a group, the leader (role 1) labelled 团长.
 */
public class GroupMemberDialog extends BaseDialog {
    /**
     * The list is held by reference, not copied, so changes the caller makes before initData show
     * up in the grid.
     */
    List<JoinMember> members;

    public GroupMemberDialog(Context context, List<JoinMember> members) {
        super(context);
        this.members = members;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_group_member;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        MemberAdapter adapter = new MemberAdapter();
        // 5 is the column count of the grid.
        RecyclerViewUtils.configRecycleViewGridLayoutManager(getContext(), 5, (RecyclerView) findViewById(R.id.mRecyclerView), adapter);
        // setNewData replaces anything the adapter held before.
        adapter.setNewData(members);
    }

    public class MemberAdapter extends BaseQuickAdapter<JoinMember, BaseViewHolder> {

        public MemberAdapter() {
            super(R.layout.view_group_joinmember);
        }

        @Override
        protected void convert(BaseViewHolder helper, JoinMember item) {
            FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivGroupAvatar1), item.avatar);
            // For the leader the label replaces the nickname rather than being shown beside it.
            helper.setText(R.id.tvGroupName1, item.role == 1 ? "团长" : item.nickName);
        }
    }
}
