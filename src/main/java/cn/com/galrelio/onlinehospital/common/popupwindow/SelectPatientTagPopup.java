/*
 * Shows a full-width popup listing patient tags through a data-bound adapter. Tapping a tag
 * reports its position to TagSelectListener and closes the popup, while the finish view closes it
 * without a choice. setTags replaces the listed tags at any time after construction.
 */
package cn.com.galrelio.onlinehospital.common.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.PopupSelectPatientTagBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.binding.SingleClickListener;

public class SelectPatientTagPopup extends PopupWindow {

    public PopupSelectPatientTagBinding binding;
    /**
     * The adapter is final and is bound into the layout in the constructor, so setTags only swaps
     * its data.
     */
    public final CommonBindAdapter<PatientEntity.TagNumBean> tagAdapter = new CommonBindAdapter<>(R.layout.item_select_tag_in_pop);

    public final SingleClickListener viewFinishClickListener = new SingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            // Only the view with the viewFinish id dismisses the popup; other views that share
            // this listener do nothing.
            if (v.getId() == R.id.viewFinish) {
                dismiss();
            }
        }
    };

    public interface TagSelectListener {
        void onTagSelected(int position);
    }

    public SelectPatientTagPopup(Context context, TagSelectListener listener) {
        super(context);
        binding = PopupSelectPatientTagBinding.inflate(LayoutInflater.from(context));
        // The adapter and the click listener are bound before the content view is set.
        binding.setAdapter(tagAdapter);
        binding.setClickListener(viewFinishClickListener);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The position indexes the list most recently passed to setTags, so callers
                    // map it back to their own list. The popup closes even when no listener is
                    // set.
                    listener.onTagSelected(position);
                }
                dismiss();
            }
        });
    }

    /**
     * Replaces the whole tag list rather than appending to it.
     */
    public void setTags(List<PatientEntity.TagNumBean> tags) {
        tagAdapter.setList(tags);
    }
}
