/*
 * Binds the case consultation chat screen to its view model: panel visibility, the input text kept
 * in sync both ways, the consultation title, status and member title, the countdown text, the
 * message list adapter and one shared click callback. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and re-reads only
 * the view model values whose own bit, the view model bit 0x100 or the full bit 0x200 is set. It
 * then re-registers observers in slots 0 to 5, writes the views under the same masks and ends by
 * running the included member info binding. Text typed into the input flows back through
 * inputChangeListener.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.adapter.ImMessageAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.CaseConsultationMessageViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.netease.nim.uikit.business.session.audio.AudioRecordLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;
import util.StringUtils;

public class ActivityCaseConsultationMessageBindingImpl extends ActivityCaseConsultationMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes layout_member_info, whose binding is placed in slot 16 of
        // the 20 bindings.
        sIncludes = new ViewDataBinding
                        .IncludedLayouts(20);
        sIncludes.setIncludes
                        (0,
                                new String[]{"layout_member_info"},
                                new int[]{16},
                                new int[]{R.layout.layout_member_info});
        // Views without binding expressions get slots 17 to 19. R.id.llInput maps to slot 18,
        // which the constructor stores as llInput2, while the llInput field comes from slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_activity_list_view_container, 17);
        sViewsWithIds.put(R.id.llInput, 18);
        sViewsWithIds.put(R.id.record_root_view, 19);
    }

    /**
     * Title and status text views known only by slot (2 and 5). They are written when the
     * consultation bit is set.
     */
    public final TextView mboundView2;
    public final TextView mboundView5;
    //输入框内容变化时写回数据模型
    public InverseBindingListener inputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ivLayoutInputEditText);
            CaseConsultationMessageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> sInput = viewModel.getTimeLiveData();
                if (sInput != null) {
                    sInput.setValue(textString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 member info, 0x2 hasMore (record panel), 0x4 input text (timeLiveData), 0x8 consultation, 0x10
     * loadingEnabled (action panel), 0x20 countDownText, 0x40 callback, 0x80 adapter, 0x100 view model, 0x200
     * full invalidation. Higher bits are set only during executeBindings and are never read.
     */
    public long mDirtyFlags = -1L;

    public ActivityCaseConsultationMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ActivityCaseConsultationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches observer slots 0 to 5 in onFieldChange. The input
        // images are not in slot order: ImageOne is slot 9, ImageThree is 12, ImageTwo is 1 and
        // ImageFour is 4.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[15], (AppCompatEditText) bindings[10], (ImageView) bindings[9], (ImageView) bindings[12], (ImageView) bindings[1], (ImageView) bindings[4], (LayoutMemberInfoBinding) bindings[16], (LinearLayout) bindings[8], (LinearLayout) bindings[18], (LinearLayout) bindings[0], (FrameLayout) bindings[17], (AudioRecordLayout) bindings[19], (RecyclerView) bindings[7], (FontTextView) bindings[3], (TextView) bindings[11], (TextView) bindings[14], (FontTextView) bindings[6]);
        this.clTopContent.setTag(null);
        this.llInput.setTag(null);
        this.ivLayoutInputEditText.setTag(null);
        this.ivLayoutInputImageOne.setTag(null);
        this.ivLayoutInputImageTwo.setTag(null);
        this.ivLayoutInputImageThree.setTag(null);
        this.ivLayoutInputImageFour.setTag(null);
        // Registers the included member info binding as a child, so its changes reach
        // onFieldChange as slot 0.
        setContainedBinding(this.mLayoutInfo);
        this.llDetailRoot.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.llMsgRoot.setTag(null);
        this.messageActivityListView.setTag(null);
        this.tvDoctorDetail.setTag(null);
        this.tvMsgUploadPicOne.setTag(null);
        this.tvMsgUploadPicTwo.setTag(null);
        this.tvTimeLeft.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x200, overriding the -1 start value, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is part of every mask in executeBindings, so replacing the flags is enough. The
        // nested binding keeps its own flags, so it is invalidated separately.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        mLayoutInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because this binding runs it at the end
        // of executeBindings.
        if (mLayoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 57, 54 and 87 match the ids each setter passes to notifyPropertyChanged. Any other
        // id returns false.
        if (57 == variableId) {
            setCallback((SingleClickListener) variable);
        } else if (54 == variableId) {
            setAdapter((ImMessageAdapter) variable);
        } else if (87 == variableId) {
            setViewModel((CaseConsultationMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(SingleClickListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // 0x40 reaches only the 0x240 mask, so a new callback rebinds the clicks without
            // re-reading view model state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setAdapter(ImMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x80 reaches only the 0x280 mask, which sets the list adapter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setViewModel(CaseConsultationMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in every view model mask, so a new view model causes all five of its
            // observed values to be re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that LiveData in the included layout is observed with the same
        // lifecycle.
        mLayoutInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order is 0 member info binding, 1 hasMore, 2 timeLiveData, 3 consultation LiveData,
        // 4 loadingEnabled and 5 countDownText. Each handler below sets its bit only for property
        // id 0.
        switch (localFieldId) {
            case 0:
                return onChangeMemberInfo((LayoutMemberInfoBinding) object, fieldId);
            case 1:
                return onChangeViewModelInputVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelInput((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelConsultation((NetLiveData) object, fieldId);
            case 4:
                return onChangeViewModelTopContentVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelTextField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMemberInfo(LayoutMemberInfoBinding MemberInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 is in no mask of executeBindings. The included views are refreshed by
            // executeBindingsOn instead.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeViewModelTopContentVisible(ObservableBoolean ViewModelTopContentVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    public final boolean onChangeViewModelInputVisible(ObservableBoolean ViewModelInputVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onChangeViewModelConsultation(NetLiveData ViewModelConsultation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onChangeViewModelTextField(ObservableField<String> ViewModelTextField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    public final boolean onChangeViewModelInput(MutableLiveData<String> ViewModelInput, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear the flags under the lock, so bits set while views are being
            // updated start another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener callback = mCallback;
        ImMessageAdapter adapter = mAdapter;
        CaseConsultationMessageViewModel viewModel = mViewModel;
        int inputVisibility;
        String inputText;
        int questionVisibility;
        int consultingVisibility;
        String memberTitle;
        String timeLeftText;
        String title;
        String consultingStatus;
        //输入为空时隐藏
        int textInputVisibility;
        //输入为空时显示
        int emptyInputVisibility;
        int topContentVisibility;
        // 0x33e covers every view model bit plus 0x100 and 0x200. Changes to only the callback or
        // the adapter skip all reads and keep the defaults below.
        if ((dirtyFlags & 0x33eL) != 0) {
            topContentVisibility = View.GONE;
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean inputVisible;
                if (viewModel != null) {
                    // Slot 1 follows hasMore, and its value makes llInput VISIBLE or GONE. A null
                    // view model hides it.
                    inputVisible = viewModel.getHasMore();
                } else {
                    inputVisible = null;
                }
                updateRegistration(1, inputVisible);
                boolean showInput;
                if (inputVisible != null) {
                    showInput = inputVisible.get();
                } else {
                    showInput = false;
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (showInput) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                if (!showInput) {
                    inputVisibility = View.GONE;
                } else {
                    inputVisibility = View.VISIBLE;
                }
            } else {
                inputVisibility = 0;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData inputLiveData;
                if (viewModel != null) {
                    inputLiveData = viewModel.getTimeLiveData();
                } else {
                    inputLiveData = null;
                }
                // Slot 2 observes timeLiveData, so text written back by inputChangeListener sets
                // 0x4 and is read again here.
                updateLiveDataRegistration(2, inputLiveData);
                if (inputLiveData != null) {
                    inputText = (String) inputLiveData.getValue();
                } else {
                    inputText = null;
                }

                // Empty input shows ivLayoutInputImageThree and hides tvMsgUploadPicOne, and any
                // text reverses the two. Example: typing one character turns ImageThree GONE and
                // tvMsgUploadPicOne VISIBLE.
                boolean inputEmpty = StringUtils.isEmpty(inputText);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (inputEmpty) {
                        dirtyFlags |= 0xa000L;
                    } else {
                        dirtyFlags |= 0x5000L;
                    }
                }

                if (inputEmpty) {
                    textInputVisibility = View.GONE;
                } else {
                    textInputVisibility = View.VISIBLE;
                }
                if (!inputEmpty) {
                    emptyInputVisibility = View.GONE;
                } else {
                    emptyInputVisibility = View.VISIBLE;
                }
            } else {
                textInputVisibility = 0;
                inputText = null;
                emptyInputVisibility = 0;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData consultationLiveData;
                if (viewModel != null) {
                    consultationLiveData = viewModel.getConsultationLiveData();
                } else {
                    consultationLiveData = null;
                }
                // Slot 3 observes the consultation LiveData, and its state's data is cast to
                // CaseConsultationEntity. A null at any step gives null texts with question and
                // consulting both false.
                updateLiveDataRegistration(3, consultationLiveData);
                NetCodeState consultationState;
                if (consultationLiveData != null) {
                    consultationState = (NetCodeState) consultationLiveData.getValue();
                } else {
                    consultationState = null;
                }
                CaseConsultationEntity consultation;
                if (consultationState != null) {
                    consultation = (CaseConsultationEntity) consultationState.getData();
                } else {
                    consultation = null;
                }
                boolean question;
                boolean consulting;
                if (consultation != null) {
                    title = consultation.title();
                    question = consultation.isQuestion();
                    memberTitle = consultation.memberTitle();
                    consulting = consultation.isConsulting();
                    consultingStatus = consultation.consultingStatus();
                } else {
                    consultingStatus = null;
                    title = null;
                    question = false;
                    memberTitle = null;
                    consulting = false;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (question) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (consulting) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // A question hides ivLayoutInputImageOne, otherwise it is shown. Consulting shows
                // the member info root and llDetailRoot. With no entity, ImageOne is VISIBLE and
                // the other two are GONE.
                if (question) {
                    questionVisibility = View.GONE;
                } else {
                    questionVisibility = View.VISIBLE;
                }
                if (consulting) {
                    consultingVisibility = View.VISIBLE;
                } else {
                    consultingVisibility = View.GONE;
                }
            } else {
                consultingStatus = null;
                title = null;
                questionVisibility = 0;
                consultingVisibility = 0;
                memberTitle = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean topContentVisible;
                if (viewModel != null) {
                    topContentVisible = viewModel.getLoadingEnabled();
                } else {
                    topContentVisible = null;
                }
                // Slot 4 follows loadingEnabled. clTopContent keeps the GONE set above unless this
                // value is true.
                updateRegistration(4, topContentVisible);
                boolean showTopContent;
                if (topContentVisible != null) {
                    showTopContent = topContentVisible.get();
                } else {
                    showTopContent = false;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (showTopContent) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                if (showTopContent) {
                    topContentVisibility = View.VISIBLE;
                }
            } else {
                topContentVisibility = 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField countDownField;
                if (viewModel != null) {
                    countDownField = viewModel.getCountDownText();
                } else {
                    countDownField = null;
                }
                // Slot 5 observes the countdown field. A null field or view model writes null to
                // tvTimeLeft.
                updateRegistration(5, countDownField);
                if (countDownField != null) {
                    timeLeftText = (String) countDownField.get();
                } else {
                    timeLeftText = null;
                }
            } else {
                timeLeftText = null;
            }
        } else {
            memberTitle = null;
            title = null;
            inputVisibility = 0;
            emptyInputVisibility = 0;
            inputText = null;
            topContentVisibility = 0;
            textInputVisibility = 0;
            questionVisibility = 0;
            consultingVisibility = 0;
            consultingStatus = null;
            timeLeftText = null;
        }

        if ((dirtyFlags & 0x310L) != 0) {
            this.clTopContent.setVisibility(topContentVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.llInput.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The view model to EditText half of the two-way input binding. The other half,
            // inputChangeListener, is attached below only on full invalidation.
            TextViewBindingAdapter.setText(this.ivLayoutInputEditText, inputText);
            this.ivLayoutInputImageThree.setVisibility(emptyInputVisibility);
            this.tvMsgUploadPicOne.setVisibility(textInputVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The text watcher and the two background drawables are set only on a full pass, not
            // on each data change.
            TextViewBindingAdapter.setTextWatcher(this.ivLayoutInputEditText, null, null, null, inputChangeListener);
            ViewBindingAdapter.setBackground(this.mboundView2, ShapeFactory.getInstance().createDrawable(2.0F, 1.0F, -10248464, -1051137));
            ViewBindingAdapter.setBackground(this.tvMsgUploadPicOne, ShapeFactory.getInstance().createRoundDrawable(4, -10248464));
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The same callback object is given to all six views, and a null callback is passed on
            // unchanged.
            ViewBindings.bindThrottledClick(this.ivLayoutInputImageOne, callback);
            ViewBindings.bindThrottledClick(this.ivLayoutInputImageThree, callback);
            ViewBindings.bindThrottledClick(this.ivLayoutInputImageTwo, callback);
            ViewBindings.bindThrottledClick(this.ivLayoutInputImageFour, callback);
            ViewBindings.bindThrottledClick(this.tvMsgUploadPicOne, callback);
            ViewBindings.bindThrottledClick(this.tvMsgUploadPicTwo, callback);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.ivLayoutInputImageOne.setVisibility(questionVisibility);
            // The member info root and llDetailRoot share consultingVisibility, so they are shown
            // and hidden together.
            this.mLayoutInfo.getRoot().setVisibility(consultingVisibility);
            this.llDetailRoot.setVisibility(consultingVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView5, consultingStatus);
            TextViewBindingAdapter.setText(this.tvDoctorDetail, memberTitle);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // A null adapter from before setAdapter is passed to the list unchanged.
            this.messageActivityListView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimeLeft, timeLeftText);
        }
        // Runs on every pass, whatever bits were set, so the included layout's own pending changes
        // are applied with this binding.
        executeBindingsOn(mLayoutInfo);
    }
}
