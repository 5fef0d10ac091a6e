/*
 * Binds HomeUnauthorizedViewModel's observable values (answer service, status text, lock flag,
 * doctor status, consult flag and activity state) to a title, subtitle, remark text, a remark
 * layout and three clickable views. Each setter or observed change sets one low bit of
 * mDirtyFlags, and executeBindings copies and clears them, then reads only the sources those bits
 * touch, registering each under its local id so later changes return through onFieldChange. While
 * it evaluates conditions it ORs higher branch bits into its local copy, and later steps test
 * those bits to decide which further sources to read and which visibilities to compute. Views are
 * written last, each guarded by the mask of bits it depends on.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.ActivityDetailBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AnswerServiceBean;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.HomeUnauthorizedViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class FragmentHomeUnauthorizedBindingImpl extends FragmentHomeUnauthorizedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views looked up by id alone; all eight views come from tagged
        // slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentHomeUnauthorizedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentHomeUnauthorizedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids, 0 to 5, one per observed source handled in onFieldChange; the
        // SwipeRefreshLayout comes from slot 0.
        super(bindingComponent, root, 6
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (SwipeRefreshLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (FontTextView) bindings[7]
                , (TextView) bindings[3]
        );
        this.btnGoAuthentication.setTag(null);
        this.btnSerivce.setTag(null);
        this.refreshLayout.setTag(null);
        this.layoutRemark.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvCustomerService.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-rebind bit; every view-writing mask in executeBindings includes
            // it, so the next pass rewrites every view, including the background built only on
            // such a pass.
            mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 57 routes to setEventHandler and id 87 to setViewModel; for any other id nothing is
        // stored and false is returned.
        if (57 == variableId) {
            setEventHandler((SingleClickListener) variable);
        } else if (87 == variableId) {
            setViewModel((HomeUnauthorizedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEventHandler(@Nullable SingleClickListener EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized (this) {
            // 0x40 appears only in the click mask 0x140 and not in the data mask 0x1bf, so a new
            // handler rebinds the clicks without re-reading the view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setViewModel(@Nullable HomeUnauthorizedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every data mask, so a new view model re-reads each source and moves each
            // registration to it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the low bit of its local id, from 0 giving 0x1 up to 5 giving 0x20; the
        // ids come from the registration calls in executeBindings, and a false return requests no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStatusData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeTipData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeTitleData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeCountObservable((ObservableInt) object, fieldId);
            case 4:
                return onChangeRemarkData((MutableLiveData) object, fieldId);
            case 5:
                return onChangeNetData((NetLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0 holds viewModel.answerServiceState, so a whole-value change sets 0x1; other field
     * ids are ignored.
     */
    public final boolean onChangeStatusData(MutableLiveData StatusData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 holds viewModel.statusText; its bit 0x2 is read only by the title block, mask
     * 0x182.
     */
    public final boolean onChangeTipData(MutableLiveData TipData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 holds viewModel.isAuthLocked; 0x4 feeds the button label, subtitle, tip and
     * remark visibilities.
     */
    public final boolean onChangeTitleData(MutableLiveData TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 holds the ObservableInt viewModel.doctorStatus, registered with
     * updateRegistration rather than as LiveData; 0x8 drives btnGoAuthentication's visibility.
     */
    public final boolean onChangeCountObservable(ObservableInt CountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 holds viewModel.canConsult, which is only read on branches where the lock flag is
     * true.
     */
    public final boolean onChangeRemarkData(MutableLiveData RemarkData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 holds viewModel.activityState; 0x20 drives the remark text and its visibility.
     */
    public final boolean onChangeNetData(NetLiveData NetData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // After this copy the local value is extended with branch bits from 0x200 upward that
            // record which side each condition took, and later steps test those bits instead of
            // evaluating the condition again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener eventHandler = mEventHandler;
        HomeUnauthorizedViewModel viewModel = mViewModel;
        AnswerServiceBean answerService;
        boolean hasAnswerService;
        String statusText;
        LiveData isAuthLockedData;
        Boolean isAuthLockedValue;
        boolean authLocked;
        boolean notAuthLocked;
        int doctorStatus;
        boolean doctorStatusUnset;
        NetCodeState activityStateValue;
        ActivityDetailBean activityDetail;
        String remark;
        LiveData activityStateData;
        // 0x1bf is every source bit plus the view model and full-rebind bits, leaving out only the
        // event handler bit 0x40.
        if ((0x1bfL & dirtyFlags) != 0) {
            long answerServiceDirty = dirtyFlags & 0x181L;
            if (answerServiceDirty != 0) {
                LiveData answerServiceData;
                if (viewModel != null) {
                    answerServiceData = viewModel.answerServiceState;
                } else {
                    answerServiceData = null;
                }
                // Registers the LiveData under local id 0 so its later changes return through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, answerServiceData);
                if (answerServiceData != null) {
                    answerService = (AnswerServiceBean) answerServiceData.getValue();
                } else {
                    answerService = null;
                }
                // A present bean sets branch bit 0x100000000, which lets the consult check below
                // run; an absent one sets 0x80000000.
                hasAnswerService = answerService != null;
                if (answerServiceDirty != 0) {
                    if (hasAnswerService) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                answerService = null;
                hasAnswerService = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData statusTextData;
                if (viewModel != null) {
                    statusTextData = viewModel.statusText;
                } else {
                    statusTextData = null;
                }
                updateLiveDataRegistration(1, statusTextData);
                if (statusTextData != null) {
                    statusText = (String) statusTextData.getValue();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            // 0x1b4 gathers every input of the remark visibility: lock flag, canConsult,
            // activityState, view model and full rebind.
            if ((dirtyFlags & 0x1b4L) != 0) {
                if (viewModel != null) {
                    isAuthLockedData = viewModel.isAuthLocked;
                } else {
                    isAuthLockedData = null;
                }
                updateLiveDataRegistration(2, isAuthLockedData);
                if (isAuthLockedData != null) {
                    isAuthLockedValue = (Boolean) isAuthLockedData.getValue();
                } else {
                    isAuthLockedValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing value counts as not
                // locked.
                authLocked = ViewDataBinding.safeUnbox(isAuthLockedValue);
                // 0x1000, set when locked, gates the second canConsult read further down; 0x800
                // marks the unlocked side.
                if ((dirtyFlags & 0x2194L) != 0) {
                    if (authLocked) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                notAuthLocked = !authLocked;
                // 0x800000, set when locked, gates the first canConsult read below; 0x1000000
                // marks the unlocked side.
                if ((dirtyFlags & 0x1b4L) != 0) {
                    if (!authLocked) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                isAuthLockedData = null;
                isAuthLockedValue = null;
                authLocked = false;
                notAuthLocked = false;
            }
            long doctorStatusDirty = dirtyFlags & 0x19cL;
            if (doctorStatusDirty != 0) {
                ObservableInt doctorStatusObservable;
                if (viewModel != null) {
                    doctorStatusObservable = viewModel.doctorStatus;
                } else {
                    doctorStatusObservable = null;
                }
                updateRegistration(3, doctorStatusObservable);
                if (doctorStatusObservable != null) {
                    doctorStatus = doctorStatusObservable.get();
                } else {
                    // A null view model or field gives status 0, which is neither the unset value
                    // -1 nor the hiding value 2.
                    doctorStatus = 0;
                }
                // -1 sets branch bit 0x40000; any other status sets 0x20000, which lets the check
                // for status 2 below run.
                doctorStatusUnset = doctorStatus == -1;
                if (doctorStatusDirty != 0) {
                    if (doctorStatusUnset) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                doctorStatus = 0;
                doctorStatusUnset = false;
            }
            // Each link of the activityState, data, remark chain falls back to null, so any
            // missing link gives null remark text.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    activityStateData = viewModel.activityState;
                } else {
                    activityStateData = null;
                }
                updateLiveDataRegistration(5, activityStateData);
                if (activityStateData != null) {
                    activityStateValue = (NetCodeState) activityStateData.getValue();
                } else {
                    activityStateValue = null;
                }
                if (activityStateValue != null) {
                    activityDetail = (ActivityDetailBean) activityStateValue.getData();
                } else {
                    activityDetail = null;
                }
                if (activityDetail != null) {
                    remark = activityDetail.getRemark();
                } else {
                    remark = null;
                }
            } else {
                remark = null;
                activityStateValue = null;
                activityDetail = null;
                activityStateData = null;
            }
        } else {
            answerService = null;
            hasAnswerService = false;
            remark = null;
            isAuthLockedData = null;
            statusText = null;
            activityStateValue = null;
            activityDetail = null;
            doctorStatus = 0;
            doctorStatusUnset = false;
            isAuthLockedValue = null;
            authLocked = false;
            notAuthLocked = false;
            activityStateData = null;
        }
        boolean cannotConsult;
        // Runs only when a bean is present; a null getConsult unboxes to false, so cannotConsult
        // is then true. Consult false gives true, consult true gives false.
        if ((dirtyFlags & 0x100000000L) != 0) {
            cannotConsult = !ViewDataBinding.safeUnbox(answerService != null ? answerService.getConsult() : null);
        } else {
            cannotConsult = false;
        }
        boolean doctorStatusHidden;
        // Status 2 counts as hidden only when the status was not -1, that is with bit 0x20000 set.
        if ((dirtyFlags & 0x20000L) != 0 && doctorStatus == 2) {
            doctorStatusHidden = true;
        } else {
            doctorStatusHidden = false;
        }
        int subtitleVisibility = 4;
        LiveData canConsultData;
        Boolean canConsultValue;
        boolean needSettings;
        // canConsult is read only when locked; needSettings is its negation, so a null value gives
        // true.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                canConsultData = viewModel.canConsult;
            } else {
                canConsultData = null;
            }
            updateLiveDataRegistration(4, canConsultData);
            if (canConsultData != null) {
                canConsultValue = (Boolean) canConsultData.getValue();
            } else {
                canConsultValue = null;
            }
            needSettings = !ViewDataBinding.safeUnbox(canConsultValue);
        } else {
            canConsultData = null;
            canConsultValue = null;
            needSettings = false;
        }
        // doctorStatusHidden ends true for status -1 or 2: status 1 gives false and sets 0x2000,
        // status 2 gives true and sets 0x4000.
        long doctorStatusDirty = dirtyFlags & 0x19cL;
        if (doctorStatusDirty != 0) {
            if (doctorStatusUnset) {
                doctorStatusHidden = true;
            }
            if (doctorStatusDirty != 0) {
                if (doctorStatusHidden) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            doctorStatusHidden = false;
        }
        // hideRemarkByAuth is true when unlocked and otherwise equals !canConsult; locked with
        // canConsult true gives false and sets 0x20000000, which lets the activity detail be read
        // below.
        long remarkDirty = dirtyFlags & 0x1b4L;
        boolean hideRemarkByAuth;
        if (remarkDirty != 0) {
            if (notAuthLocked) {
                hideRemarkByAuth = true;
            } else {
                hideRemarkByAuth = needSettings;
            }
            if (remarkDirty != 0) {
                if (hideRemarkByAuth) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            hideRemarkByAuth = false;
        }
        // cannotConsult survives only when a bean is present; when true it sets 0x4000000, which
        // gates the permission check.
        long answerServiceDirty = dirtyFlags & 0x181L;
        if (answerServiceDirty != 0) {
            if (!hasAnswerService) {
                cannotConsult = false;
            }
            if (answerServiceDirty != 0) {
                dirtyFlags |= cannotConsult ? 0x4000000L : 0x2000000L;
            }
        } else {
            cannotConsult = false;
        }
        boolean noPermission;
        if ((dirtyFlags & 0x4000000L) != 0) {
            // A null getPermission unboxes to false, so noPermission is then true.
            noPermission = !ViewDataBinding.safeUnbox(answerService != null ? answerService.getPermission() : null);
        } else {
            noPermission = false;
        }
        boolean noActivityDetail;
        // 0x2000, status not hidden, re-reads the lock flag, and 0x20000000, remark not hidden by
        // the lock, reads the activity detail; each re-registers the same local id so one listener
        // stays per source.
        if ((dirtyFlags & 0x20002000L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    isAuthLockedData = viewModel.isAuthLocked;
                }
                updateLiveDataRegistration(2, isAuthLockedData);
                // Falls back to the Boolean already read when the LiveData reference is null.
                authLocked = ViewDataBinding.safeUnbox(isAuthLockedData != null ? (Boolean) isAuthLockedData.getValue() : isAuthLockedValue);
                if ((dirtyFlags & 0x2194L) != 0) {
                    if (authLocked) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            long activityDirty = dirtyFlags & 0x20000000L;
            if (activityDirty != 0) {
                if (viewModel != null) {
                    activityStateData = viewModel.activityState;
                }
                updateLiveDataRegistration(5, activityStateData);
                if (activityStateData != null) {
                    activityStateValue = (NetCodeState) activityStateData.getValue();
                }
                if (activityStateValue != null) {
                    activityDetail = (ActivityDetailBean) activityStateValue.getData();
                }
                // A missing detail sets 0x10000 and later forces the remark hidden; a present one
                // sets 0x8000 so its show-remark status is checked.
                noActivityDetail = activityDetail == null;
                if (activityDirty != 0) {
                    dirtyFlags |= noActivityDetail ? 0x10000L : 0x8000L;
                }
            } else {
                noActivityDetail = false;
            }
        } else {
            noActivityDetail = false;
        }
        // layoutRemark is VISIBLE (0) only when a bean is present, consult is false or null and
        // permission is false or null; consult false with permission true gives GONE (8), and no
        // bean gives GONE.
        long consultLayoutDirty = dirtyFlags & 0x181L;
        int consultLayoutVisibility;
        if (consultLayoutDirty != 0) {
            if (!cannotConsult) {
                noPermission = false;
            }
            if (consultLayoutDirty != 0) {
                dirtyFlags |= noPermission ? 0x100000L : 0x80000L;
            }
            if (!noPermission) {
                consultLayoutVisibility = 8;
            } else {
                consultLayoutVisibility = 0;
            }
        } else {
            consultLayoutVisibility = 0;
        }
        boolean remarkStatusZero;
        if ((0x8000L & dirtyFlags) != 0) {
            String showRemarkStatus;
            if (activityDetail != null) {
                showRemarkStatus = activityDetail.getShowRemarkStatus();
            } else {
                showRemarkStatus = null;
            }
            if (showRemarkStatus != null) {
                // Only the exact string "0" marks the remark for hiding; null or any other value
                // does not.
                remarkStatusZero = showRemarkStatus.equals("0");
            } else {
                remarkStatusZero = false;
            }
        } else {
            remarkStatusZero = false;
        }
        boolean hideRemark;
        // When locked, canConsult is read again and needSettings becomes its negation; hideRemark
        // starts as true on both branches.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                canConsultData = viewModel.canConsult;
            }
            updateLiveDataRegistration(4, canConsultData);
            boolean canConsult = ViewDataBinding.safeUnbox(canConsultData != null ? (Boolean) canConsultData.getValue() : canConsultValue);
            hideRemark = true;
            needSettings = !canConsult;
        } else {
            hideRemark = true;
        }
        String statusButtonText;
        // needSettings is kept only when locked, so the settings case needs a locked state with
        // canConsult not true.
        if ((dirtyFlags & 0x2194L) != 0) {
            if (!authLocked) {
                needSettings = false;
            }
            if ((dirtyFlags & 0x194L) != 0) {
                dirtyFlags |= needSettings ? 0x10400000L : 0x8200000L;
            }
            if ((dirtyFlags & 0x194L) != 0) {
                // Picks between two fixed labels, the first when needSettings is true and the
                // second otherwise; the subtitle becomes VISIBLE (0) only with the second and
                // otherwise keeps INVISIBLE (4).
                statusButtonText = needSettings ? "\u53bb\u8bbe\u7f6e" : "\u8054\u7cfb\u5ba2\u670d";
                if (!needSettings) {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
                statusButtonText = null;
            }
        } else {
            subtitleVisibility = 0;
            statusButtonText = null;
            needSettings = false;
        }
        // A missing detail forces remarkStatusZero true; without bit 0x20000000 it is reset to
        // false.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (noActivityDetail) {
                remarkStatusZero = true;
            }
        } else {
            remarkStatusZero = false;
        }
        // btnGoAuthentication is GONE (8) when needSettings is true or the status is hidden:
        // unlocked with status 1 gives VISIBLE, status -1 or 2 gives GONE, locked with canConsult
        // false gives GONE.
        long consultTipDirty = dirtyFlags & 0x19cL;
        int consultTipVisibility;
        if (consultTipDirty != 0) {
            if (doctorStatusHidden) {
                needSettings = true;
            }
            if (consultTipDirty != 0) {
                dirtyFlags |= needSettings ? 0x400L : 0x200L;
            }
            if (needSettings) {
                consultTipVisibility = 8;
            } else {
                consultTipVisibility = 0;
            }
        } else {
            consultTipVisibility = 0;
        }
        // When hideRemarkByAuth is false, hideRemark takes remarkStatusZero: locked, canConsult
        // true and a detail with show-remark status "1" gives VISIBLE; status "0", no detail, or
        // unlocked gives GONE.
        long remarkVisibilityDirty = dirtyFlags & 0x1b4L;
        int remarkVisibility;
        if (remarkVisibilityDirty != 0) {
            if (!hideRemarkByAuth) {
                hideRemark = remarkStatusZero;
            }
            if (remarkVisibilityDirty != 0) {
                dirtyFlags |= hideRemark ? 0x400000000L : 0x200000000L;
            }
            remarkVisibility = hideRemark ? 8 : 0;
        } else {
            remarkVisibility = 0;
        }
        // 0x140 means a new event handler or a full rebind; the same handler goes to all three
        // clickable views through ViewBindings.bindThrottledClick.
        if ((0x140L & dirtyFlags) != 0) {
            ViewBindings.bindThrottledClick(this.btnGoAuthentication, eventHandler);
            ViewBindings.bindThrottledClick(this.btnSerivce, eventHandler);
            ViewBindings.bindThrottledClick(this.tvCustomerService, eventHandler);
        }
        if ((dirtyFlags & 0x19cL) != 0) {
            this.btnGoAuthentication.setVisibility(consultTipVisibility);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            TextViewBindingAdapter.setText(this.btnSerivce, statusButtonText);
            this.tvSubtitle.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.layoutRemark.setVisibility(consultLayoutVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, statusText);
        }
        // The background depends on no variable, so it is built only on a full rebind.
        if ((0x100L & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.tvCustomerService, ShapeFactory.getInstance().createRoundRect(24, -10248464));
        }
        // The remark text follows activityState, the view model or a full rebind.
        if ((0x1a0L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvRemark, remark);
        }
        // Visibility uses the wider mask 0x1b4 because it also depends on the lock flag and
        // canConsult.
        if ((dirtyFlags & 0x1b4L) != 0) {
            this.tvRemark.setVisibility(remarkVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answerServiceState
        flag 1 (0x2L): viewModel.statusText
        flag 2 (0x4L): viewModel.isAuthLocked
        flag 3 (0x8L): viewModel.doctorStatus
        flag 4 (0x10L): viewModel.canConsult
        flag 5 (0x20L): viewModel.activityState
        flag 6 (0x40L): eventHandler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
