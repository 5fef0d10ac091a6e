package cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel;

import androidx.databinding.ObservableInt;

import cn.com.galrelio.onlinehospital.base.BaseViewModel;

/**
 * Holds only the cart's drug count as an observable int for data binding.
 */
public class DrugListModel extends BaseViewModel {
    //购物车药品数量
    public ObservableInt drugCount = new ObservableInt();
}
