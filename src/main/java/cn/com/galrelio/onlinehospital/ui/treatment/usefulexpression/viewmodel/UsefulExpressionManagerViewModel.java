/*
 * Serves the screen that manages expressions. It loads the groups, loads the expressions of one
 * group, saves a new expression order and deletes single expressions, all through
 * GalaxyRepository. Each operation owns one NetLiveData, which it sets to a NetCodeState built
 * from true before the request. The callback then replaces that value with onSuccess(data) or with
 * a state built from the error message. The constructor starts the group load at once, so
 * expressionList leaves its initial value as soon as the view model exists.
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

public class UsefulExpressionManagerViewModel extends BaseViewModel {
    /**
     * Carries the List<NameBean> of groups from getUsefulExpressionGroups, not expressions.
     * Per-group expressions arrive in groupExpressions.
     */
    public final NetLiveData expressionList = new NetLiveData<>();
    public final NetLiveData groupExpressions = new NetLiveData<>();
    public final NetLiveData saveState = new NetLiveData<>();
    /**
     * On success it holds the Integer position given to deleteExpression, not an entity.
     */
    public final NetLiveData deleteState = new NetLiveData<>();

    public UsefulExpressionManagerViewModel(){
        loadExpressions();
    }

    /**
     * Called by the constructor and can be called again to refresh. Each call resets
     * expressionList to the true state before the new result arrives.
     */
    public void loadExpressions(){
        this.expressionList.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().getUsefulExpressionGroups(new ApiCallback<List<NameBean>>() {
            @Override
            public void onSuccess(List<NameBean> data) {
                expressionList.setValue(new NetCodeState<List<NameBean>>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                expressionList.setValue(new NetCodeState<>(msg));
            }
        });
    }

    /**
     * id is passed unchanged to getUsefulExpressions, and the resulting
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
     * sortUsefulExpressions receives the group id together with the whole list. saveState carries the list the
     * repository returns, not the one passed in.
     */
    public void saveExpressions(String id, List<UsefulExpressionEntity> data){
        this.saveState.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().sortUsefulExpressions(id, data, new ApiCallback<List<UsefulExpressionEntity>>() {
            @Override
            public void onSuccess(List<UsefulExpressionEntity> data) {
                saveState.setValue(new NetCodeState<List<UsefulExpressionEntity>>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                saveState.setValue(new NetCodeState<>(msg));
            }
        });
    }

    /**
     * Only id reaches the repository, and the entity returned in the callback is ignored. Example:
     * deleteExpression(3, "17") deletes by "17", and on success deleteState holds a success state
     * with 3.
     */
    public void deleteExpression(Integer position, String id){
        this.deleteState.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().deleteUsefulExpression(id, new ApiCallback<UsefulExpressionEntity>() {
            @Override
            public void onSuccess(UsefulExpressionEntity data) {
                // Report the position of the removed item so the list can drop it
                deleteState.setValue(new NetCodeState<Integer>().onSuccess(position));
            }

            @Override
            public void onError(String msg) {
                deleteState.setValue(new NetCodeState<>(msg));
            }
        });
    }
}
