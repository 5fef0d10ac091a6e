package repository;

import app.doctor.repo.GalaxyRepository;
import callback.ActionCallback;
import callback.ApiCallback;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity;

/**
 * 病程照片的删除：删掉整条病程，或按剩余照片更新病程
 */
public abstract class DiseaseProgressionRepository {

    public static void deleteProgression(DiseaseProgressionEntity entity, ActionCallback callback) {
        GalaxyRepository.getInstance().fetchInfo(String.valueOf(entity.getId()), new ResultCallback(callback));
    }

    /**
     * Saves the entity as it is now, with the images it still holds.
     */
    public static void updateProgression(DiseaseProgressionEntity entity, ActionCallback callback) {
        GalaxyRepository.getInstance().updateProgressionById(String.valueOf(entity.getId()), entity, new ResultCallback(callback));
    }

    private static class ResultCallback implements ApiCallback<Object> {
        private final ActionCallback callback;

        ResultCallback(ActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object data) {
            callback.onSuccess();
        }

        @Override
        public void onError(String msg) {
            callback.onFail(msg);
        }
    }
}
