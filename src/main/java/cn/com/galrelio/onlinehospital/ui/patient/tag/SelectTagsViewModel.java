/*
 * Fetches the tag list and adds new tags through ConsultRepository, publishing each request as
 * NetCodeState values on tagsResult and addResult for the activity's observers. Each request first
 * posts a loading state and then either a success state with the result or an error state with the
 * message. A successful add also posts true on the "refresh_patient_tags" LiveEventBus channel so
 * other listeners can refresh.
 */
package cn.com.galrelio.onlinehospital.ui.patient.tag;

import app.doctor.repo.ConsultRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity.Tag;

import com.jeremyliao.liveeventbus.LiveEventBus;

import callback.ApiCallback;

import java.util.List;

public class SelectTagsViewModel extends BaseViewModel {
  
  /**
   * Its success state carries a List of Tag, which the activity's observer merges into its chips.
   */
  public final NetLiveData tagsResult = new NetLiveData();
  
  public final NetLiveData addResult = new NetLiveData();
  
  /**
   * Set by the activity from the launching intent before any load result is merged.
   */
  public PatientEntity patient;
  
  public SelectTagsViewModel() {
    // A load starts as soon as the view model is created, before the activity attaches its
    // observers.
    loadTags();
  }
  
  public void loadTags() {
    tagsResult.setValue(new NetCodeState(true));
    ConsultRepository.getInstance().getDoctorTags(new ApiCallback<List<PatientEntity.Tag>>() {
      @Override
      public void onSuccess(List<PatientEntity.Tag> result) {
        onTagsLoaded(result);
      }
      
      private void onTagsLoaded(List<PatientEntity.Tag> result) {
        tagsResult.setValue(new NetCodeState().onSuccess(result));
      }
      
      @Override
      public void onError(String message) {
        tagsResult.setValue(new NetCodeState(message));
      }
    });
  }
  
  public void addTag(String name) {
    addResult.setValue(new NetCodeState(true));
    ConsultRepository.getInstance().addPatientTag(name, new ApiCallback<Tag>() {
      @Override
      public void onSuccess(Tag result) {
        onTagAdded(result);
      }
      
      private void onTagAdded(Tag result) {
        // The event is posted before addResult is set, so bus listeners are told before this
        // screen's observer triggers its reload.
        LiveEventBus.get("refresh_patient_tags").post(true);
        addResult.setValue(new NetCodeState().onSuccess(result));
      }
      
      @Override
      public void onError(String message) {
        addResult.setValue(new NetCodeState(message));
      }
    });
  }
  
}
