/*
 * Binds one consultation-request list item. A ConsultationEntity set through setConsultation or
 * setVariable is turned by executeBindings into texts, a status color and background, and the
 * visibility of the status panels, count labels, complaint section and item section. The entity's
 * patient is handed to the included patient header. Setters and invalidateAll only raise bits in
 * mDirtyFlags under the object lock and request a rebind; executeBindings later snapshots and
 * clears those bits and runs only the blocks whose masks match. Bit 0x2 marks a new consultation,
 * 0x4 a full invalidation and 0x1 a change reported by the header, while higher bits are raised
 * inside executeBindings to gate follow-up lookups.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import java.util.List;

import app.drawable.ShapeFactory;

import util.StringUtils;

public class ItemConsultationRequestLayoutBindingImpl extends ItemConsultationRequestLayoutBinding {

    /**
     * Describes the single include: binding slot 0, the root, holds layout_patient_header, and
     * that header's binding lands in slot 23 of the 27-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_patient_header"},
            new int[] {23},
            new int[] {R.layout.layout_patient_header});
        // Views that have ids but no expressions are mapped to slots 24 to 26, so mapBindings
        // still captures them for the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.guideline, 25);
        sViewsWithIds.put(R.id.guideline2, 26);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * flow, leftContainer and rightContainer are status panels. executeBindings shows flow only
     * for WAIT_CONSULT, leftContainer only for CONSULTING and rightContainer only for COMPLETED,
     * and hides each one otherwise.
     */
    @NonNull
    public final Flow flow;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;

    /**
     * Walks the inflated tree once through mapBindings, filling 27 slots from the binding tags,
     * sIncludes and sViewsWithIds, then hands the array to the other constructor.
     */
    public ItemConsultationRequestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ItemConsultationRequestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: observed field 0 is the included patient header, whose
        // changes arrive in onFieldChange with localFieldId 0. The superclass takes the views in
        // its own parameter order, so every array index here must match the layout's slot
        // numbering.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[7]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[24]
            );
        // The tags were the markers mapBindings matched against, and each one is cleared once its
        // view has been captured.
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        this.label7.setTag(null);
        this.label8.setTag(null);
        this.label9.setTag(null);
        this.label10.setTag(null);
        // Registers the header as a child binding, so rebind requests from the header are routed
        // through this binding.
        setContainedBinding(this.patientHeader);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flow = (androidx.constraintlayout.helper.widget.Flow) bindings[10];
        this.flow.setTag(null);
        this.leftContainer = (android.widget.LinearLayout) bindings[14];
        this.leftContainer.setTag(null);
        this.rightContainer = (android.widget.LinearLayout) bindings[19];
        this.rightContainer.setTag(null);
        this.complaintPicList.setTag(null);
        this.itemPicList.setTag(null);
        this.orderTimeText.setTag(null);
        this.normalBadge.setTag(null);
        this.typeText.setTag(null);
        this.complaintTextView.setTag(null);
        this.itemsContentText.setTag(null);
        this.titleTag.setTag(null);
        this.statusText.setTag(null);
        // Tags the root with this binding so the binding can be found from the view, then marks
        // everything dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags rather than OR-ing is enough: bit 0x4 alone matches both the
        // full-refresh mask 4 and the consultation mask 6, so every block in executeBindings runs.
        // The header keeps flags of its own and is invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        patientHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if either this binding or the included header still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (patientHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows the variable was not taken here.
        boolean variableSet = true;
        if (45 == variableId) {
            setConsultation((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity and raises bit 0x2; the views change only later, when the rebind runs
     * executeBindings. Null is accepted and yields empty texts, hidden status panels, hidden count
     * labels and a visible normal badge.
     */
    public void setConsultation(@Nullable cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity Consultation) {
        this.consultation = Consultation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        patientHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the patient header, is observed; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onPatientHeaderChanged((cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPatientHeaderChanged(cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding PatientHeader, int fieldId) {
        // Only fieldId 0 marks this binding dirty, with bit 0x1. No mask tested in executeBindings
        // includes that bit, so such a change leads only to the trailing executeBindingsOn call
        // for the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // raises fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsultationEntity consultation = this.consultation;
        // Nonzero after setConsultation (0x2) or invalidateAll (0x4).
        long consultationDirty = dirtyFlags & 6L;
        boolean normalConsult;
        ConsultationEntity.ComplaintVisitDTO complaintVisit;
        boolean notNormalConsult;
        int waitConsult;
        String statusTitle;
        int consultingVisibility;
        int completedVisibility;
        PatientEntity patient;
        ConsultationEntity.ConsultTypeEnum consultTypeEnum;
        String complaintText;
        String itemsContent;
        int waitConsultVisibility;
        int statusTextColor;
        int prescriptionVisibility;
        int healthAdviceVisibility;
        GradientDrawable statusBackground;
        String consultTypeTitle;
        int normalBadgeVisibility;
        String orderTime;
        // visibility values: 0 = VISIBLE, 8 = GONE
        if (consultationDirty != 0L) {
            Integer healthAdviceCount;
            Integer prescriptionCount;
            ConsultationEntity.ConsultStatusEnum consultStatusEnum;
            // A null consultation leaves every derived value null or false, so later steps need no
            // further null checks on the entity.
            if (consultation != null) {
                normalConsult = consultation.isNormalConsult();
                healthAdviceCount = consultation.getHealthAdviceCount();
                prescriptionCount = consultation.getPrescriptionCount();
                orderTime = consultation.getOrderTime();
                consultStatusEnum = consultation.getConsultStatusEnum();
                patient = consultation.getPatient();
                consultTypeEnum = consultation.getConsultTypeEnum();
                complaintVisit = consultation.getComplaintVisit();
            } else {
                normalConsult = false;
                healthAdviceCount = null;
                consultStatusEnum = null;
                prescriptionCount = null;
                orderTime = null;
                patient = null;
                consultTypeEnum = null;
                complaintVisit = null;
            }
            if (consultationDirty != 0L) {
                // Bits OR-ed in here and below are tested by later sections to decide which extra
                // lookups run. OR only adds bits, so each mask-6 test inside this block is always
                // true.
                dirtyFlags |= normalConsult ? 22549889024L : 11274944512L;
            }
            normalBadgeVisibility = normalConsult ? 8 : 0;
            notNormalConsult = !normalConsult;
            // safeUnbox turns a null count into 0, so a missing count hides its labels. For
            // example, healthAdviceCount 3 gives 3 > 0 and shows label4 and label5, while a null
            // prescriptionCount gives 0 and hides label6 and label7.
            int healthAdviceTotal = ViewDataBinding.safeUnbox(healthAdviceCount);
            int prescriptionTotal = ViewDataBinding.safeUnbox(prescriptionCount);
            // Each status comparison becomes a 0/1 flag, and at most one of the three can be 1. A
            // null status gives all zeros, which hides flow and both containers.
            if (consultStatusEnum == ConsultationEntity.ConsultStatusEnum.WAIT_CONSULT) {
                waitConsult = 1;
            } else {
                waitConsult = 0;
            }
            int consulting;
            if (consultStatusEnum == ConsultationEntity.ConsultStatusEnum.CONSULTING) {
                consulting = 1;
            } else {
                consulting = 0;
            }
            int completed;
            if (consultStatusEnum == ConsultationEntity.ConsultStatusEnum.COMPLETED) {
                completed = 1;
            } else {
                completed = 0;
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (!normalConsult) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= waitConsult != 0 ? 17408L : 8704L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= consulting != 0 ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= completed != 0 ? 4194304L : 2097152L;
            }
            // The status enum supplies both the title and the text color; a null status gives
            // color 0.
            if (consultStatusEnum != null) {
                statusTitle = consultStatusEnum.getTitle();
                statusTextColor = consultStatusEnum.getTextColor();
            } else {
                statusTextColor = 0;
                statusTitle = null;
            }
            consultTypeTitle = consultTypeEnum != null ? consultTypeEnum.getTitle() : null;
            if (complaintVisit != null) {
                complaintText = complaintVisit.getComplaintText();
                itemsContent = complaintVisit.getItemsContent();
            } else {
                complaintText = null;
                itemsContent = null;
            }
            int hasHealthAdvice;
            if (healthAdviceTotal > 0) {
                hasHealthAdvice = 1;
            } else {
                hasHealthAdvice = 0;
            }
            int hasPrescription;
            if (prescriptionTotal > 0) {
                hasPrescription = 1;
            } else {
                hasPrescription = 0;
            }
            waitConsultVisibility = waitConsult != 0 ? 0 : 8;
            consultingVisibility = consulting != 0 ? 0 : 8;
            completedVisibility = completed != 0 ? 0 : 8;
            // The badge background is built from the same color as the status text, so the two
            // stay matched for every status.
            statusBackground = ShapeFactory.getInstance().createShape(5.0F, 1.0F, statusTextColor, 0);
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= hasHealthAdvice != 0 ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= hasPrescription != 0 ? 16L : 8L;
            }
            prescriptionVisibility = hasPrescription != 0 ? 0 : 8;
            healthAdviceVisibility = hasHealthAdvice != 0 ? 0 : 8;
        } else {
            healthAdviceVisibility = 0;
            prescriptionVisibility = 0;
            consultTypeEnum = null;
            waitConsultVisibility = 0;
            normalConsult = false;
            normalBadgeVisibility = 0;
            statusBackground = null;
            orderTime = null;
            consultingVisibility = 0;
            completedVisibility = 0;
            waitConsult = 0;
            consultTypeTitle = null;
            statusTextColor = 0;
            complaintText = null;
            itemsContent = null;
            complaintVisit = null;
            notNormalConsult = false;
            statusTitle = null;
            patient = null;
        }
        boolean complaintPicsEmpty;
        List<String> itemPicUrls;
        boolean itemPicsEmpty;
        // Emptiness of the complaint and item picture lists is computed only when bits raised
        // above request it; otherwise both flags stay false and itemPicUrls stays null.
        if ((dirtyFlags & 0x200020000L) != 0L) {
            if (consultation != null) {
                complaintVisit = consultation.getComplaintVisit();
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                List<String> complaintPicUrls;
                if (complaintVisit != null) {
                    complaintPicUrls = complaintVisit.getComplaintPicUrls();
                } else {
                    complaintPicUrls = null;
                }
                if (complaintPicUrls != null) {
                    complaintPicsEmpty = complaintPicUrls.isEmpty();
                } else {
                    complaintPicsEmpty = false;
                }
            } else {
                complaintPicsEmpty = false;
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                if (complaintVisit != null) {
                    itemPicUrls = complaintVisit.getItemPicUrls();
                } else {
                    itemPicUrls = null;
                }
                if (itemPicUrls != null) {
                    itemPicsEmpty = itemPicUrls.isEmpty();
                } else {
                    itemPicsEmpty = false;
                }
            } else {
                itemPicUrls = null;
                itemPicsEmpty = false;
            }
        } else {
            complaintPicsEmpty = false;
            itemPicUrls = null;
            itemPicsEmpty = false;
        }
        boolean itemsContentEmpty;
        // Emptiness of the item text, the non-NORMAL type check and emptiness of the complaint
        // text are likewise computed only when their gating bits are set, and each defaults to
        // false or 0 otherwise.
        if ((dirtyFlags & 0x80000L) != 0L) {
            itemsContentEmpty = StringUtils.isEmpty(itemsContent);
        } else {
            itemsContentEmpty = false;
        }
        int waitingSpecialConsult;
        if ((dirtyFlags & 0x4000L) != 0L) {
            // XOR with 1 inverts the comparison, giving 1 for any type other than NORMAL,
            // including a null type.
            waitingSpecialConsult = (consultTypeEnum == ConsultationEntity.ConsultTypeEnum.NORMAL ? 1 : 0) ^ 1;
        } else {
            waitingSpecialConsult = 0;
        }
        boolean complaintTextEmpty;
        if ((dirtyFlags & 0x20000000L) != 0L) {
            complaintTextEmpty = StringUtils.isEmpty(complaintText);
        } else {
            complaintTextEmpty = false;
        }
        // Bit 0x1000000 is raised above only for non-normal consultations, so the item text is
        // checked only for them. The 0x1000 or 0x800 bit set here decides whether item pictures
        // are consulted next.
        long itemsDirty = dirtyFlags & 0x1000000L;
        boolean itemsContentNotEmpty;
        if (itemsDirty != 0L) {
            itemsContentNotEmpty = StringUtils.isNotEmpty(itemsContent);
            if (itemsDirty != 0L) {
                if (itemsContentNotEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            itemsContentNotEmpty = false;
        }
        long bindDirty = dirtyFlags & 6L;
        int complaintPicsVisibility;
        int itemsContentVisibility;
        int specialConsultVisibility;
        int complaintTextVisibility;
        int itemPicsVisibility;
        if (bindDirty != 0L) {
            // After this reset, label9 can be visible only when the status is WAIT_CONSULT and the
            // type is not NORMAL.
            if (waitConsult == 0) {
                waitingSpecialConsult = 0;
            }
            // A normal consultation forces the complaint text, complaint pictures, item text and
            // item pictures all hidden, whatever they contain. For example, normalConsult true
            // with a non-empty complaint text still gives complaintTextVisibility 8.
            if (normalConsult) {
                complaintPicsEmpty = true;
            }
            if (normalConsult) {
                itemsContentEmpty = true;
            }
            if (normalConsult) {
                complaintTextEmpty = true;
            }
            boolean hideItemPics;
            if (normalConsult) {
                hideItemPics = true;
            } else {
                hideItemPics = itemPicsEmpty;
            }
            if (bindDirty != 0L) {
                dirtyFlags |= waitingSpecialConsult != 0 ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= complaintPicsEmpty ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= itemsContentEmpty ? 256L : 128L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= complaintTextEmpty ? 65536L : 32768L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= hideItemPics ? 1099511627776L : 549755813888L;
            }
            specialConsultVisibility = waitingSpecialConsult != 0 ? 0 : 8;
            complaintPicsVisibility = complaintPicsEmpty ? 8 : 0;
            itemsContentVisibility = itemsContentEmpty ? 8 : 0;
            complaintTextVisibility = complaintTextEmpty ? 8 : 0;
            if (hideItemPics) {
                itemPicsVisibility = 8;
            } else {
                itemPicsVisibility = 0;
            }
        } else {
            specialConsultVisibility = 0;
            itemPicsVisibility = 0;
            complaintTextVisibility = 0;
            complaintPicsVisibility = 0;
            itemsContentVisibility = 0;
        }
        boolean showItems;
        boolean hasItemPics;
        // Bit 0x800 is set only when the item text is empty, so item pictures are looked up only
        // as a fallback.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (consultation != null) {
                complaintVisit = consultation.getComplaintVisit();
            }
            if (complaintVisit != null) {
                itemPicUrls = complaintVisit.getItemPicUrls();
            }
            boolean noItemPics = itemPicUrls != null ? itemPicUrls.isEmpty() : itemPicsEmpty;
            showItems = true;
            hasItemPics = !noItemPics;
        } else {
            showItems = true;
            hasItemPics = false;
        }
        // For a non-normal consultation the items title shows if the item text is non-empty, and
        // otherwise only if item pictures exist. For example, empty item text and itemPicUrls
        // holding one URL give noItemPics false and hasItemPics true, so showItems is true and
        // titleTag is visible.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (!itemsContentNotEmpty) {
                showItems = hasItemPics;
            }
        } else {
            showItems = false;
        }
        long itemsTitleDirty = dirtyFlags & 6L;
        int itemsTitleVisibility;
        if (itemsTitleDirty != 0L) {
            // A normal consultation hides the items title regardless of the steps above.
            if (!notNormalConsult) {
                showItems = false;
            }
            if (itemsTitleDirty != 0L) {
                dirtyFlags |= showItems ? 64L : 32L;
            }
            itemsTitleVisibility = showItems ? 0 : 8;
        } else {
            itemsTitleVisibility = 0;
        }
        // Mask 4 is set only by invalidateAll, so these fixed label backgrounds and the removal of
        // the complaint list's item animator are applied on a full refresh, not on each
        // consultation change. label1 and label2 share one shape style and label3 to label10 share
        // another.
        if ((dirtyFlags & 4L) != 0L) {
            ViewBindingAdapter.setBackground(label1, ShapeFactory.getInstance().createShape(15.0F, 0.0F, 0, -27772));
            ViewBindingAdapter.setBackground(label2, ShapeFactory.getInstance().createShape(15.0F, 0.0F, 0, -27772));
            ViewBindingAdapter.setBackground(label3, ShapeFactory.getInstance().createShape(15.0F, 1.0F, -2171170, 0));
            ViewBindingAdapter.setBackground(label4, ShapeFactory.getInstance().createShape(15.0F, 1.0F, -2171170, 0));
            ViewBindingAdapter.setBackground(label5, ShapeFactory.getInstance().createShape(15.0F, 1.0F, -2171170, 0));
            ViewBindingAdapter.setBackground(label6, ShapeFactory.getInstance().createShape(15.0F, 1.0F, -2171170, 0));
            ViewBindingAdapter.setBackground(label7, ShapeFactory.getInstance().createShape(15.0F, 1.0F, -2171170, 0));
            ViewBindingAdapter.setBackground(label8, ShapeFactory.getInstance().createShape(15.0F, 1.0F, -2171170, 0));
            ViewBindingAdapter.setBackground(label9, ShapeFactory.getInstance().createShape(15.0F, 1.0F, -2171170, 0));
            ViewBindingAdapter.setBackground(label10, ShapeFactory.getInstance().createShape(15.0F, 1.0F, -2171170, 0));
            complaintPicList.setItemAnimator(null);
        }
        // All consultation-derived values are pushed to the views together, including the patient
        // handed to the header binding.
        if ((dirtyFlags & 6L) != 0L) {
            label4.setVisibility(healthAdviceVisibility);
            label5.setVisibility(healthAdviceVisibility);
            label6.setVisibility(prescriptionVisibility);
            label7.setVisibility(prescriptionVisibility);
            label9.setVisibility(specialConsultVisibility);
            this.patientHeader.setPatient(patient);
            this.flow.setVisibility(waitConsultVisibility);
            this.leftContainer.setVisibility(consultingVisibility);
            this.rightContainer.setVisibility(completedVisibility);
            complaintPicList.setVisibility(complaintPicsVisibility);
            itemPicList.setVisibility(itemPicsVisibility);
            TextViewBindingAdapter.setText(this.orderTimeText, orderTime);
            normalBadge.setVisibility(normalBadgeVisibility);
            TextViewBindingAdapter.setText(this.typeText, consultTypeTitle);
            TextViewBindingAdapter.setText(this.complaintTextView, complaintText);
            complaintTextView.setVisibility(complaintTextVisibility);
            TextViewBindingAdapter.setText(this.itemsContentText, itemsContent);
            itemsContentText.setVisibility(itemsContentVisibility);
            titleTag.setVisibility(itemsTitleVisibility);
            ViewBindingAdapter.setBackground(statusText, statusBackground);
            TextViewBindingAdapter.setText(this.statusText, statusTitle);
            statusText.setTextColor(statusTextColor);
        }
        // Runs the header's own pending bindings on every pass, which is how a bit 0x1 change
        // reaches the screen.
        executeBindingsOn(patientHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
