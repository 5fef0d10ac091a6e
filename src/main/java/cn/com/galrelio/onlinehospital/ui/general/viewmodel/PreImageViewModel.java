/*
 * Declares a view model type that adds no state or behaviour of its own to BaseViewModel.
 */
package cn.com.galrelio.onlinehospital.ui.general.viewmodel;

import cn.com.galrelio.onlinehospital.base.BaseViewModel;

public class PreImageViewModel extends BaseViewModel {

}
