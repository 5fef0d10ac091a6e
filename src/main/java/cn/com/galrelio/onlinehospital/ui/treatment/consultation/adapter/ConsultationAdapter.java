package cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter;

import app.consultation.ChatLauncher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.navigation.ActivityRouter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ItemConsultationRequestLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * 问诊列表适配器
 */
public class ConsultationAdapter extends LoadMoreBindAdapter<ConsultationEntity> {

    /**
     * Row buttons are routed by view id. Only state-changing actions receive the callback.
     */
    public ConsultationAdapter(ChatLauncher.ConsultationActionCallback callback) {
        // Only ids registered below raise child clicks. A branch added to onChildClick also needs
        // its id here, or its taps never arrive.
        super(R.layout.item_consultation_request_layout);
        //子条目点击事件
        addChildClickViewIds(R.id.btnRefuseConsultation, R.id.btnConsultationDetail,
                R.id.btnConsultationCommunicating, R.id.btnConsultationRecord, R.id.btnAcceptConsultation, R.id.btnOverConsultation,
                R.id.btnConsultationPrescription, R.id.btnConsultationPrescription1, R.id.btnConsultationHealthAdvice, R.id.btnConsultationHealthAdvice1);
        //子条目点击事件处理
        setOnItemChildClickListener((adapter, view, position) -> onChildClick(callback, adapter, view, position));
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ViewDataBinding> helper, ConsultationEntity item) {
        // Binds the row data first, then rebuilds both image grids. getComplaintVisit() must be
        // non-null.
        super.convert(helper, item);
        ItemConsultationRequestLayoutBinding binding = (ItemConsultationRequestLayoutBinding) helper.getDataBinding();
        if (null != binding) {
            //添加症状描述图片
            binding.complaintPicList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            CommonBindAdapter<String> imageAdp1 = new CommonBindAdapter<>(R.layout.item_image_layout_1proportion1_margin12);
            // Any tap previews that item's whole complaint image list. The tapped position is not
            // passed on.
            imageAdp1.setOnItemClickListener((adapter, view, position) -> previewComplaintPics(item, adapter, view, position));
            imageAdp1.setList(item.getComplaintVisit().getComplaintPicUrls());
            binding.complaintPicList.setAdapter(imageAdp1);
            //添加检查单图片
            binding.itemPicList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.itemPicList.setNestedScrollingEnabled(false);
            CommonBindAdapter<String> imageAdp2 = new CommonBindAdapter<>(R.layout.item_image_layout_1proportion1_margin12);
            imageAdp2.setOnItemClickListener((adapter, view, position) -> previewItemPics(item, adapter, view, position));
            imageAdp2.setList(item.getComplaintVisit().getItemPicUrls());
            binding.itemPicList.setAdapter(imageAdp2);
        }
    }

    /**
     * The tapped position is ignored, so every tap opens the same list.
     */
    private static void previewComplaintPics(ConsultationEntity consultation, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int pos) {
        ActivityRouter.openPreviewImages(consultation.getComplaintVisit().getComplaintPicUrls());

    }

    public static void previewItemPics(ConsultationEntity consultation, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int pos) {
        ActivityRouter.openPreviewImages(consultation.getComplaintVisit().getItemPicUrls());

    }

    /**
     * 子条目点击事件
     */
    public final void onChildClick(ChatLauncher.ConsultationActionCallback callback, BaseQuickAdapter adapter, View view, int position) {
        // entity.getId() must be non-null, since every branch calls toString on it.
        ConsultationEntity entity = getItem(position);
        int id = view.getId();

        // Only refuse, accept and finish pass the callback, so only these make the fragment
        // reload.
        if (id == R.id.btnRefuseConsultation) {//拒绝问诊
            ChatLauncher.refuseConsultation(getContext(), entity.getId().toString(), callback);

        } else if (id == R.id.btnConsultationDetail || id == R.id.btnConsultationCommunicating || id == R.id.btnConsultationRecord) {//问诊详情
            ChatLauncher.openConsultationDetail(getContext(), entity.getId().toString());

        } else if (id == R.id.btnAcceptConsultation) {//接受问诊
            ChatLauncher.acceptConsultation(getContext(), entity.getId().toString(), callback);

        } else if (id == R.id.btnOverConsultation) {//结束问诊
            ChatLauncher.finishConsultation(getContext(), entity.getId().toString(), callback);

        } else if (id == R.id.btnConsultationPrescription || id == R.id.btnConsultationPrescription1) {//问诊开药
            ChatLauncher.openPrescription(getContext(), entity.getId().toString());

        } else if (id == R.id.btnConsultationHealthAdvice || id == R.id.btnConsultationHealthAdvice1) {//健康建议
            ChatLauncher.openHealthAdvice(getContext(), entity.getId().toString());

        }
    }
}
