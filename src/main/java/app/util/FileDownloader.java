/*
 * Downloads a file through Retrofit and writes the response body to disk, reporting progress to
 * one DownloadListener. download calls onStart, requests the URL, maps the body to its byte stream
 * and hands that stream to writeToFile. writeToFile reports onComplete with the absolute path, or
 * onFail with a short message. Request errors go to onFail with the throwable's message. The
 * static downloadDir is shared by every instance and names the target folder.
 */
package app.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import api.ApiClient;
import api.DoctorApi;
import download.DownloadListener;
import api.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public class FileDownloader {
    /**
     * Set this before downloading. When it is null, File(null, name) treats fileName as a path of
     * its own, relative to the working directory.
     */
    public static String downloadDir = null;
    public final Retrofit retrofit;
    public final DownloadListener callback;

    public FileDownloader(DownloadListener cb) {
        this.callback = cb;
        // createRetrofit receives the same listener, so the client is built with it, not only the
        // download result.
        retrofit = ApiClient.getInstance().createRetrofit(cb);
    }

    /**
     * 下载文件
     *
     * @param url      文件地址
     * @param fileName 保存到本地的文件名
     */
    public void download(String url, String fileName) {
        // onStart fires synchronously on the caller's thread, before the request is subscribed.
        this.callback.onStart();
        final DoctorApi api = retrofit.create(DoctorApi.class);
        api.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map((ResponseBody responseBody) -> responseBody.byteStream())
                .observeOn(Schedulers.mainThread())
                .observeOn(Schedulers.io())
                .subscribe(inputStream -> onStreamReady(fileName, inputStream), this::onDownloadError);
    }


    public final void onStreamReady(String fileName, InputStream inputStream) {
        writeToFile(inputStream, fileName);
    }

    public final void onDownloadError(Throwable error) {
        this.callback.onFail(error.getMessage());
    }


    public final void writeToFile(InputStream is, String fileName) {
        File file = new File(downloadDir, fileName);
        // Any existing file with the same name is removed before writing, so the download replaces
        // it.
        if (file.exists()) file.delete();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Copies the stream in 1024-byte chunks until read returns -1 at the end of the
            // stream.
            byte[] buf = new byte[1024];
            int len = -1;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            is.close();
            fos.close();
            // onComplete receives the absolute path only after both streams are closed.
            this.callback.onComplete(file.getAbsolutePath());
        } catch (FileNotFoundException e1) {
            // Failures report only a fixed exception-type string, not the exception's message, and
            // onComplete is skipped.
            this.callback.onFail("FileNotFoundException");
        } catch (IOException e2) {
            this.callback.onFail("IOException");
        } finally {
            // Closes both streams again whatever happened; a failure while closing here sends
            // another onFail.
            try {
                if (fos != null)
                    fos.close();
                if (is != null)
                    is.close();
            } catch (IOException e2) {
                this.callback.onFail("IOException");
            }
        }
    }
}
