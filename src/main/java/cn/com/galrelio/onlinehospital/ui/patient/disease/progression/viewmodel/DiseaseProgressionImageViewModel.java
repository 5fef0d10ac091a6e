package cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.base.BaseViewModel;

import java.util.List;

/**
 * Holds the images and description entered for a disease-progression entry.
 */
public final class DiseaseProgressionImageViewModel extends  BaseViewModel {
    public final MutableLiveData<List<String>> images = new MutableLiveData<>();
    /**
     * Starts as an empty string, so observers never get null as the first value.
     */
    public final MutableLiveData<String> description = new MutableLiveData<>("");

    public final MutableLiveData<List<String>> getImages() {
        return this.images;
    }

    public final MutableLiveData<String> getDescription() {
        return this.description;
    }


}
