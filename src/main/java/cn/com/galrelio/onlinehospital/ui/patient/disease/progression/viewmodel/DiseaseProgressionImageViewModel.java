package cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity;

/**
 * Holds the disease-progression entry whose images are shown, and the description of the
 * image in view.
 */
public final class DiseaseProgressionImageViewModel extends  BaseViewModel {
    public final MutableLiveData<DiseaseProgressionEntity> images = new MutableLiveData<>();
    /**
     * Starts as an empty string, so observers never get null as the first value.
     */
    public final MutableLiveData<String> description = new MutableLiveData<>("");

    public final MutableLiveData<DiseaseProgressionEntity> getImages() {
        return this.images;
    }

    public final MutableLiveData<String> getDescription() {
        return this.description;
    }


}
