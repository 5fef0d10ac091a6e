/*
 * Holds the seven views of the consultation card and the four variables its implementation binds:
 * the attachment, a click listener and two list adapters. Each setter is abstract so the
 * implementation can mark the matching dirty bit and schedule a rebind. The getters only return
 * the last stored value, and all four start as null.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.com.galrelio.onlinehospital.model.attachment.ConsultCardAttachment;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout view_holder_consult_card_layout: the consultation card in the
 * chat.
 */
public abstract class ViewHolderConsultCardLayoutBinding extends ViewDataBinding {
    /**
     * Views are final and non-null, fixed once by the constructor from the implementation's
     * bindings array.
     */
    @NonNull
    public final FontTextView tvTitle;
    @NonNull
    public final TextView tvComplaint;
    @NonNull
    public final RecyclerView complaintPicList;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final RecyclerView itemPicList;
    @NonNull
    public final TextView tvHospital;
    @NonNull
    public final ImageView ivConsultImg;
    /**
     * The variable fields are protected so the implementation writes them in its setters; nothing
     * here watches them, so a value stored without its setter causes no rebind.
     */
    @Nullable
    protected ConsultCardAttachment mAttachment;
    @Nullable
    protected SingleClickListener mClickListener;
    @Nullable
    protected BaseQuickAdapter mAdapter;
    @Nullable
    protected BaseQuickAdapter mItemPicAdapter;

    /**
     * _localFieldCount, the number of observed fields, goes straight to ViewDataBinding; the
     * implementation passes 0.
     */
    public ViewHolderConsultCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FontTextView tvTitle, TextView tvComplaint, RecyclerView complaintPicList, TextView tvDescription, RecyclerView itemPicList, TextView tvHospital, ImageView ivConsultImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvComplaint = tvComplaint;
        this.complaintPicList = complaintPicList;
        this.tvDescription = tvDescription;
        this.itemPicList = itemPicList;
        this.tvHospital = tvHospital;
        this.ivConsultImg = ivConsultImg;
    }

    @Nullable
    public ConsultCardAttachment getAttachment() {
        return mAttachment;
    }
    public abstract void setAttachment(@Nullable ConsultCardAttachment attachment);

    @Nullable
    public SingleClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setClickListener(@Nullable SingleClickListener clickListener);

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

    @Nullable
    public BaseQuickAdapter getItemPicAdapter() {
        return mItemPicAdapter;
    }
    /**
     * Feeds itemPicList, while setAdapter feeds complaintPicList.
     */
    public abstract void setItemPicAdapter(@Nullable BaseQuickAdapter itemPicAdapter);
}
