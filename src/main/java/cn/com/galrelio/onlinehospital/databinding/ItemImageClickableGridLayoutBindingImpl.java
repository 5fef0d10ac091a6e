/*
 * Shows one grid cell from a single Image variable, switching between a loaded picture with its
 * delete button and the add tile. setItem stores the item, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then sets the image and all three
 * visibilities in one step.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image;
import app.binding.ViewBindings;

/**
 * Binds the item (variable 45): an image shows its url with its delete button; the add entry
 * (addFlag) hides the image and shows the 添加图片 tile (mboundView3) without one, so a tap on it
 * reaches the item's click. Bit 0x1 means the item was set, 0x2 a full invalidate.
 */
public class ItemImageClickableGridLayoutBindingImpl extends ItemImageClickableGridLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings fills a four-slot array: 0 is the root, 1 and 2 are these ids, and 3 is the
    // tile.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.iv_delete, 2);
  }
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView mboundView3;
  /**
   * Starts at -1 with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1L;

  public ItemImageClickableGridLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemImageClickableGridLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (45 == variableId) {
      setItem((Image) variable);
      return true;
    }
    // Any id other than 45 returns false, so the caller can tell the variable is not on this
    // layout.
    return false;
  }

  public void setItem(@Nullable Image item) {
    this.mItem = item;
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Image item = mItem;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item counts as the add entry. Right after construction (bits 0x2, item null), the
      // cell shows only the tile.
      boolean add = item == null || item.getAddFlag();
      if (add) {
        // The image is reset to the placeholder before being hidden, so it no longer holds a
        // previous item's picture.
        this.ivImage.setImageResource(R.drawable.shape_placeholder);
      } else {
        // Example: an item with addFlag false loads its url with radius 5. The image and delete
        // button then become visible and the tile goes.
        ViewBindings.loadImageWithRadius(this.ivImage, item.getUrl(), 5);
      }
      this.ivImage.setVisibility(add ? View.GONE : View.VISIBLE);
      this.mboundView3.setVisibility(add ? View.VISIBLE : View.GONE);
      this.ivDelete.setVisibility(add ? View.GONE : View.VISIBLE);
    }
  }
}
