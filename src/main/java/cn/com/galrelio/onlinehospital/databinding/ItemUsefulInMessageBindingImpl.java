/*
 * Binds a UsefulExpressionEntity to a message row. setExpression records the entity, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock and
 * writes the entity's content into contentText. expandText is only exposed; nothing here writes to
 * it.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity;

public class ItemUsefulInMessageBindingImpl extends ItemUsefulInMessageBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps tvExpand to binding index 2 so mapBindings finds that view by id instead of by tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvExpand, 2);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: expression changed, 0x2: full rebind requested
  public long mDirtyFlags = -1;

  public ItemUsefulInMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 3: root at 0, content at 1, expand at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemUsefulInMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tag-located views have their tags cleared; expandText was found by id.
    this.contentText.setTag(null);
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

  public void setExpression(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity Expression) {
    this.mExpression = Expression;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      // Sets 0x2 only, which still passes the 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (45 == variableId) {
      // Variable id 45 is the only one accepted; any other id returns false without changes.
      setExpression((UsefulExpressionEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String expressionContent = null;
    cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity expression = mExpression;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null entity the content stays null and the text view is cleared.
      if(expression != null) {
        // read expression.Content
        expressionContent = expression.getContent();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.contentText, expressionContent);
    }
  }
}
