/*
 * Abstract data-binding base for a medication card layout. It holds final references to the root
 * constraint layout, a recycler view and a title text view, plus the adapter and attachment
 * variables. A subclass passes its mapped views through the constructor and must implement
 * setAdapter.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ViewHolderMedicationCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final FontTextView title;
    // variables
    public CommonBindAdapter mAdapter;
    public cn.com.galrelio.onlinehospital.model.attachment.MedicationCardAttachment mAttachment;

    public ViewHolderMedicationCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , RecyclerView list
        , FontTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.list = list;
        this.title = title;
    }

    public abstract void setAdapter(@Nullable CommonBindAdapter Adapter);
}
