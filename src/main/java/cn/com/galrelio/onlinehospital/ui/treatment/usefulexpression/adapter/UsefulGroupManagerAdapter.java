/*
 * Shows NameBean groups in a draggable RecyclerView list, each row with its name and a delete
 * icon. Tapping the icon or the name sends the row index to an OnItemOperateListener as a delete
 * or an edit. Both paths store the index in the public position field before calling the listener,
 * and they skip the call when no listener is set.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseItemDraggableAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public class UsefulGroupManagerAdapter extends BaseItemDraggableAdapter<NameBean, BaseViewHolder> {
    public OnItemOperateListener listener;
    /**
     * Stays -1 until a row is tapped. It then keeps the index of the last tapped row, and a later
     * callback or a drag does not reset it.
     */
    public int position = -1;

    public void setListener(OnItemOperateListener onItemOperateListener) {
        this.listener = onItemOperateListener;
    }

    public UsefulGroupManagerAdapter(RecyclerView recyclerView, int i, List<NameBean> list) {
        super(recyclerView, i, list);
    }

    /**
     * Runs for taps on the name text rather than on an icon, and stores the index even without a
     * listener.
     */
    private void onEditClick(int i, View v){
        position = i;
        if(this.listener != null){
            listener.onEdit(i);
        }
    }

    private void onDeleteClick(int i, View v){
        position = i;
        if(this.listener != null){
            listener.onDelete(i);
        }
    }

    /**
     * The click handlers read the position from the holder at click time, so it stays current
     * after rows move.
     */
    @Override
    public void convert(BaseViewHolder helper, NameBean item, int position, boolean isSelected) {
        ImageView ivDelete = helper.getView(R.id.ivDelete);
        TextView etTag = helper.getView(R.id.etTag);
        etTag.setText(item.getName());

        ivDelete.setOnClickListener(v -> {
            int p = helper.getAdapterPosition();
            if (p != RecyclerView.NO_POSITION) onDeleteClick(p, v);
        });
        // Tapping the group name opens it for editing
        etTag.setOnClickListener(v -> {
            int p = helper.getAdapterPosition();
            if (p != RecyclerView.NO_POSITION) onEditClick(p, v);
        });
    }

    /**
     * Implemented by the owner of the list. Each method gets the adapter position read at tap
     * time, which can differ from the position given to convert if the rows were dragged.
     */
    public interface OnItemOperateListener{
        void onEdit(int position);
        void onDelete(int position);
    }
}
