/*
 * A view model that declares nothing beyond what BaseViewModel provides.
 */
package cn.com.galrelio.onlinehospital.debug;

import cn.com.galrelio.onlinehospital.base.BaseViewModel;

public class KotlinViewModel extends BaseViewModel {

}
