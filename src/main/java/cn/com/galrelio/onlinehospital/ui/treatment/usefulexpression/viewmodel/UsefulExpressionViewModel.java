/*
 * Serves the screen that writes or edits one expression. The text lives in content: loadExpression
 * fills it from the server, and both addExpression and updateExpression build a
 * UsefulExpressionEntity from its value at call time. Both save paths report into the same
 * saveState. Each request first sets its NetLiveData to the true state, then to success data or
 * the error message. The constructor also loads the group list into expressionList, while
 * loadGroup creates a group by name and cacheExpression stores an entity in UserSession without a
 * network call.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.viewmodel;

import app.doctor.repo.GalaxyRepository;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity;

import com.google.gson.Gson;

import callback.ApiCallback;
import session.UserSession;

import java.util.List;

public class UsefulExpressionViewModel extends BaseViewModel {
    /**
     * Starts non-null and is the only source of text for the add and update calls. Whatever it
     * holds when they run is what gets sent.
     */
    public final MutableLiveData<String> content = new MutableLiveData<>("");
    public final NetLiveData expressionDetail = new NetLiveData<>();
    public final NetLiveData saveState = new NetLiveData<>();
    public final NetLiveData expressionList = new NetLiveData<>();
    /**
     * Filled by loadGroup with the NameBean that addGroup returns.
     */
    public final NetLiveData groupDetail = new NetLiveData<>();

    public UsefulExpressionViewModel(){
        loadExpressions();
    }

    /**
     * content is set before expressionDetail, so an observer reacting to the detail state already
     * finds the loaded text in content.
     */
    public void loadExpression(String id){
        this.expressionDetail.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().getUsefulExpression(id, new ApiCallback<UsefulExpressionEntity>() {
            @Override
            public void onSuccess(UsefulExpressionEntity data) {
                content.setValue(data.getContent());
                expressionDetail.setValue(new NetCodeState<UsefulExpressionEntity>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                expressionDetail.setValue(new NetCodeState<>(msg));
            }
        });
    }

    /**
     * Uses the two-argument entity constructor, with content and groupId. updateExpression adds
     * the expression's id as well.
     */
    public void addExpression(Long groupId){
        this.saveState.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().addExpression(new UsefulExpressionEntity(content.getValue(), groupId), new ApiCallback<UsefulExpressionEntity>() {
            @Override
            public void onSuccess(UsefulExpressionEntity data) {
                saveState.setValue(new NetCodeState<UsefulExpressionEntity>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                saveState.setValue(new NetCodeState<>(msg));
            }
        });
    }

    /**
     * Shares saveState with addExpression, so the state alone does not show which of the two calls
     * produced a result.
     */
    public void updateExpression(Long id, Long groupId){
        this.saveState.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().updateExpression(new UsefulExpressionEntity(content.getValue(), id, groupId), new ApiCallback<UsefulExpressionEntity>() {
            @Override
            public void onSuccess(UsefulExpressionEntity data) {
                saveState.setValue(new NetCodeState<UsefulExpressionEntity>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                saveState.setValue(new NetCodeState<>(msg));
            }
        });
    }

    /**
     * Despite the name, this creates a group: name goes to addGroup, and the returned NameBean
     * becomes the groupDetail success value.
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
     * Makes the same group request as loadExpressions in the manager view model. On success
     * expressionList holds a List<NameBean>.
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

    // Keeps the expression as JSON in the user session
    public void cacheExpression(UsefulExpressionEntity entity){
        // Builds a new Gson on each call and serializes the entity with Gson's default settings
        // before handing the string to UserSession.
        UserSession.getInstance().saveUsefulExpression(new Gson().toJson(entity));
    }
}
