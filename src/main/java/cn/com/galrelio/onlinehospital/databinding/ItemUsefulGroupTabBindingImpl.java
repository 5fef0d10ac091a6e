/*
 * Binds a NameBean to a group tab with a name FontTextView and two indicator Views. setBean
 * records the bean, sets dirty bit 0x1 and requests a rebind. executeBindings reads the select,
 * name and read state. Selection sets the name's color and font type and shows or hides one
 * indicator; read state shows or hides the other. Dirty flags are shared between the setters and
 * the binding pass under the object lock.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean;

public class ItemUsefulGroupTabBindingImpl extends ItemUsefulGroupTabBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public final android.view.View mboundView1;
  public final android.view.View mboundView2;

  // 0x1: bean changed, 0x2: full rebind requested
  public long mDirtyFlags = -1;

  public ItemUsefulGroupTabBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 4: index 0 is the root, 1 the name text, and 2 and 3 the read and selection indicators.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemUsefulGroupTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // mboundView1 is the indicator driven by isReaded, and mboundView2 the one driven by isSelect.
    this.mboundView1 = (android.view.View) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[3];
    this.mboundView2.setTag(null);
    // All four views are located by tag, so each tag is cleared once the view is mapped.
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  public void setBean(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean Bean) {
    this.mNameBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses variable id 45, the only id setVariable handles.
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
      // Replaces any pending bits with 0x2, which still passes the 0x3 test below, so nothing is
      // skipped.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (45 == variableId) {
      setBean((NameBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock keeps changes made during this pass
      // pending for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean beanIsReaded = false;
    int viewSelectIndicatorVISIBLEGONE = 0;
    boolean beanIsSelect = false;
    java.lang.String beanName = null;
    int beanNameTypeFace = 0;
    int beanSelectNameTextViewGetColorColor_333333NameTextViewGetColorColor_666666 = 0;
    int viewReadedIndicatorVISIBLEGONE = 0;
    cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean bean = mNameBean;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean leaves the defaults: not selected, not read, null name.
      if(bean != null) {
        // read bean.isSelect
        beanIsSelect = bean.isSelect();
        // read bean.Name
        beanName = bean.getName();
        // read bean.isReaded
        beanIsReaded = bean.isReaded();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(beanIsSelect) {
          dirtyFlags |= 0x228L;
        }
        else {
          dirtyFlags |= 0x114L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(beanIsReaded) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // read bean.isSelect ? View.VISIBLE : View.GONE
      viewSelectIndicatorVISIBLEGONE = ((beanIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read bean.isSelect ? @color/color_333333 : @color/color_666666
      beanSelectNameTextViewGetColorColor_333333NameTextViewGetColorColor_666666 = ((beanIsSelect) ? (getColorFromResource(nameText, R.color.color_333333)) : (getColorFromResource(nameText, R.color.color_666666)));
      // read bean.isSelect ? 1 : 2
      beanNameTypeFace = ((beanIsSelect) ? (1) : (2));
      // read bean.isReaded ? View.GONE : View.VISIBLE
      viewReadedIndicatorVISIBLEGONE = ((beanIsReaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setVisibility(viewReadedIndicatorVISIBLEGONE);
      this.mboundView2.setVisibility(viewSelectIndicatorVISIBLEGONE);
      TextViewBindingAdapter.setText(this.nameText, beanName);
      this.nameText.setTextColor(beanSelectNameTextViewGetColorColor_333333NameTextViewGetColorColor_666666);
      this.nameText.setFontType(beanNameTypeFace);
    }
  }
}
