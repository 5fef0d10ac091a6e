/*
 * Shows one patient in a list item: a circular head image, a name line with an optional bracketed
 * remark, a sex-and-age line, and a tag list hidden when empty. setPatient stores the patient,
 * sets dirty bit 0x1 and requests a rebind. executeBindings clears the flags under the lock,
 * builds the strings and the visibility, and writes all four views whenever the patient changed or
 * a full rebind is pending.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import java.util.List;

import app.binding.ViewBindings;

import util.StringUtils;

public class ItemPatientLayoutBindingImpl extends ItemPatientLayoutBinding {

    /**
     * With no included layouts and no id-only views, mapBindings only collects tagged views into
     * the 6-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 0x1 patient, 0x2 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Binding for the separator view in slot 5, or null when the layout has no view in that slot.
     */
    public final ViewLineBinding mboundView1;

    public ItemPatientLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemPatientLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // There are zero local observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (RecyclerView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3]);

        this.headImage.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        Object lineView = bindings[5];
        this.mboundView1 = lineView != null ? ViewLineBinding.bind((View) lineView) : null;
        this.tagList.setTag(null);
        this.nameText.setTag(null);
        this.infoText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone triggers a full pass, because executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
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
        if (45 == variableId) {
            setPatient((PatientEntity) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPatient(PatientEntity Patient) {
        this.patient = Patient;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PatientEntity patient = this.patient;
        // Mask 0x3 means patient set (0x1) or full rebind (0x2).
        long patientDirty = dirtyFlags & 0x3L;
        String sexStr;
        boolean remarkEmpty;
        String nameStr;
        boolean noAge;
        String headPicUrl;
        String remark;
        Integer age;
        int tagsVisibility;

        if (patientDirty != 0L) {
            String sex;
            List<PatientEntity.Tag> tags;
            String name;
            if (patient != null) {
                sex = patient.getSex();
                tags = patient.getTags();
                headPicUrl = patient.getHeadPicUrl();
                remark = patient.getRemark();
                age = patient.getAge();
                name = patient.getName();
            } else {
                name = null;
                sex = null;
                tags = null;
                headPicUrl = null;
                remark = null;
                age = null;
            }
            // Sex and name each get a trailing space so that the age and the remark can follow
            // directly.
            sexStr = sex + " ";
            remarkEmpty = StringUtils.isEmpty(remark);
            // A null age unboxes to 0 and so counts as no age.
            int ageValue = ViewDataBinding.safeUnbox(age);
            nameStr = name + " ";
            if (patientDirty != 0L) {
                if (remarkEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            boolean tagsEmpty;
            // A null tag list counts as not empty and leaves the list visible; only an empty list
            // hides it.
            if (tags != null) {
                tagsEmpty = tags.isEmpty();
            } else {
                tagsEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= tagsEmpty ? 128L : 64L;
            }
            noAge = ageValue <= 0;
            tagsVisibility = tagsEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0L) {
                if (noAge) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            nameStr = null;
            remark = null;
            age = null;
            sexStr = null;
            tagsVisibility = 0;
            remarkEmpty = false;
            noAge = false;
            headPicUrl = null;
        }
        // Bit 0x10 is set above only when the pass runs and the age is positive, and only then is
        // the age text built. Example: age 30 gives 30 followed by the age suffix; age 0 or null
        // leaves ageStr null.
        String ageStr = (0x10L & dirtyFlags) != 0L ? age + "岁" : null;
        String remarkStr;
        // Bit 0x4 marks a non-empty remark, and the brackets are built only in that case.
        if ((dirtyFlags & 4L) != 0L) {
            remarkStr = "(" + remark + ")";
        } else {
            remarkStr = null;
        }
        long bindDirty = dirtyFlags & 0x3L;
        String nameValue;
        String infoValue;
        if (bindDirty != 0L) {
            // Example: name N, remark VIP, sex M and age 30 give the name text N (VIP) and the
            // info text M 30 with the age suffix. An empty remark and no age give N followed by a
            // space, and M followed by a space.
            String ageText = noAge ? "" : ageStr;
            nameValue = nameStr + (remarkEmpty ? "" : remarkStr);
            infoValue = sexStr + ageText;
        } else {
            infoValue = null;
            nameValue = null;
        }

        if (bindDirty != 0L) {
            // The head image URL goes to ViewBindings.loadImageCircle on every pass that rewrites
            // the item.
            ViewBindings.loadImageCircle(this.headImage, headPicUrl);
            this.tagList.setVisibility(tagsVisibility);
            TextViewBindingAdapter.setText(this.nameText, nameValue);
            TextViewBindingAdapter.setText(this.infoText, infoValue);
        }
    }
}
