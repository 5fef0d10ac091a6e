/*
 * Binds a draggable list of patient tags, one row per tag, with its name and a delete icon. Each
 * row's two click listeners look up the row's current adapter position and pass it to
 * onDeleteClick or onTagClick. Those methods record the position in selectedPosition and then
 * forward it to the registered TagClickListener. The adapter keeps no other per-row state.
 */
package cn.com.galrelio.onlinehospital.ui.patient.tag.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseItemDraggableAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public class TagsManagerAdapter extends BaseItemDraggableAdapter<PatientEntity.Tag, BaseViewHolder> {

    /**
     * -1 means no row has been clicked yet, and both click handlers overwrite this value. Callers
     * can also overwrite it through setSelectedPosition.
     */
    public int selectedPosition = -1;
    public TagClickListener listener;

    public TagsManagerAdapter(RecyclerView recyclerView, int layoutResId, List<PatientEntity.Tag> data) {
        super(recyclerView, layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PatientEntity.Tag item, int pos, boolean isSelected) {

        ImageView ivDelete = helper.getView(R.id.ivDelete);
        TextView etTag = helper.getView(R.id.etTag);

        etTag.setText(item.getName());

        // The position is read from the holder at click time, so it stays current after rows move.
        ivDelete.setOnClickListener(v -> {
            int p = helper.getAdapterPosition();
            // The NO_POSITION check drops clicks on a row that is being removed or has not been
            // laid out, so the listener never receives -1.
            if (p != RecyclerView.NO_POSITION) onDeleteClick(p, v);
        });
        etTag.setOnClickListener(v -> {
            int p = helper.getAdapterPosition();
            if (p != RecyclerView.NO_POSITION) onTagClick(p, v);
        });
    }

    /**
     * The position is stored before the listener runs, so the listener can read it back through
     * getSelectedPosition. With no listener set, only the position is recorded.
     */
    public final void onDeleteClick(int pos, View v) {
        selectedPosition = pos;
        if (listener != null) listener.onDeleteClick(pos);
    }

    public final void onTagClick(int pos, View v) {
        selectedPosition = pos;
        if (listener != null) listener.onTagClick(pos);
    }

    public void setOnTagClickListener(TagClickListener listener) {
        this.listener = listener;
    }

    public interface TagClickListener {
        void onDeleteClick(int pos);

        void onTagClick(int pos);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
