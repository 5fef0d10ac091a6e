/*
 * Binds the identity-certification item layout to a CertificationViewModel and a shared
 * SingleClickListener. Setters and observable-field callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and refreshes just the
 * views whose inputs changed. Each of the four certificate images (qualification, qualification
 * second, practice, practice second) is loaded from its path with a shared placeholder, and its
 * clear button is hidden while that path is null or empty. The four clear buttons call back
 * through onItemClick, which forwards to the matching clear method on whatever view model is
 * current.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import cn.com.galrelio.onlinehospital.R;
import app.drawable.ShapeFactory;

/**
 * Implements ClickHandler so the four ClickCallback objects made in the constructor can route
 * clear-button clicks back to onItemClick with their numeric source id.
 */
public class ItemIdentityInfoLayoutBindingImpl extends ItemIdentityInfoLayoutBinding implements cn.com.galrelio.onlinehospital.generated.callback.ClickCallback.ClickHandler {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding tag to slots 16..31 of the 32-slot array from
     * mapBindings. These slot numbers must match the indices cast in the second constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 16);
        sViewsWithIds.put(R.id.guideline5, 17);
        sViewsWithIds.put(R.id.textView39, 18);
        sViewsWithIds.put(R.id.tv1, 19);
        sViewsWithIds.put(R.id.imageView99, 20);
        sViewsWithIds.put(R.id.tv2, 21);
        sViewsWithIds.put(R.id.tvCertificate, 22);
        sViewsWithIds.put(R.id.textView47, 23);
        sViewsWithIds.put(R.id.guideline7, 24);
        sViewsWithIds.put(R.id.guideline6, 25);
        sViewsWithIds.put(R.id.textView43, 26);
        sViewsWithIds.put(R.id.tv4, 27);
        sViewsWithIds.put(R.id.imageView98, 28);
        sViewsWithIds.put(R.id.tv3, 29);
        sViewsWithIds.put(R.id.tvPhysician, 30);
        sViewsWithIds.put(R.id.textView48, 31);
    }
    /**
     * Root view, cast from slot 0 of the mapped array.
     */
    public final android.widget.LinearLayout rootLayout;
    /**
     * Each callback is created once in the constructor and is attached to its clear button only on
     * a full invalidate (bit 0x80).
     */
    public final SingleClickListener practiceClearCallback;
    public final SingleClickListener qualificationClearCallback;
    public final SingleClickListener practiceSecondClearCallback;
    public final SingleClickListener qualificationSecondClearCallback;
    /**
     * Bit layout: 0x1 submitButtonText, 0x2 practiceCertificateImgSecond, 0x4 qualificationImg,
     * 0x8 qualificationImgSecond, 0x10 practiceCertificateImg (local field ids 0..4, bit 1<<id),
     * 0x20 clickListener, 0x40 viewModel, 0x80 full invalidate. It starts as all ones and the
     * constructor's invalidateAll narrows it to 0x80, so a pass is pending from creation. Every
     * write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ItemIdentityInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 32 is the total slot count: the root at 0, tagged views at 1..15, and the untagged ids
        // at 16..31 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public ItemIdentityInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observed local fields (ids 0..4) used by updateRegistration and
        // onFieldChange. The views follow the base constructor's parameter order, which is not
        // slot order (15, 16, 17, 25, 24, ...), so each cast index must name the view that
        // parameter expects.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[25]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[18]
                , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[30]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[10]
        );
        // These tagged views were located by mapBindings through their tags. The tags are reset to
        // null now that the views are held in fields.
        this.submitButton.setTag(null);
        this.qualificationClearButton.setTag(null);
        this.qualificationSecondClearButton.setTag(null);
        this.practiceClearButton.setTag(null);
        this.practiceSecondClearButton.setTag(null);
        this.qualificationImage.setTag(null);
        this.qualificationSecondImage.setTag(null);
        this.practiceImage.setTag(null);
        this.practiceSecondImage.setTag(null);
        this.qualificationUploadButton.setTag(null);
        this.qualificationSecondUploadButton.setTag(null);
        this.practiceUploadButton.setTag(null);
        this.practiceSecondUploadButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qualificationTag.setTag(null);
        this.practiceTag.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The number given to each ClickCallback is the sourceId that onItemClick
        // switches on: 1 qualification, 2 qualification second, 3 practice, 4 practice second.
        // Renumbering only one side sends a clear click to the wrong image.
        practiceClearCallback = new cn.com.galrelio.onlinehospital.generated.callback.ClickCallback(this, 3);
        qualificationClearCallback = new cn.com.galrelio.onlinehospital.generated.callback.ClickCallback(this, 1);
        practiceSecondClearCallback = new cn.com.galrelio.onlinehospital.generated.callback.ClickCallback(this, 4);
        qualificationSecondClearCallback = new cn.com.galrelio.onlinehospital.generated.callback.ClickCallback(this, 2);
        // Sets only bit 0x80. The first executeBindings therefore runs every block, including the
        // clear callbacks and tag backgrounds that no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. 0x80 alone is part of every mask that executeBindings tests
        // against stored flags, so any pending partial bits add nothing.
        synchronized (this) {
            mDirtyFlags = 0x80L;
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

    // 57 is the binding id of the click listener, 87 the one of the view model
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setClickListener((SingleClickListener) variable);
        } else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(SingleClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setViewModel(cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubmitButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPracticeCertificateImgSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelQualificationImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelQualificationImgSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelPracticeCertificateImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSubmitButtonText(androidx.databinding.ObservableField<java.lang.String> ObservedField, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableField.set reports. Only then is 0x1 set
        // and true returned, and the true result lets the library schedule a rebind. For example,
        // viewModel.submitButtonText.set(...) leads to onFieldChange(0, field, 0), then 0x1, and
        // the next pass runs only the blocks masked by 0xc1, 0xdf and the text write.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPracticeCertificateImg(androidx.databinding.ObservableField<java.lang.String> ObservedField, int fieldId) {
        // Trace: practiceCertificateImg.set(path) arrives as local id 4 and sets 0x10. The next
        // pass runs only masks containing it (0xd0, 0xde, 0xdf), so only the practice clear button
        // and practice image refresh.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPracticeCertificateImgSecond(androidx.databinding.ObservableField<java.lang.String> ObservedField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 maps to bit 0x4, which selects the 0xc4 blocks: the qualification clear button
     * and image.
     */
    public final boolean onChangeViewModelQualificationImg(androidx.databinding.ObservableField<java.lang.String> ObservedField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQualificationImgSecond(androidx.databinding.ObservableField<java.lang.String> ObservedField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock before any view work. A change arriving
        // mid-pass then sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of both variables keep this pass on one listener and one model even if a
        // setter runs meanwhile.
        SingleClickListener clickListener = this.clickListener;
        cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel viewModel = this.viewModel;
        // Every local starts at its default and is filled only in the branch its bits select. Each
        // is read later only under those same bits.
        int imgPlaceholderId = 0;
        java.lang.String submitButtonText = null;
        java.lang.String practiceCertificateImgSecond = null;
        java.lang.String qualificationImg = null;
        java.lang.String qualificationImgSecond = null;
        java.lang.String practiceCertificateImg = null;
        boolean practiceCertificateImgSecondNull = false;
        boolean qualificationImgNull = false;
        boolean qualificationImgSecondNull = false;
        boolean practiceCertificateImgNull = false;

        // 0xde covers the four image bits plus 0x40 and 0x80, which are exactly the cases that
        // reload an image and so need the placeholder. Button-text bit 0x1 is left out.
        if ((dirtyFlags & 0xdeL) != 0) {
                // read R.mipmap.ph_certificate_update
                imgPlaceholderId = R.mipmap.ph_certificate_update;
        }
        // 0xdf is the union of the five field masks below. With a null model every field lookup
        // yields null, updateRegistration then drops any earlier observer for that id, and every
        // string stays null.
        if ((dirtyFlags & 0xdfL) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> submitButtonTextField = null;
                        if (viewModel != null) {
                            submitButtonTextField = viewModel.submitButtonText;
                        }
                        // Registering under id 0 makes later set() calls on this field arrive as
                        // onFieldChange(0, ...). With a different model, the observer moves to the
                        // new model's field.
                        updateRegistration(0, submitButtonTextField);
                        if (submitButtonTextField != null) {
                            // read viewModel.submitButtonText.get()
                            submitButtonText = submitButtonTextField.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> practiceCertificateImgSecondField = null;
                        if (viewModel != null) {
                            practiceCertificateImgSecondField = viewModel.practiceCertificateImgSecond;
                        }
                        updateRegistration(1, practiceCertificateImgSecondField);
                        if (practiceCertificateImgSecondField != null) {
                            // read viewModel.practiceCertificateImgSecond.get()
                            practiceCertificateImgSecond = practiceCertificateImgSecondField.get();
                        }
                        // The null test picks a local branch bit: 0x1000 when non-null, 0x2000
                        // when null. Only 0x1000 is consulted later, to permit the isEmpty call,
                        // and none of these bits is written back to mDirtyFlags.
                        practiceCertificateImgSecondNull = practiceCertificateImgSecond == null;
                        if((dirtyFlags & 0xc2L) != 0) {
                            if(practiceCertificateImgSecondNull) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> qualificationImgField = null;
                        if (viewModel != null) {
                            qualificationImgField = viewModel.qualificationImg;
                        }
                        updateRegistration(2, qualificationImgField);
                        if (qualificationImgField != null) {
                            // read viewModel.qualificationImg.get()
                            qualificationImg = qualificationImgField.get();
                        }
                        qualificationImgNull = qualificationImg == null;
                        if((dirtyFlags & 0xc4L) != 0) {
                            if(qualificationImgNull) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> qualificationImgSecondField = null;
                        if (viewModel != null) {
                            qualificationImgSecondField = viewModel.qualificationImgSecond;
                        }
                        updateRegistration(3, qualificationImgSecondField);
                        if (qualificationImgSecondField != null) {
                            // read viewModel.qualificationImgSecond.get()
                            qualificationImgSecond = qualificationImgSecondField.get();
                        }
                        qualificationImgSecondNull = qualificationImgSecond == null;
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(qualificationImgSecondNull) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> practiceCertificateImgField = null;
                        if (viewModel != null) {
                            practiceCertificateImgField = viewModel.practiceCertificateImg;
                        }
                        updateRegistration(4, practiceCertificateImgField);
                        if (practiceCertificateImgField != null) {
                            // read viewModel.practiceCertificateImg.get()
                            practiceCertificateImg = practiceCertificateImgField.get();
                        }
                        practiceCertificateImgNull = practiceCertificateImg == null;
                        if((dirtyFlags & 0xd0L) != 0) {
                            if(practiceCertificateImgNull) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }
        }
        boolean qualificationImgSecondEmpty = false;
        // isEmpty runs only when the non-null branch bit was set above, so a null path never
        // reaches it. The null case is folded in by the visibility block below.
        if ((dirtyFlags & 0x400L) != 0 && qualificationImgSecond != null) {
                    qualificationImgSecondEmpty = qualificationImgSecond.isEmpty();
        }
        boolean practiceCertificateImgSecondEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0 && practiceCertificateImgSecond != null) {
                    practiceCertificateImgSecondEmpty = practiceCertificateImgSecond.isEmpty();
        }
        boolean qualificationImgEmpty = false;
        if ((dirtyFlags & 0x10000L) != 0 && qualificationImg != null) {
                    qualificationImgEmpty = qualificationImg.isEmpty();
        }
        boolean practiceCertificateImgEmpty = false;
        if ((dirtyFlags & 0x4000L) != 0 && practiceCertificateImg != null) {
                    practiceCertificateImgEmpty = practiceCertificateImg.isEmpty();
        }
        // Worked cases, the same for all four clear buttons. A path like "a.jpg" is non-null and
        // non-empty, giving VISIBLE. An empty path sets the non-null bit and isEmpty is true,
        // giving GONE. A null path skips isEmpty and is forced to empty below, giving GONE.
        int qualificationSecondClearVisibility = 0;
        if ((dirtyFlags & 0xc8L) != 0) {
                // A null path counts as empty, so within this block a missing image hides its
                // clear button.
                if (qualificationImgSecondNull) {
                    qualificationImgSecondEmpty = true;
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if((qualificationImgSecondEmpty)) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.qualificationImgSecond empty ? View.GONE : View.VISIBLE
                qualificationSecondClearVisibility = ((qualificationImgSecondEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int practiceSecondClearVisibility = 0;
        if ((dirtyFlags & 0xc2L) != 0) {
                if (practiceCertificateImgSecondNull) {
                    practiceCertificateImgSecondEmpty = true;
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if((practiceCertificateImgSecondEmpty)) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.practiceCertificateImgSecond empty ? View.GONE : View.VISIBLE
                practiceSecondClearVisibility = ((practiceCertificateImgSecondEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same null-or-empty rule for the practice image, gated on 0xd0 (its field bit, the model,
        // or a full invalidate).
        int practiceClearVisibility = 0;
        if ((dirtyFlags & 0xd0L) != 0) {
                if (practiceCertificateImgNull) {
                    practiceCertificateImgEmpty = true;
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if((practiceCertificateImgEmpty)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.practiceCertificateImg empty ? View.GONE : View.VISIBLE
                practiceClearVisibility = ((practiceCertificateImgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int qualificationClearVisibility = 0;
        if ((dirtyFlags & 0xc4L) != 0) {
                if (qualificationImgNull) {
                    qualificationImgEmpty = true;
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if((qualificationImgEmpty)) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.qualificationImg empty ? View.GONE : View.VISIBLE
                qualificationClearVisibility = ((qualificationImgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa0 means the listener changed or everything was invalidated. The same listener
        // instance is passed to the submit button, the four images and the four upload buttons.
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindings.bindThrottledClick(this.submitButton, clickListener);
            ViewBindings.bindThrottledClick(this.qualificationImage, clickListener);
            ViewBindings.bindThrottledClick(this.qualificationSecondImage, clickListener);
            ViewBindings.bindThrottledClick(this.practiceImage, clickListener);
            ViewBindings.bindThrottledClick(this.practiceSecondImage, clickListener);
            ViewBindings.bindThrottledClick(this.qualificationUploadButton, clickListener);
            ViewBindings.bindThrottledClick(this.qualificationSecondUploadButton, clickListener);
            ViewBindings.bindThrottledClick(this.practiceUploadButton, clickListener);
            ViewBindings.bindThrottledClick(this.practiceSecondUploadButton, clickListener);
        }
        // Text is replaced only when the button text, the model or everything changed. A null text
        // from a null model is passed on as it is.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
        }
        // Runs only on a full invalidate. The four clear callbacks are fixed for the life of the
        // binding and the background arguments are constants, so one binding per invalidateAll
        // suffices.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindings.bindThrottledClick(this.qualificationClearButton, qualificationClearCallback);
            ViewBindings.bindThrottledClick(this.qualificationSecondClearButton, qualificationSecondClearCallback);
            ViewBindings.bindThrottledClick(this.practiceClearButton, practiceClearCallback);
            ViewBindings.bindThrottledClick(this.practiceSecondClearButton, practiceSecondClearCallback);
            // Both tags get backgrounds built by separate roundRect calls with identical arguments
            // (5, -460552).
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.qualificationTag, ShapeFactory.getInstance().roundRect(5, -460552));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.practiceTag, ShapeFactory.getInstance().roundRect(5, -460552));
        }
        // Each image block sets the clear button's visibility and hands the path and placeholder
        // id to loadImageOrPlaceholder. With a null model, the path is null and the button is
        // GONE.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.qualificationClearButton.setVisibility(qualificationClearVisibility);
            ViewBindings.loadImageOrPlaceholder(this.qualificationImage, qualificationImg, imgPlaceholderId);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.qualificationSecondClearButton.setVisibility(qualificationSecondClearVisibility);
            ViewBindings.loadImageOrPlaceholder(this.qualificationSecondImage, qualificationImgSecond, imgPlaceholderId);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.practiceClearButton.setVisibility(practiceClearVisibility);
            ViewBindings.loadImageOrPlaceholder(this.practiceImage, practiceCertificateImg, imgPlaceholderId);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.practiceSecondClearButton.setVisibility(practiceSecondClearVisibility);
            ViewBindings.loadImageOrPlaceholder(this.practiceSecondImage, practiceCertificateImgSecond, imgPlaceholderId);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearQualificationImg();
                }
                break;
            }
            case 2: {
                cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearQualificationImgSecond();
                }
                break;
            }
            case 3: {
                cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearPracticeCertificateImg();
                }
                break;
            }
            case 4: {
                cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearPracticeCertificateImgSecond();
                }
                break;
            }
        }
    }
}
