/*
 * Binds one prescription-template list row to a PrescriptionEntity and a BaseBindAdapter using
 * data binding's dirty-bit scheme. The setters store a variable, OR its bit into mDirtyFlags and
 * request a rebind: 0x1 is the prescription, 0x2 the adapter and 0x4 a full invalidate.
 * executeBindings later copies and clears those bits, then pushes only the affected values into
 * the views. The prescription's spread state drives the arrow rotation, the detail and total
 * visibility, and whether the supplementary explanation row can appear. mDirtyFlags is read and
 * written while synchronized on the binding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.lihang.ShadowLayout;

import util.StringUtils;

public class ItemChoosePrescriptionTemplateBindingImpl extends ItemChoosePrescriptionTemplateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no binding tags, and mapBindings places each at the slot given
        // here, so line, tvRp, tvUse and tvEdit land at slots 8 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tvRp, 9);
        sViewsWithIds.put(R.id.tvUse, 10);
        sViewsWithIds.put(R.id.tvEdit, 11);
    }
    // views
    public final ShadowLayout rootLayout;
    public final TextView detailText;

    public ItemChoosePrescriptionTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the tagged views 0 to 7 plus the four id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemChoosePrescriptionTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout tags fix the slot order. Slot 0 is the ShadowLayout root and slot 6 the
        // detail TextView; the superclass does not hold these two, so this class keeps them in its
        // own fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (View) bindings[8]
                , (RecyclerView) bindings[4]
                , (FontTextView) bindings[3]
                , (TextView) bindings[11]
                , (FontTextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (FontTextView) bindings[7]
                , (TextView) bindings[10]
        );
        // The tags serve only to locate views during mapBindings and are cleared before the root
        // is tagged with this binding.
        this.arrowImage.setTag(null);
        this.rootLayout = (ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText = (TextView) bindings[6];
        this.detailText.setTag(null);
        this.recyclerView.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.tvItem.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate means the first executeBindings runs every block,
        // including the one-off item animator setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 alone stands for everything: the blocks
            // gated on 0x5, 0x6 and 0x4 all include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 45 routes to the prescription and id 1 to the adapter. Any other id returns false, so
        // the caller knows the variable was not consumed.
        if (45 == variableId) {
            setPrescription((PrescriptionEntity) variable);
        } else if (1 == variableId) {
            setBindAdapter((BaseBindAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrescription(PrescriptionEntity prescription) {
        this.prescription = prescription;
        // Only the bit is set here; the views are not touched until executeBindings runs after
        // requestRebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setBindAdapter(BaseBindAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that fires during binding adds
            // its bit to a fresh mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionEntity prescription = this.prescription;
        boolean prescriptionSpread = false;
        String prescriptionTitle = null;
        int arrowImageRotation = 0;
        String prescriptionReplenishExplain = null;
        int prescriptionSpreadVisibility = 0;
        String prescriptionTotalMoneyStr = null;
        String prescriptionDiseasesTitle = null;
        BaseBindAdapter adapter = this.adapter;
        boolean prescriptionReplenishExplainNotEmpty = false;
        int tvItemVisibility = 0;
        String replenishExplainText = null;
        String diseasesText = null;
        String totalMoneyText = null;
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null prescription every read keeps its default. The row then counts as
                // collapsed: the arrow sits at -90, detail and total are GONE, and each text
                // becomes its prefix followed by the word null from string concatenation.
                if (prescription != null) {
                    // read prescription.spread
                    prescriptionSpread = prescription.isSpread();
                    // read prescription.title
                    prescriptionTitle = prescription.getTitle();
                    // read prescription.replenishExplain
                    prescriptionReplenishExplain = prescription.getReplenishExplain();
                    // read prescription.diseasesTitle
                    prescriptionDiseasesTitle = prescription.getDiseasesTitle();
                    // read prescription.totalMoneyStr
                    prescriptionTotalMoneyStr = prescription.getTotalMoneyStr();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(prescriptionSpread) {
                        // 0x150 includes bit 0x10, which gates the emptiness check below. 0xa8
                        // does not, so a collapsed template never calls StringUtils.isNotEmpty.
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }

                // An expanded template gives rotation 0 and VISIBLE; a collapsed one gives
                // rotation -90 and GONE.
                arrowImageRotation = prescriptionSpread ? 0 : -90;
                prescriptionSpreadVisibility = prescriptionSpread ? View.VISIBLE : View.GONE;
            replenishExplainText = ("补充说明：")  + (prescriptionReplenishExplain);
            diseasesText = ("诊断：") + (prescriptionDiseasesTitle);
            totalMoneyText = ("¥")  + (prescriptionTotalMoneyStr);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // This is reached only when the template is expanded, through the 0x10 bit set
                // above.
                prescriptionReplenishExplainNotEmpty = StringUtils.isNotEmpty(prescriptionReplenishExplain);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // the explanation only shows on an expanded template
                if (!prescriptionSpread) {
                        prescriptionReplenishExplainNotEmpty = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(prescriptionReplenishExplainNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // For example, an expanded template whose explanation passes
                // StringUtils.isNotEmpty gives VISIBLE. A collapsed template, or one whose check
                // fails, gives GONE.
                tvItemVisibility = prescriptionReplenishExplainNotEmpty ?  View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // View.setRotation exists from API level 11, so the surrounding guard skips it on
                // older builds.
                this.arrowImage.setRotation(arrowImageRotation);
            }
            // The detail text and the total share one visibility value, which is tied to the
            // spread state.
            this.detailText.setVisibility(prescriptionSpreadVisibility);
            TextViewBindingAdapter.setText(this.statusText, diseasesText);
            TextViewBindingAdapter.setText(this.titleText, prescriptionTitle);
            TextViewBindingAdapter.setText(this.tvItem, replenishExplainText);
            this.tvItem.setVisibility(tvItemVisibility);
            TextViewBindingAdapter.setText(this.tvTotal, totalMoneyText);
            this.tvTotal.setVisibility(prescriptionSpreadVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs when the adapter changes or on a full invalidate, and a null adapter is
            // passed straight to the RecyclerView.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidateAll sets bit 0x4, so the item animator is cleared once per full
            // rebind rather than on each data change.
            this.recyclerView.setItemAnimator(null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
