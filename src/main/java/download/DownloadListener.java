package download;

/**
 * Progress of one file download (FileDownloader, DownloadInterceptor).
 */
public interface DownloadListener {

    void onStart();

    /**
     * @param percent 0..100 of the bytes read so far
     */
    void onProgress(int percent);

    /**
     * @param filePath absolute path of the saved file
     */
    void onComplete(String filePath);

    void onFail(String message);
}
