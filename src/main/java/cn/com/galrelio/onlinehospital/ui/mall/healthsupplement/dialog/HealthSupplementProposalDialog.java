/*
 * Bottom sheet that lists suggested health products through a HealthSupplementProductsAdapter and
 * shows the cart badge, total price and cart icon from the HealthSupplementCart singleton.
 * Builder.build inflates the layout and binds the adapter and title. It also registers
 * animateToCart as the adapter's count listener, so each count change in a row flies a small
 * circle from that row to the cart icon. show() reads the cart again, then follows cart changes
 * for as long as the screen that opened it lives. The confirm text and listener find their view
 * with findViewById, so they only work after build has set the content view.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogPrescribingProposaLayoutBinding;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter.HealthSupplementProductsAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;

import anim.PathAnimator;

import app.binding.SingleClickListener;

import app.util.DensityUtils;
import util.StringUtils;

import app.cart.HealthSupplementCart;

public class HealthSupplementProposalDialog extends BottomSheetDialog {

    public HealthSupplementProductsAdapter productsAdapter;

    public ConfirmListener confirmListener;

    public HealthSupplementProposalDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom_style);
    }

    public HealthSupplementProductsAdapter getProductsAdapter() {
        return productsAdapter;
    }

    public void setProductsAdapter(HealthSupplementProductsAdapter productsAdapter) {
        this.productsAdapter = productsAdapter;
        // Hands the adapter this dialog's animateToCart, so a count change in any row passes the
        // row's count view to it as the anchor; the adapter must not be null here.
        this.productsAdapter.setListener(this::animateToCart);
    }

    public static class Builder {

        /**
         * Holds the context weakly until build; both reads in build assume it is still reachable.
         */
        public final WeakReference contextRef;
        public String text;

        public HealthSupplementProductsAdapter productsAdapter;

        public Builder(Context context) {
            contextRef = new WeakReference(context);
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setProductsAdapter(HealthSupplementProductsAdapter productsAdapter) {
            this.productsAdapter = productsAdapter;
            return this;
        }

        /**
         * Builder.setProductsAdapter must have been called before this, because
         * dialog.setProductsAdapter calls setListener on the adapter.
         */
        public HealthSupplementProposalDialog build() {
            HealthSupplementProposalDialog dialog = new HealthSupplementProposalDialog((Context) contextRef.get());
            DialogPrescribingProposaLayoutBinding dialogBinding = DialogPrescribingProposaLayoutBinding.inflate(LayoutInflater.from((Context) contextRef.get()));

            dialog.setProductsAdapter(productsAdapter);
            dialogBinding.setVariable(BR.adapter, dialog.productsAdapter);
            dialogBinding.setVariable(BR.title, text);
            dialogBinding.setPresenter(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Taps on any other view given this presenter are ignored.
                    if (view.getId() == R.id.ivDismiss || view.getId() == R.id.ivShoppingCart || view.getId() == R.id.viewShoppingCart)
                        dialog.dismiss();
                }
            });

            // Sets the cart state on the binding at build time; show() sets it again from the live
            // views after the window is up.
            if (HealthSupplementCart.getInstance().getSupplementCount() == 0) {
                dialogBinding.shoppingNumText.setVisibility(View.GONE);
                dialogBinding.totalPriceText.setVisibility(View.GONE);
                dialogBinding.ivShoppingCart.setImageResource(R.mipmap.icon_shopping_cart_empty);
            } else {
                dialogBinding.shoppingNumText.setVisibility(View.VISIBLE);
                dialogBinding.shoppingNumText.setText(String.valueOf(HealthSupplementCart.getInstance().getSupplementCount()));
                dialogBinding.totalPriceText.setVisibility(View.VISIBLE);
                // The total is shown as the cart's price with a "￥" prefix, for example "￥59.8" if
                // getTotalPrice returns 59.8.
                dialogBinding.totalPriceText.setText("￥" + HealthSupplementCart.getInstance().getTotalPrice());
                dialogBinding.ivShoppingCart.setImageResource(R.mipmap.icon_shopping_cart);

            }

            dialog.setContentView(dialogBinding.getRoot());
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Widens the dialog window to fill the screen in both directions.
                dialog.getWindow().setAttributes(attributes);
            }

            return dialog;
        }
    }

    public void setConfirmText(String text) {
        // Empty or null text leaves the label from the layout in place.
        if (StringUtils.isNotEmpty(text)) {
            TextView tvConfirm = findViewById(R.id.tvConfirm);
            if (tvConfirm != null) {
                tvConfirm.setText(text);
            }
        }
    }

    public void setOnConfirmListener(ConfirmListener onConfirmLinstener) {
        confirmListener = onConfirmLinstener;
        // If this runs before the content view is set, tvConfirm is null and no click handler is
        // attached.
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Calls the listener passed to this method, not the confirmListener field.
                    if (onConfirmLinstener != null) {
                        onConfirmLinstener.onConfirm();
                    }
                }
            });
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void show() {
        // The views below can only be found once super.show() has put the content into the window.
        super.show();

        TextView shoppingNum = findViewById(R.id.tvShoppingNum);
        TextView totalPrice = findViewById(R.id.tvTotalPrice);
        ImageView shoppingCart = findViewById(R.id.ivShoppingCart);

        if (shoppingNum != null) {
            // A count of 0 hides the badge and the price and shows the empty-cart icon; any other
            // count shows all three.
            shoppingNum.setVisibility(HealthSupplementCart.getInstance().getSupplementCount() == 0 ? View.GONE : View.VISIBLE);
            shoppingNum.setText(String.valueOf(HealthSupplementCart.getInstance().getSupplementCount()));
        }

        if (totalPrice != null) {
            totalPrice.setVisibility(HealthSupplementCart.getInstance().getSupplementCount() == 0 ? View.GONE : View.VISIBLE);
            totalPrice.setText("￥" + HealthSupplementCart.getInstance().getTotalPrice());
        }

        if (shoppingCart != null) {
            shoppingCart.setImageResource(HealthSupplementCart.getInstance().getSupplementCount() == 0 ? R.mipmap.icon_shopping_cart_empty : R.mipmap.icon_shopping_cart);
        }


        // The sheet observes for as long as the screen that opened it lives.
        Context owner = getContext();
        // Unwraps ContextWrapper layers until it reaches a LifecycleOwner; the cast below needs
        // such an owner somewhere in the chain.
        while (!(owner instanceof LifecycleOwner) && owner instanceof ContextWrapper) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // numInt carries the new count; the price is read from the cart again instead of being
        // taken from the callback.
        HealthSupplementCart.getInstance().observeSupplements((LifecycleOwner) owner, (numInt, supplement) -> {

            if (shoppingNum != null) {
                shoppingNum.setVisibility(numInt == 0 ? View.GONE : View.VISIBLE);
                shoppingNum.setText(String.valueOf(numInt));
            }
            if (totalPrice != null) {
                totalPrice.setVisibility(numInt == 0 ? View.GONE : View.VISIBLE);
                totalPrice.setText("￥" + HealthSupplementCart.getInstance().getTotalPrice());
            }
            if (shoppingCart != null) {
                shoppingCart.setImageResource(numInt == 0 ? R.mipmap.icon_shopping_cart_empty : R.mipmap.icon_shopping_cart);
            }
        });
    }

    private void animateToCart(View anchorView) {
        int loc[] = new int[2];
        // The anchor is the count view that changed; both positions are in window coordinates.
        anchorView.getLocationInWindow(loc);
        int shoppingCartLoc[] = new int[2];
        ImageView shoppingCart = findViewById(R.id.ivShoppingCart);
        // Without the cart icon there is no target, so no animation runs.
        if (shoppingCart == null) return;
        shoppingCart.getLocationInWindow(shoppingCartLoc);
        // Curve from the tapped view to the cart icon, shifted up by (screen height - 378dp)
        int startX = loc[0];
        // Worked example: screen height 2000 px and dp2px scaling by 3 give an offset of 2000 −
        // 1134 = 866. An anchor at y = 1500 then starts at 1500 − 60 − 866 = 574, and a cart at y
        // = 1900 ends at 1034.
        int startY = loc[1] - DensityUtils.dp2px(20) - (DensityUtils.getScreenHeight() - DensityUtils.dp2px(378));
        int endX = shoppingCartLoc[0];
        int endY = shoppingCartLoc[1] - (DensityUtils.getScreenHeight() - DensityUtils.dp2px(378));

        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point (endX, startY) makes the dot move across first and then curve down,
        // ending 10dp to the right of the cart's left edge.
        path.quadTo(endX, startY, endX + DensityUtils.dp2px(10), endY);
        TextView view = new TextView(getContext());
        // A 22dp dot pinned to the root's top-start corner, so the path coordinates move it from
        // there.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(22), DensityUtils.dp2px(22));
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        ConstraintLayout root = findViewById(R.id.clRoot);
        if (root != null) {
            // The dot only exists while it animates: it is added here and removed in onEnd.
            root.addView(view, params);
            view.setBackgroundResource(R.drawable.shape_639ef0_circle);
            PathAnimator.animate(view)
                    .path(path)
                    .scale(1.0f, 0.6f)
                    .accelerate()
                    .duration(400)
                    .onEnd(() -> root.removeView(view))
                    .start();
        }
    }

    /**
     * Called when the confirm view is tapped, through setOnConfirmListener.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
