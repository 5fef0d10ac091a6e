/*
 * Extends the tag loader with delete, reorder and rename requests to ConsultRepository, and
 * inherits tagsResult, addResult and the load that starts when the view model is created. Each
 * method posts a loading state, then success or error on a NetLiveData. sortTags reports on
 * tagsResult, so its returned order replaces the list just like a fresh load. Each successful
 * delete, sort and rename posts true on "refresh_patient_tags" before setting its result, and
 * delete also posts on "DELETE_PATIENT_TAGS".
 */
package cn.com.galrelio.onlinehospital.ui.patient.tag;

import app.doctor.repo.ConsultRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity.Tag;

import com.jeremyliao.liveeventbus.LiveEventBus;

import callback.ApiCallback;

import java.util.List;

public class TagsManagerViewModel extends SelectTagsViewModel {
  
  public final NetLiveData deleteResult = new NetLiveData();
  
  public final NetLiveData updateResult = new NetLiveData();
  
  public void deleteTag(Tag tag) {
    deleteResult.setValue(new NetCodeState(true));
    // The whole Tag object is passed to the repository, not only its id.
    ConsultRepository.getInstance().deleteTagById(tag, new ApiCallback<Tag>() {
      @Override
      public void onSuccess(Tag result) {
        onDeleted(result);
      }
      
      private void onDeleted(Tag result) {
        LiveEventBus.get("refresh_patient_tags").post(true);
        LiveEventBus.get("DELETE_PATIENT_TAGS").post(true);
        deleteResult.setValue(new NetCodeState().onSuccess(result));
      }
      
      @Override
      public void onError(String message) {
        deleteResult.setValue(new NetCodeState(message));
      }
    });
  }
  
  public void sortTags(List<Tag> tags) {
    // The list observer's progress and error handling are reused because the result goes to
    // tagsResult rather than to a separate result.
    tagsResult.setValue(new NetCodeState(true));
    ConsultRepository.getInstance().sortPatientTags(tags, new ApiCallback<List<Tag>>() {
      @Override
      public void onSuccess(List<Tag> result) {
        onSorted(result);
      }
      
      private void onSorted(List<Tag> result) {
        LiveEventBus.get("refresh_patient_tags").post(true);
        tagsResult.setValue(new NetCodeState().onSuccess(result));
      }
      
      @Override
      public void onError(String message) {
        tagsResult.setValue(new NetCodeState(message));
      }
    });
  }
  
  public void updateTag(Tag tag) {
    updateResult.setValue(new NetCodeState(true));
    // The tag already carries the new name, because the activity set it before calling this
    // method.
    ConsultRepository.getInstance().updateTag(tag, new ApiCallback<Tag>() {
      @Override
      public void onSuccess(Tag result) {
        onUpdated(result);
      }
      
      private void onUpdated(Tag result) {
        LiveEventBus.get("refresh_patient_tags").post(true);
        updateResult.setValue(new NetCodeState().onSuccess(result));
      }
      
      @Override
      public void onError(String message) {
        updateResult.setValue(new NetCodeState(message));
      }
    });
  }

}
