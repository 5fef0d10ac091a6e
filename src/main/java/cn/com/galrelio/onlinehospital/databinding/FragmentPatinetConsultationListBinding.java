/*
 * Holds the radio group, four radio buttons and three bindable variables of a list screen layout,
 * and a subclass maps the views and fills the variables.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.PatientOrderRecordViewModel;

public abstract class FragmentPatinetConsultationListBinding extends ViewDataBinding {
    public final RadioButton rbAll;
    public final RadioButton rbFurther;
    public final RadioButton rbGraphic;
    public final RadioButton rbNormal;
    public final RadioGroup rgType;
    /**
     * Set only through the subclass setters, which also mark the bits that executeBindings reads.
     */
    public BaseBindAdapter mBindAdapter;
    public RecyclerView.ItemDecoration mItemDecoration;
    public PatientOrderRecordViewModel mOrderViewModel;

    public FragmentPatinetConsultationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbAll
        , RadioButton rbFurther
        , RadioButton rbGraphic
        , RadioButton rbNormal
        , RadioGroup rgType
    ) {
        // _localFieldCount sizes the observable slots; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbAll = rbAll;
        this.rbFurther = rbFurther;
        this.rbGraphic = rbGraphic;
        this.rbNormal = rbNormal;
        this.rgType = rgType;
    }
}
