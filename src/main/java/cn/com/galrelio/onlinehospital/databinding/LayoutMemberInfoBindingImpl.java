/*
 * Fills the member info layout from a DoctorEntity and an AssistantEntity: the doctor's name and
 * avatar, the assistant's avatar, and stroked backgrounds for both badges. setAssistant marks bit
 * 0x1, setDoctor marks bit 0x2 and invalidateAll marks bit 0x4, and each then requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads an entity only when its bit or
 * 0x4 is set, and passes the avatar URLs to ViewBindings.loadImageCropped. No field is observed,
 * so new values reach the screen only through the setters or invalidateAll.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AssistantEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity;

import com.lihang.ShadowLayout;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class LayoutMemberInfoBindingImpl extends LayoutMemberInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 6 to 9 of the bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clMembers, 6);
        sViewsWithIds.put(R.id.shadowLayout, 7);
        sViewsWithIds.put(R.id.clDoctor, 8);
        sViewsWithIds.put(R.id.clAssistant, 9);
    }

    public final LinearLayout rootLayout;
    public final TextView doctorNameView;

    /**
     * The local of the same name in executeBindings shadows this field, so that method reaches the
     * field through this.dirtyFlags.
     */
    public long dirtyFlags = -1L;

    public LayoutMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 root, 1 doctor avatar, 2 doctor badge, 3 doctor name, 4 assistant avatar, 5
        // assistant badge, and 6 to 9 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }

    public LayoutMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since neither entity is observed. Slots follow the base constructor's
        // parameter order: 9, 8 and 6 for the layouts, 4 and 1 for the avatars, 7 for the shadow
        // layout, and 5 and 2 for the badges.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ShadowLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.assistantAvatar.setTag(null);
        this.doctorAvatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.doctorNameView = (TextView) bindings[3];
        this.doctorNameView.setTag(null);
        this.assistantBadge.setTag(null);
        this.doctorBadge.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged; any other id returns false
        // and has no effect.
        if (2 == variableId) {
            setAssistant((AssistantEntity) variable);
        } else if (19 == variableId) {
            setDoctor((DoctorEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssistant(AssistantEntity Assistant) {
        this.mAssistant = Assistant;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDoctor(DoctorEntity Doctor) {
        this.mDoctor = Doctor;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable was registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String assistantHeadPicUrl = null;
        AssistantEntity assistant = mAssistant;
        DoctorEntity doctor = mDoctor;
        String doctorName = null;
        String doctorHeadPicUrl = null;

        // 0x5 is the assistant bit 0x1 or 0x4, and 0x6 is the doctor bit 0x2 or 0x4. With a null
        // entity the URL and name stay null, and null is still passed on to the views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (assistant != null) {
                assistantHeadPicUrl = assistant.getHeadPicUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (doctor != null) {
                doctorName = doctor.getName();
                doctorHeadPicUrl = doctor.getHeadPicUrl();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadImageCropped(this.assistantAvatar, assistantHeadPicUrl);
        }
        // bit 0x4 is only set by invalidateAll()
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setBackground(this.assistantBadge, ShapeFactory.getInstance().createStrokeDrawable(5.0f, 1.0f, -11286073, android.graphics.Color.WHITE));
            ViewBindingAdapter.setBackground(this.doctorBadge, ShapeFactory.getInstance().createStrokeDrawable(5.0f, 1.0f, -10248464, android.graphics.Color.WHITE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Setting only the doctor leaves the flags at 0x2: 2 & 6 is nonzero but 2 & 5 is zero,
            // so the assistant avatar is left as it was.
            ViewBindings.loadImageCropped(this.doctorAvatar, doctorHeadPicUrl);
            TextViewBindingAdapter.setText(this.doctorNameView, doctorName);
        }
    }
}
