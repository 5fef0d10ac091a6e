/*
 * Shows drug rows in a list that can load more pages. The constructor wires both click handlers,
 * so every instance reacts to taps without further setup. Tapping a row opens the detail screen
 * for that drug's id, and tapping the prescribe button hands the drug to the shared supplement
 * cart.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug.adapter;

import app.cart.HealthSupplementCart;

import android.view.View;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.navigation.ActivityRouter;

public class DrugBindAdapter extends LoadMoreBindAdapter<DrugEntity> {

    public boolean editable = false;

    public DrugBindAdapter(int layoutResId) {
        super(layoutResId);
        // The prescribe view must be registered as a child-click id, or the child-click listener
        // below never fires for it.
        addChildClickViewIds(R.id.tvPrescribe);
        setOnItemClickListener((adapter, view, position) -> openDrugDetail(adapter, view, position));
        setOnItemChildClickListener((adapter, view, position) -> addToPrescription(adapter, view, position));
    }

    @Override
    public void convert(BaseDataBindingHolder holder, DrugEntity item) {
        super.convert(holder, item);
    }

    /**
     * The id is turned into a string because the router takes a string id.
     */
    public final void openDrugDetail(BaseQuickAdapter adapter, View view, int position) {
        ActivityRouter.openDrugDetail(String.valueOf(getItem(position).getId()));
    }

    public final void addToPrescription(BaseQuickAdapter adapter, View view, int position) {
        DrugEntity drugEntity = getItem(position);
        // The child listener can receive any registered child view, so the id is checked before
        // the cart is changed.
        if (view.getId() == R.id.tvPrescribe) {
            HealthSupplementCart.getInstance().addDrug(drugEntity);
        }
    }
}
