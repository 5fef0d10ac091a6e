/*
 * Renders a TitleBean as a menu row with title text, row selection state, a font type chosen by
 * selection and a capped selection-count badge. setMenuItem sets bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings snapshots and clears the mask under the lock and
 * derives every value from one read of the bean. It then writes all five view properties together
 * whenever either bit is set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.ViewBindings;

public class ItemTitleMenuLayoutBindingImpl extends ItemTitleMenuLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ItemTitleMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the title and 2 the count text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemTitleMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FontTextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.selectCountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      // Id 45 routes to setMenuItem; any other id returns false.
      setMenuItem((TitleBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMenuItem(@Nullable TitleBean MenuItem) {
    this.mMenuItem = MenuItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TitleBean menuItem = mMenuItem;
    boolean menuItemIsSelect = false;
    String titleTextStringValue = null;
    int titleTextFontTypeMenuItemIsSelect = 0;
    int selectCountTextVisibleInt = 0;
    String selectCountTextCountMenuItemSelectCount99Plus99StringValueCountToString = null;
    boolean menuItemSelectCountGreaterThan99 = false;
    int menuItemSelectCount = 0;
    boolean menuItemSelectCountEquals0 = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null menu item reads as unselected, with a null title and a count of 0.
      if (menuItem != null) {
        // read menuItem.isSelect
        menuItemIsSelect = menuItem.isSelect();
        // read menuItem.title
        titleTextStringValue = menuItem.getTitle();
        // read menuItem.selectCount
        menuItemSelectCount = menuItem.getSelectCount();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(menuItemIsSelect) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
    // font type 2 for a selected item, 1 otherwise
    titleTextFontTypeMenuItemIsSelect = ((menuItemIsSelect) ? (2) : (1));
    // read menuItem.selectCount > 99
    menuItemSelectCountGreaterThan99 = (menuItemSelectCount) > (99);
    if((dirtyFlags & 0x3L) != 0) {
        if(menuItemSelectCountGreaterThan99) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
    }
    // read menuItem.selectCount == 0
    menuItemSelectCountEquals0 = (menuItemSelectCount) == (0);
    // Counts above 99 are capped in the badge text: 150 shows "99", while 99 also shows "99" and 7
    // shows "7" through string concatenation.
    if ((dirtyFlags & 0x3L) != 0) {


    // read menuItem.selectCount > 99 ? "99" : (menuItem.selectCount) + ("")
    selectCountTextCountMenuItemSelectCount99Plus99StringValueCountToString = ((menuItemSelectCountGreaterThan99) ? ("99") : ((menuItemSelectCount) + ("")));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if(menuItemSelectCountEquals0) {
          dirtyFlags |= 0x8L;
      }
      else {
          dirtyFlags |= 0x4L;
      }
    }
        // read menuItem.selectCount == 0 ? View.INVISIBLE : View.VISIBLE
        selectCountTextVisibleInt = ((menuItemSelectCountEquals0) ? (View.INVISIBLE) : (View.VISIBLE));
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The selection state is applied to the whole row, not only the title.
      ViewBindings.setSelectedState(this.rootLayout, menuItemIsSelect);
      TextViewBindingAdapter.setText(this.titleText, titleTextStringValue);
      this.titleText.setFontType(titleTextFontTypeMenuItemIsSelect);
      TextViewBindingAdapter.setText(this.selectCountText, selectCountTextCountMenuItemSelectCount99Plus99StringValueCountToString);
      // A count of 0 hides the badge with INVISIBLE rather than GONE, so it keeps its layout
      // space; its text is still set to "0".
      this.selectCountText.setVisibility(selectCountTextVisibleInt);
    }
  }
}
