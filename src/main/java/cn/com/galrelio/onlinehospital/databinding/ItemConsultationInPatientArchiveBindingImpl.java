/*
 * Binds one consultation record to a list item view in a patient archive. setConsultation stores
 * the entity and marks it dirty, and the data binding framework later calls executeBindings, which
 * reads the entity, derives texts, colors and visibilities, and pushes them into the views. The
 * bitmask mDirtyFlags is shared under a lock by the setters and executeBindings; executeBindings
 * snapshots and clears it, then ORs in extra internal bits that choose which derived values are
 * computed further down. A normal consultation hides every complaint and item section, while any
 * other consultation shows the complaint title and shows the text, picture and item sections
 * according to their data. The constructor ends with invalidateAll so the first bind fills every
 * view.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import java.util.List;

import app.drawable.ShapeFactory;

import app.util.DateUtils;
import util.StringUtils;
import app.util.TimeFormatter;

/**
 * 患者档案中问诊记录条目的数据绑定
 */
public class ItemConsultationInPatientArchiveBindingImpl extends ItemConsultationInPatientArchiveBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression (view, guideline, guideline2) to their
     * slots 11 to 13 in the 14-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
    }
    // bit 0: consultation changed, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root layout from slot 0; it only receives the rounded background set on a full invalidation.
     */
    public final ConstraintLayout mboundView0;

    public ItemConsultationInPatientArchiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x1 under the lock so a concurrent executeBindings either sees the change or runs
     * again, then reports property id 45 (the id setVariable accepts) and schedules a rebind.
     */
    public void setConsultation(ConsultationEntity Consultation) {
        this.consultation = Consultation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made while binding set fresh bits and
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConsultationEntity consultation = this.consultation;
        // Either a new consultation (0x1) or a full invalidation (0x2) means every entity-derived
        // value must be recomputed.
        long consultationDirty = dirtyFlags & 0x3L;
        boolean normalConsult;
        ConsultationEntity.ComplaintVisitDTO complaintVisit;
        int complaintTitleVisibility;
        boolean notNormalConsult;
        int statusTextColor;
        GradientDrawable statusBackground;
        String consultTypeTitle;
        String formattedOrderTime;
        String statusTitle;
        String complaintText;
        String itemsContent;
        if (consultationDirty != 0L) {
            String orderTime;
            ConsultationEntity.ConsultStatusEnum consultStatusEnum;
            ConsultationEntity.ConsultTypeEnum consultTypeEnum;
            if (consultation != null) {
                orderTime = consultation.getOrderTime();
                consultStatusEnum = consultation.getConsultStatusEnum();
                consultTypeEnum = consultation.getConsultTypeEnum();
                normalConsult = consultation.isNormalConsult();
                complaintVisit = consultation.getComplaintVisit();
            } else {
                orderTime = null;
                consultStatusEnum = null;
                consultTypeEnum = null;
                normalConsult = false;
                complaintVisit = null;
            }
            if (consultationDirty != 0L) {
                // Internal bits pick which checks run later: a non-normal consultation gets 0x100
                // (item pics), 0x100000 (complaint pics), 0x1000000 (items content) and 0x10
                // (complaint text), while a normal one gets bits that none of those checks test,
                // because its sections are forced hidden below.
                dirtyFlags |= normalConsult ? 0x22002A0L : 0x1100150L;
            }
            long orderTimeMillis = DateUtils.parseDateToMillis(orderTime, "yyyy-MM-dd HH:mm:ss");
            complaintTitleVisibility = normalConsult ? View.GONE : View.VISIBLE;
            notNormalConsult = !normalConsult;
            // 0x8 marks a non-normal consultation and enables the items-title logic further down;
            // a normal one gets 0x4, which nothing tests.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (!normalConsult) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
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
            formattedOrderTime = TimeFormatter.formatTime(orderTimeMillis);
            // The status badge outline is built from the same color as the status text, so both
            // follow the status enum; with no status the color is 0.
            statusBackground = ShapeFactory.getInstance().createStrokeDrawable(5.0F, 1.0F, statusTextColor, 0);
        } else {
            statusBackground = null;
            consultTypeTitle = null;
            complaintTitleVisibility = 0;
            statusTextColor = 0;
            notNormalConsult = false;
            formattedOrderTime = null;
            complaintText = null;
            normalConsult = false;
            complaintVisit = null;
            itemsContent = null;
            statusTitle = null;
        }
        boolean complaintPicsEmpty;
        List<String> itemPicUrls;
        boolean itemPicsEmpty;
        // Reached only for non-normal consultations; complaintVisit is read again so this works
        // from the entity itself.
        if ((dirtyFlags & 0x100100L) != 0L) {
            if (consultation != null) {
                complaintVisit = consultation.getComplaintVisit();
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                List<String> complaintPicUrls;
                if (complaintVisit != null) {
                    complaintPicUrls = complaintVisit.getComplaintPicUrls();
                } else {
                    complaintPicUrls = null;
                }
                // A null picture list counts as not empty here, so its RecyclerView stays visible.
                if (complaintPicUrls != null) {
                    complaintPicsEmpty = complaintPicUrls.isEmpty();
                } else {
                    complaintPicsEmpty = false;
                }
            } else {
                complaintPicsEmpty = false;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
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
            itemPicUrls = null;
            complaintPicsEmpty = false;
            itemPicsEmpty = false;
        }
        boolean itemsContentEmpty;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            itemsContentEmpty = StringUtils.isEmpty(itemsContent);
        } else {
            itemsContentEmpty = false;
        }
        boolean complaintTextEmpty;
        if ((dirtyFlags & 0x10L) != 0L) {
            complaintTextEmpty = StringUtils.isEmpty(complaintText);
        } else {
            complaintTextEmpty = false;
        }
        // Set only for non-normal consultations; whether items content has text decides whether
        // picture data must also be checked for the items title.
        long itemsTitleDirty = dirtyFlags & 0x8L;
        boolean itemsContentNotEmpty;
        if (itemsTitleDirty != 0L) {
            itemsContentNotEmpty = StringUtils.isNotEmpty(itemsContent);
            if (itemsTitleDirty != 0L) {
                if (itemsContentNotEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    // Bit 0x10000 asks for the item pictures check below, since an empty items
                    // content alone must not hide the title.
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            itemsContentNotEmpty = false;
        }
        // Starts true so a non-normal consultation with non-empty items content keeps the items
        // title visible without further checks.
        boolean showItemsTitle = true;
        long visibilityDirty = dirtyFlags & 0x3L;
        int complaintTextVisibility;
        int complaintPicsVisibility;
        int itemsContentVisibility;
        int itemPicsVisibility;
        if (visibilityDirty != 0L) {
            // For a normal consultation every emptiness flag is forced true, so all four content
            // views below become GONE whatever the entity holds.
            if (normalConsult) {
                complaintTextEmpty = true;
            }
            boolean hideItemPics;
            if (normalConsult) {
                hideItemPics = true;
            } else {
                hideItemPics = itemPicsEmpty;
            }
            if (normalConsult) {
                complaintPicsEmpty = true;
            }
            if (normalConsult) {
                itemsContentEmpty = true;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= complaintTextEmpty ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hideItemPics ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= complaintPicsEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= itemsContentEmpty ? 0x8000L : 0x4000L;
            }
            complaintTextVisibility = complaintTextEmpty ? View.GONE : View.VISIBLE;
            complaintPicsVisibility = complaintPicsEmpty ? View.GONE : View.VISIBLE;
            itemsContentVisibility = itemsContentEmpty ? View.GONE : View.VISIBLE;
            // Example: non-normal, complaint text "headache", one complaint picture, empty items
            // content and an empty item picture list give text VISIBLE, complaint pics VISIBLE,
            // items content GONE and item pics GONE.
            itemPicsVisibility = hideItemPics ? View.GONE : View.VISIBLE;
        } else {
            complaintTextVisibility = 0;
            complaintPicsVisibility = 0;
            itemsContentVisibility = 0;
            itemPicsVisibility = 0;
        }
        boolean hasItemPics;
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (consultation != null) {
                complaintVisit = consultation.getComplaintVisit();
            }
            if (complaintVisit != null) {
                itemPicUrls = complaintVisit.getItemPicUrls();
            }
            // A non-null list decides directly; for a null list the earlier itemPicsEmpty value,
            // false in that case, is reused, so a null list counts as having pictures.
            hasItemPics = !(itemPicUrls != null ? itemPicUrls.isEmpty() : itemPicsEmpty);
        } else {
            hasItemPics = false;
        }
        // Non-normal: the title shows when items content has text, otherwise only when item
        // pictures exist; normal consultations skip this and get false.
        if ((dirtyFlags & 0x8L) != 0L) {
            if (!itemsContentNotEmpty) {
                showItemsTitle = hasItemPics;
            }
        } else {
            showItemsTitle = false;
        }
        long itemsTitleVisibilityDirty = dirtyFlags & 0x3L;
        int itemsTitleVisibility;
        if (itemsTitleVisibilityDirty != 0L) {
            // Extra guard so a normal consultation never shows the items title, even if the flags
            // above left it true.
            if (!notNormalConsult) {
                showItemsTitle = false;
            }
            if (itemsTitleVisibilityDirty != 0L) {
                dirtyFlags |= showItemsTitle ? 0x2000L : 0x1000L;
            }
            if (!showItemsTitle) {
                itemsTitleVisibility = View.GONE;
            } else {
                itemsTitleVisibility = View.VISIBLE;
            }
        } else {
            itemsTitleVisibility = 0;
        }
        // These backgrounds do not depend on the consultation, so they are applied only on a full
        // invalidation, not on every setConsultation.
        if ((dirtyFlags & 0x2L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView0, ShapeFactory.getInstance().createSolidDrawable(5, -1));
            ViewBindingAdapter.setBackground(this.tvOutlinedLabel, ShapeFactory.getInstance().createStrokeDrawable(15.0F, 1.0F, 0xFFDEDEDE, 0));
        }
        // All entity-derived values are written in one block; when neither 0x1 nor 0x2 was set,
        // the placeholder values above are never applied.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.firstRecyclerView.setVisibility(complaintPicsVisibility);
            this.secondRecyclerView.setVisibility(itemPicsVisibility);
            TextViewBindingAdapter.setText(this.tvOrderTime, formattedOrderTime);
            TextViewBindingAdapter.setText(this.tvConsultType, consultTypeTitle);
            this.tvComplaintTitle.setVisibility(complaintTitleVisibility);
            TextViewBindingAdapter.setText(this.tvComplaintText, complaintText);
            this.tvComplaintText.setVisibility(complaintTextVisibility);
            TextViewBindingAdapter.setText(this.tvItemsContent, itemsContent);
            this.tvItemsContent.setVisibility(itemsContentVisibility);
            this.tvItemsTitle.setVisibility(itemsTitleVisibility);
            ViewBindingAdapter.setBackground(this.tvStatus, statusBackground);
            TextViewBindingAdapter.setText(this.tvStatus, statusTitle);
            this.tvStatus.setTextColor(statusTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including one set by a setter during the last bind, means a bind is
        // still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the all-ones start value set at
                // construction; 0x2 alone still drives every update path in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setConsultation((ConsultationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ItemConsultationInPatientArchiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (FontTextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags the framework used to locate bound views while mapping, so the views'
        // tags are free for other use.
        this.mboundView0.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvConsultType.setTag(null);
        this.tvComplaintTitle.setTag(null);
        this.tvComplaintText.setTag(null);
        this.tvOutlinedLabel.setTag(null);
        this.tvItemsContent.setTag(null);
        this.tvItemsTitle.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which sets the static backgrounds and fills every view,
        // empty until a consultation is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }
}
