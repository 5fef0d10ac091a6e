package cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel;

import androidx.databinding.ObservableInt;

import cn.com.galrelio.onlinehospital.base.BaseViewModel;

/**
 * Holds only the current position as an observable int for data binding.
 */
public class DrugListModel extends BaseViewModel {
    //当前位置
    public ObservableInt position = new ObservableInt();
}
