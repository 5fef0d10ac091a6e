/*
 * Renders a filtered message as nothing visible. inflateContentView hides the itemRoot view, and
 * each bind passes zeros to setLayoutParams for the holder's view, so the message does not show in
 * the chat list.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler;

import android.view.View;


import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class FilterMsgViewHolder extends MsgViewHolderBase {

    public FilterMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        view.findViewById(R.id.itemRoot).setVisibility(View.GONE);
    }

    @Override
    public void bindContentView() {
        setLayoutParams(0, 0, view);
    }

    @Override
    public int getContentResId() {
        return R.layout.view_holder_filter_msg;
    }
}
