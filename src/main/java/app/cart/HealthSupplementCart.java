/*
 * Keeps the current prescription selection of drugs and health supplements in one shared instance
 * reached through getInstance. Drug events on ADD_DRUG and supplement events on
 * add_health_supplement are routed to updateDrug and updateSupplement. Each adds an item, updates
 * its count or removes it, matching by id, then reports the new total quantity to a
 * CartChangeListener. selectedDrugs is mirrored into umerDrugs and commonDrugs by isUmerDrug, and
 * these sub-lists enforce the five-per-kind limit in addDrug. The supplement list is also bound to
 * productsAdapter for the proposal dialog, so supplement changes end with an adapter notification.
 */
package app.cart;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;

import app.navigation.ActivityRouter;
import app.util.MoneyFormatter;
import app.util.ToastHelper2;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Goods;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter.HealthSupplementProductsAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.dialog.HealthSupplementProposalDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HealthSupplementCart {


    /**
     * Lazily created shared instance; the other methods call getInstance rather than this field.
     */
    public static HealthSupplementCart instance;
    public final HealthSupplementProductsAdapter productsAdapter;
    public final List<HealthSupplementEntity> selectedSupplements;
    public HealthAdviceEntity.AdviceMethodEnum adviceMethod = HealthAdviceEntity.AdviceMethodEnum.SELF;
    public List<DrugEntity> selectedDrugs;
    /**
     * Subset of selectedDrugs whose isUmerDrug is true. It is kept in step by updateDrug and
     * setSelectedDrugs, and read for the five-item limit.
     */
    public final List<DrugEntity> umerDrugs;
    public final List<DrugEntity> commonDrugs;

    /**
     * Checks for null before and after taking the class lock, so concurrent first callers create
     * only one instance.
     */
    public static HealthSupplementCart getInstance() {
        if (instance == null) {
            synchronized (HealthSupplementCart.class) {
                if (instance == null) {
                    instance = new HealthSupplementCart();
                }
            }
        }
        return instance;
    }

    public HealthSupplementCart() {
        this.productsAdapter = new HealthSupplementProductsAdapter();
        this.selectedSupplements = new ArrayList<>();
        this.selectedDrugs = new ArrayList<>();
        umerDrugs = new ArrayList<>();
        commonDrugs = new ArrayList<>();
        // Load-more is fully switched off because the adapter only shows the local selection list,
        // with no paging.
        productsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        productsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        productsAdapter.getLoadMoreModule().setAutoLoadMore(false);
    }

    /**
     * Inflates a fresh empty-state layout on each call. Type 1 picks the health-advice message,
     * and any other value picks the medication-advice message.
     */
    public final void showEmptyView(BaseBindAdapter adapter, Activity activity, int type) {
        EmptyRequestLayoutBinding binding = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(activity));
        binding.setVariable(BR.empty, type == 1 ? "暂无健康建议" : "暂无用药建议");
        binding.imageBg.setImageResource(R.mipmap.ic_emty_shoppoing);
        adapter.setEmptyView(binding.getRoot());
    }

    /**
     * Rebinds the adapter to the live selectedSupplements list before building the dialog, so the
     * dialog shows the current selection or the empty view.
     */
    public HealthSupplementProposalDialog createProposalDialog(Activity activity) {
        productsAdapter.setList(selectedSupplements);
        showEmptyView(productsAdapter, activity, 1);
        return new HealthSupplementProposalDialog.Builder(activity)
                .setText("已选商品")
                .setProductsAdapter(productsAdapter)
                .build();
    }

    public void addDrug(DrugEntity data) {
        // A new drug is rejected when its kind already holds five entries. A drug already selected
        // passes, so its usage can still be edited at the limit.
        if (data.isUmerDrug() && umerDrugs.size() >= 5 && !HealthSupplementCart.getInstance().containsDrug(data)) {
            ToastHelper2.getInstance().showShortToast("单张处方最多只能选择5种启明优选药品");
            return;
        }
        if (!data.isUmerDrug() && commonDrugs.size() >= 5 && !HealthSupplementCart.getInstance().containsDrug(data)) {
            ToastHelper2.getInstance().showShortToast("单张处方最多只能选择5种普通药品");
            return;
        }
        // Opens the usage screen with the stored selected instance when the id is already chosen,
        // or with the incoming object otherwise, plus a flag saying which.
        ActivityRouter.openAdjustDrugUsage(HealthSupplementCart.getInstance().findSelectedDrug(data), HealthSupplementCart.getInstance().containsDrug(data));
    }

    /**
     * False when the count is zero or the id is already selected, so true means a new, non-empty
     * supplement.
     */
    public final boolean canAddSupplement(HealthSupplementEntity goods) {
        if (goods.getCount() == 0) {
            return false;
        }
        for (HealthSupplementEntity data : selectedSupplements) {
            if (data.getId().equals(goods.getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as canAddSupplement, applied to selectedDrugs.
     */
    public boolean canAddDrug(DrugEntity goods) {
        if (goods.getCount() == 0) {
            return false;
        }
        for (DrugEntity data : selectedDrugs) {
            if (data.getId().equals(goods.getId())) {
                return false;
            }
        }
        return true;
    }

    public boolean containsDrug(DrugEntity goods) {
        for (DrugEntity data : selectedDrugs) {
            if (data.getId().equals(goods.getId())) {
                return true;
            }
        }
        return false;
    }

    public void clearSelection() {
        selectedDrugs.clear();
        umerDrugs.clear();
        commonDrugs.clear();
    }

    public void clearSupplements() {
        selectedSupplements.clear();
        productsAdapter.setList(selectedSupplements);
    }

    public HealthAdviceEntity.AdviceMethodEnum getAdviceMethod() {
        return adviceMethod;
    }


    public List<DrugEntity> getCommonDrugs() {
        return commonDrugs;
    }

    /**
     * Returns the selected entry with the same id, so edits keep that entry's state. If none
     * matches, it returns the argument itself.
     */
    public DrugEntity findSelectedDrug(DrugEntity goods) {
        if (containsDrug(goods)) {
            for (int i = 0; i < selectedDrugs.size(); i++) {
                if (selectedDrugs.get(i).getId().equals(goods.getId())) {
                    return selectedDrugs.get(i);
                }
            }
        }
        return goods;
    }

    /**
     * Recreates the list if setSelectedDrugs was given null, so callers never get null here.
     */
    public List<DrugEntity> getSelectedDrugs() {
        if (selectedDrugs == null) {
            selectedDrugs = new ArrayList<>();
        }
        return selectedDrugs;
    }

    /**
     * Sums quantities rather than distinct drugs. For example, counts 2 and 3 give 5.
     */
    public int getDrugCount() {
        int count = 0;
        for (DrugEntity goods : selectedDrugs) {
            count += goods.getCount();
        }
        return count;
    }

    public List<HealthSupplementEntity> getSelectedSupplements() {
        return selectedSupplements;
    }

    /**
     * Searches only when canAddSupplement is false, meaning count zero or a duplicate id. It
     * returns -1 for a new id with a non-zero count, and also for a zero-count id not in the list.
     */
    public int indexOfSupplement(HealthSupplementEntity goods) {
        if (!canAddSupplement(goods)) {
            for (int i = 0; i < selectedSupplements.size(); i++) {
                if (selectedSupplements.get(i).getId().equals(goods.getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public int getSupplementCount() {
        int count = 0;
        for (HealthSupplementEntity goods : selectedSupplements) {
            count += goods.getCount();
        }
        return count;
    }

    /**
     * Adds price times count for each supplement in BigDecimal. For example, 12.50×2 plus 3.00×1
     * gives 28.00, which MoneyFormatter then formats.
     */
    public String getTotalPrice() {
        BigDecimal totalPrice = new BigDecimal(0);
        for (HealthSupplementEntity goods : selectedSupplements) {
            totalPrice = totalPrice.add(goods.getPrice().multiply(new BigDecimal(goods.getCount())));
        }
        return MoneyFormatter.format(totalPrice);
    }

    public List<DrugEntity> getUmerDrugs() {
        return umerDrugs;
    }

    public interface CartChangeListener {
        void onCartChanged(int cartItemCount, Goods goods);
    }

    public final void updateDrug(CartChangeListener listener, DrugEntity goods) {
        // Adds only when the drug is neither equal to nor sharing an id with a selected drug and
        // has a non-zero count. Every other case goes to remove-or-replace.
        if (!selectedDrugs.contains(goods) && canAddDrug(goods)) {
            selectedDrugs.add(goods);
            if (goods.isUmerDrug()) {
                umerDrugs.add(goods);
            } else {
                commonDrugs.add(goods);
            }
        } else {
            // The same id is updated in the matching kind list as well, keeping umerDrugs and
            // commonDrugs consistent with selectedDrugs.
            removeOrReplaceDrug(selectedDrugs, goods);
            if (goods.isUmerDrug()) {
                removeOrReplaceDrug(umerDrugs, goods);
            } else {
                removeOrReplaceDrug(commonDrugs, goods);
            }
        }
        listener.onCartChanged(getDrugCount(), goods);
    }

    public final void updateSupplement(CartChangeListener listener, HealthSupplementEntity data) {
        // A supplement with a non-zero count that is not already present is appended. Otherwise
        // the loop below removes it when its count is zero, or copies the new count onto the
        // stored item.
        if (!selectedSupplements.contains(data) && canAddSupplement(data)) {
            selectedSupplements.add(data);
        } else {
            for (Iterator<HealthSupplementEntity> iterator = selectedSupplements.iterator(); iterator.hasNext(); ) {
                HealthSupplementEntity item = iterator.next();
                if (item.getId().equals(data.getId())) {
                    if (data.getCount() == 0) {
                        iterator.remove();
                    } else {
                        item.setCount(data.getCount());
                    }
                }
            }
        }
        // After an add or count update the id is now present, so its index is found and the slot
        // takes the incoming object. After a removal the index is -1 and nothing is replaced.
        int index = indexOfSupplement(data);
        if (index != -1) {
            selectedSupplements.set(index, data);
        }
        listener.onCartChanged(getSupplementCount(), data);
        // A removal shifts positions, so the whole list is refreshed. A count change refreshes
        // only the found row, with the entity as payload.
        if (data.getCount() == 0) {
            productsAdapter.notifyDataSetChanged();
        } else {
            productsAdapter.notifyItemChanged(index, data);
        }
    }

    /**
     * Stops at the first entry with a matching id. A zero count removes it, and any other count
     * replaces it with the incoming object.
     */
    public final void removeOrReplaceDrug(List<DrugEntity> list, DrugEntity goods) {
        if (list.isEmpty() || goods == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            DrugEntity data = list.get(i);
            if (data.getId().equals(goods.getId())) {
                if (goods.getCount() == 0) {
                    list.remove(data);
                } else {
                    list.set(i, goods);
                }
                break;
            }
        }
    }

    /**
     * The subscription is bound to the lifecycle owner, and each posted drug goes through
     * updateDrug with this listener.
     */
    public void observeDrugs(LifecycleOwner lifecycleOwner, CartChangeListener listener) {
        LiveEventBus.get("ADD_DRUG", DrugEntity.class)
                .observe(lifecycleOwner, data -> updateDrug(listener, data));
    }

    public void observeSupplements(LifecycleOwner lifecycleOwner, CartChangeListener listener) {
        LiveEventBus.get("add_health_supplement", HealthSupplementEntity.class)
                .observe(lifecycleOwner, data -> updateSupplement(listener, data));
        // Binds the adapter to the live selection list, so updateSupplement's notifications refer
        // to the rows it edits.
        productsAdapter.setList(getSelectedSupplements());
    }

    public void setAdviceMethod(HealthAdviceEntity.AdviceMethodEnum adviceMethod) {
        this.adviceMethod = adviceMethod;
    }

    public void setSelectedDrugs(List<DrugEntity> selectedDrugs) {
        this.clearSelection();
        // The caller's list itself is kept rather than a copy, so later changes through either
        // reference affect the cart. The kind lists are then rebuilt from it.
        this.selectedDrugs = selectedDrugs;
        for (DrugEntity goods : selectedDrugs) {
            if (goods.isUmerDrug()) {
                this.umerDrugs.add(goods);
            } else {
                this.commonDrugs.add(goods);
            }
        }
    }
}
