/*
 * Shows each UsefulExpressionEntity's content in a row of a draggable RecyclerView list, and turns
 * taps on a row's delete and edit icons into calls on an OnItemOperateListener. Both tap paths
 * first store the row index in the public position field. They then pass that index to the
 * listener if one has been set, so the index is stored even when there is no listener.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseItemDraggableAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public class UsefulExpressionManagerAdapter extends BaseItemDraggableAdapter<UsefulExpressionEntity, BaseViewHolder> {
    public OnItemOperateListener listener;
    /**
     * Stays -1 until the first edit or delete tap. After that it holds the index of the row tapped
     * last, for code that reads the adapter after a callback.
     */
    public int position = -1;

    public void setListener(OnItemOperateListener onItemOperateListener) {
        this.listener = onItemOperateListener;
    }

    public UsefulExpressionManagerAdapter(RecyclerView recyclerView, int i, List<UsefulExpressionEntity> list) {
        super(recyclerView, i, list);
    }

    /**
     * Stores the index before the null check, so position updates whether or not a listener is
     * attached.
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

    @Override
    public void convert(BaseViewHolder helper, UsefulExpressionEntity item, int position, boolean isSelected) {
        ImageView ivDelete = helper.getView(R.id.ivDelete);
        ImageView ivEdit = helper.getView(R.id.ivEdit);
        TextView etTag = helper.getView(R.id.etTag);
        etTag.setText(item.getContent());

        // The position is read from the holder at click time, so it stays current after rows move.
        ivDelete.setOnClickListener(v -> {
            int p = helper.getAdapterPosition();
            if (p != RecyclerView.NO_POSITION) onDeleteClick(p, v);
        });
        ivEdit.setOnClickListener(v -> {
            int p = helper.getAdapterPosition();
            if (p != RecyclerView.NO_POSITION) onEditClick(p, v);
        });
    }

    /**
     * Implemented by the owner of the list. Both methods receive the adapter position read when
     * the tap happened.
     */
    public interface OnItemOperateListener{
        void onEdit(int position);
        void onDelete(int position);
    }
}
