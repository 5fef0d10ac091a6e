/*
 * Serves the screen that manages expression groups. It loads the groups and saves their order,
 * creates, updates and deletes single groups, and fetches one group's expressions, all through
 * GalaxyRepository. Each operation moves its NetLiveData to a NetCodeState built from true, then
 * to onSuccess(data) or to the error text. groupList is shared by loadGroups and saveGroupOrder.
 * Creating a group reports into groupDetail and updating one reports into saveState. The
 * constructor starts loadGroups, so groupList changes as soon as the view model is created.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.viewmodel;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity;

import callback.ApiCallback;

import java.util.List;

public class UsefulGroupManagerViewModel extends BaseViewModel {
    /**
     * Written by both loadGroups and saveGroupOrder. On success it holds the List<NameBean> from
     * whichever of the two finished last.
     */
    public final NetLiveData groupList = new NetLiveData<>();
    /**
     * Receives only the group that loadGroup creates. saveGroup's result goes to saveState
     * instead.
     */
    public final NetLiveData groupDetail = new NetLiveData<>();
    /**
     * On success it holds the Integer position given to deleteGroup.
     */
    public final NetLiveData deleteState = new NetLiveData<>();
    public final NetLiveData saveState = new NetLiveData<>();
    public final NetLiveData groupExpressions = new NetLiveData<>();

    public UsefulGroupManagerViewModel(){
        loadGroups();
    }

    /**
     * Called by the constructor and can be called again to refresh. Each call resets groupList to
     * the true state first.
     */
    public void loadGroups(){
        this.groupList.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().getUsefulExpressionGroups(new ApiCallback<List<NameBean>>() {
            @Override
            public void onSuccess(List<NameBean> data) {
                groupList.setValue(new NetCodeState<List<NameBean>>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                groupList.setValue(new NetCodeState<>(msg));
            }
        });
    }

    /**
     * This reuses groupList, so observers see loading and then either the list returned by
     * sortUsefulExpressionGroups or an error. A failed reorder therefore shows up exactly where a failed load
     * would, and a successful one replaces the loaded list with the server's copy.
     */
    public void saveGroupOrder(List<NameBean> names){
        this.groupList.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().sortUsefulExpressionGroups(names, new ApiCallback<List<NameBean>>() {
            @Override
            public void onSuccess(List<NameBean> data) {
                groupList.setValue(new NetCodeState<List<NameBean>>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                groupList.setValue(new NetCodeState<>(msg));
            }
        });
    }

    /**
     * id is the group whose expressions are requested, and the resulting
     * List<UsefulExpressionEntity> goes to groupExpressions.
     */
    public void loadExpressionsByGroup(String id){
        groupExpressions.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().getUsefulExpressions(id, new ApiCallback<List<UsefulExpressionEntity>>() {
            @Override
            public void onSuccess(List<UsefulExpressionEntity> data) {
                groupExpressions.setValue(new NetCodeState<List<UsefulExpressionEntity>>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                groupExpressions.setValue(new NetCodeState<>(msg));
            }
        });
    }

    /**
     * Despite the name, this creates a group: name goes to addGroup, and the returned NameBean is
     * published in groupDetail.
     */
    public void loadGroup(String name){
        this.groupDetail.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().addGroup(name, new ApiCallback<NameBean>() {
            @Override
            public void onSuccess(NameBean data) {
                groupDetail.setValue(new NetCodeState<NameBean>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                groupDetail.setValue(new NetCodeState<>(msg));
            }
        });
    }

    /**
     * The whole NameBean is sent to updateGroup. saveState then holds the NameBean from the
     * callback, not the one passed in.
     */
    public void saveGroup(NameBean group){
        this.saveState.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().updateGroup(group, new ApiCallback<NameBean>() {
            @Override
            public void onSuccess(NameBean data) {
                saveState.setValue(new NetCodeState<NameBean>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                saveState.setValue(new NetCodeState<>(msg));
            }
        });
    }

    /**
     * Only id reaches the repository, and the NameBean from the callback is ignored. Example:
     * deleteGroup(0, "5") deletes by "5", and on success deleteState holds a success state with 0.
     */
    public void deleteGroup(int position, String id){
        this.deleteState.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().deleteUsefulExpressionGroup(id, new ApiCallback<NameBean>() {
            @Override
            public void onSuccess(NameBean data) {
                // Report the position of the removed group so the list can drop it
                deleteState.setValue(new NetCodeState<Integer>().onSuccess(position));
            }

            @Override
            public void onError(String msg) {
                deleteState.setValue(new NetCodeState<>(msg));
            }
        });
    }
}
