/*
 * Fetches remote settings and uploads files through one shared repository object. The log config
 * request hands its token response to SlsReporter. The app-version and banner requests each build
 * a small query map and pass the caller's callback straight to requestGalaxySingle. An upload is a
 * chain of two steps: first a CDN signature is requested, and only its success runs uploadToOss.
 * That method stores the file in OSS under a random key, blocks until the put ends, and reports a
 * URL or an error to the caller's callback.
 */
package app.doctor.repo;

import cn.com.galrelio.onlinehospital.base.BaseRepository;
import cn.com.galrelio.onlinehospital.common.sls.models.SlsConfigEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CdnSignBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UploadFileResult;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.sls.SlsReporter;
import api.ApiClient;
import app.navigation.OssClientHolder;

import callback.ApiCallback;
import callback.CallbackHelper;

import java.util.HashMap;
import java.util.UUID;

public class CommonRepository extends BaseRepository {

    /**
     * Created when the class loads, and getInstance hands back this same object every time.
     */
    public static final CommonRepository instance = new CommonRepository();

    public static CommonRepository getInstance() {
        return instance;
    }

    public void loadLogConfig() {

        // Only success reaches saveLogConfig. Start and failure go to CallbackHelper with this
        // anonymous callback, because no caller callback exists here.
        requestIoSingleMap(ApiClient.getInstance().createApi().getSlsToken(), new ApiCallback<SlsConfigEntity>() {

            @Override
            public void onSuccess(SlsConfigEntity param) {

                saveLogConfig(param);

            }

            @Override
            public void onStart() {
                CallbackHelper.onStart(this);
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }
        });
    }

    private void saveLogConfig(SlsConfigEntity param) {

        SlsReporter.getInstance().configure(param);
    }

    public void loadAppConfig(ApiCallback callback) {

        // The capacity of 2 matches the two fixed entries, so the map never needs to grow.
        HashMap<String, String> map = new HashMap<>(2);
        map.put("appType", "ANDROID");
        map.put("appVersion", "1.5.4");

        requestGalaxySingle(ApiClient.getInstance().createApi().getAppVersion(map), callback);

    }


    /**
     * The position is sent as given and client is always "APP". Whatever getBanners returns goes
     * unchanged to the caller's callback.
     */
    public void loadBanners(String position, ApiCallback callback) {

        HashMap<String, String> map = new HashMap<>(2);
        map.put("position", position);
        map.put("client", "APP");

        requestGalaxySingle(ApiClient.getInstance().createApi().getBanners(map), callback);

    }

    public void uploadFile(String filePath, ApiCallback<UploadFileResult> callback) {
        // A one-element array gives the anonymous callback and uploadToOss a single result object
        // they can both fill in.
        final UploadFileResult[] uploadResult = {new UploadFileResult()};


        // The upload starts only after this sign request succeeds. Of its other outcomes, only
        // onError reaches the caller's callback. Start and failure go to CallbackHelper with the
        // inner callback.
        requestGalaxySingle(ApiClient.getInstance().createApi().getCdnToken("digital-hospital"), new ApiCallback<CdnSignBean>() {

            @Override
            public void onSuccess(CdnSignBean param) {

                uploadToOss(param, filePath, uploadResult, callback);

            }

            @Override
            public void onStart() {
                CallbackHelper.onStart(this);
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });

    }

    private static void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }

    private void uploadToOss(CdnSignBean sign, String filePath, UploadFileResult[] uploadResult, ApiCallback<UploadFileResult> callback) {

        // The client, bucket, dir and customUrl all come from the same signature response, so they
        // belong together.
        OSS oss =  OssClientHolder.getInstance().obtainClient(sign);

        String dir = sign.getDir();

        // A file name without a "." gets no extension. The extension is kept from the last
        // dot, so dir "a/" and "/x/img.jpg" give "a/<uuid>.jpg", and a random name keeps uploads
        // from overwriting each other.
        String name = filePath.substring(filePath.lastIndexOf('/') + 1);
        String path = dir + UUID.randomUUID().toString() + (name.lastIndexOf(".") >= 0 ? name.substring(name.lastIndexOf(".")) : "");
        // The bucket comes from the signature, path is the object key, and filePath is the local
        // file that gets read.
        PutObjectRequest put = new PutObjectRequest(sign.getBucket(), path, filePath);
        put.setProgressCallback((request, currentSize, totalSize) -> onUploadProgress(request, currentSize, totalSize));
        // The completion callback only delegates to its private handlers. The actual outcome is
        // read afterwards from the returned task.
        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handlePutSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handlePutError(request, clientException, serviceException);

            }

            private void handlePutError(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            }


            private void handlePutSuccess(PutObjectRequest request, PutObjectResult result) {
            }
        });

        // blocks until the upload has finished; the outcome is read from the task below
        task.waitUntilFinished();
        // getResult raises the put's failure. A ClientException reports its message, and a
        // ServiceException reports the raw server message, both through callback.onError.
        try {

            PutObjectResult result = task.getResult();
            String fileUrl = "https://" + sign.getCustomUrl() + "/" + path;
            uploadResult[0].setFileUrl(fileUrl);
            // This runs on the thread that delivered the sign callback, because waitUntilFinished
            // held that thread until the put was done.
            callback.onSuccess(uploadResult[0]);

        } catch (ClientException e) {
            callback.onError(e.getMessage());
        } catch (ServiceException e) {
            callback.onError(e.getRawMessage());
        }

    }

}
