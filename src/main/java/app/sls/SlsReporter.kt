/*
 * A process-wide singleton that sends log records to the Aliyun SLS producer client, built from
 * credentials in an SlsConfigEntity. Set the context with withContext before calling configure,
 * which builds the producer config and then the client. enqueueLog asks for new credentials when
 * there is no client or when the expiration time has passed. While a refresh is pending,
 * enqueueLog holds records in logList and sends them once the flag is cleared. Only initClient
 * clears the flag.
 */
package app.sls

import android.content.Context
import api.ApiClient
import app.doctor.repo.CommonRepository
import app.util.DateUtils
import util.Logger
import cn.com.galrelio.onlinehospital.application.DoctorApplication
import cn.com.galrelio.onlinehospital.common.sls.models.SlsConfigEntity
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerCallback
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException
import com.aliyun.sls.android.producer.LogProducerResult
import java.io.Serializable

class SlsReporter : Serializable {
    private var config: LogProducerConfig? = null
    private var client: LogProducerClient? = null
    private val callback: LogProducerCallback
    private val logList: MutableList<Log> = ArrayList()
    private var expirationTime: String? = null
    private var isRefresh = false
    private var mContext: Context? = null


    /**
     * Returning the shared instance makes deserialization give back the singleton instead of
     * creating a second reporter.
     */
    private fun readResolve(): Any {
        return getInstance()
    }

    private constructor() {
        // The callback only writes the send outcome to the log: result name, request id, error,
        // log count and raw size.
        callback =
            LogProducerCallback { resultCode: Int, reqId: String?, errorMessage: String?, logCount: Int, rawSize: Int ->
                val result = String.format(
                    "%s %s %s %s %s",
                    LogProducerResult.fromInt(resultCode),
                    reqId,
                    errorMessage,
                    logCount,
                    rawSize
                )
                Logger.log("LogProducerCallback$result")
            }
    }

    /**
     * Returns this so calls can be chained; configure passes mContext to LogProducerConfig, so set
     * it first.
     */
    fun withContext(mContext: Context): SlsReporter {
        this.mContext = mContext
        return this
    }


    fun configure(data: SlsConfigEntity) {
        expirationTime = data.expiration
        this.config = LogProducerConfig(
            mContext,
            data.endpoint,
            data.project,
            data.logStore,
            data.accessKeyId,
            data.accessKeySecret,
            data.securityToken
        )
        this.config?.let {
            it.logProducerDebug()
            it.topic = ApiClient.baseUrl
            it.addTag("umer", "android")
            // A packet is sent on whichever limit it reaches first: 1 MB of data, 1024 logs or the
            // 3000 timeout.
            it.packetLogBytes = 1024 * 1024
            it.packetLogCount = 1024
            it.packetTimeout = 3000
            it.maxBufferLimit = 64 * 1024 * 1024
            it.sendThreadCount = 1
            it.persistent = 0
            val context = DoctorApplication.getContext()
            it.persistentFilePath =
                context.getExternalFilesDir(null)?.absolutePath + "/clinicApp/log.dat"
            it.persistentForceFlush = 1
            it.persistentMaxFileCount = 10
            it.persistentMaxFileSize = 1024 * 1024
            it.persistentMaxLogCount = 65536
            initClient()
        }

    }

    @Throws(LogProducerException::class)
    fun initClient() {
        // isRefresh is cleared only here, so held logs stay in logList until a client is rebuilt.
        client = LogProducerClient(config, callback)
        isRefresh = false

    }


    fun enqueueLog(log: Log?) {
        log ?: return

        if (client == null) {
            requestRefresh()
        }

        // Runs when the seconds from now to expirationTime come out at zero or below, so every
        // enqueue after expiry requests a refresh again.
        if (expirationTime != null &&
            DateUtils.secondsBetween(
                DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"),
                expirationTime!!
            ) <= 0
        )
            requestRefresh()

        // While the credentials are being refreshed, logs are kept and sent with the next one
        if (isRefresh) {
            logList.add(log)
        } else {
            // The new log is added before the held ones, so held A and B followed by a new C are
            // added as C, A, B.
            client?.addLog(log, 0)
            if (logList.isNotEmpty()) {
                for (logBean in logList) {
                    client?.addLog(logBean, 0)
                }
                logList.clear()
            }
        }

    }

    fun requestRefresh() {
        // Set before the request so logs arriving meanwhile are held rather than sent with old
        // credentials.
        isRefresh = true
        val baseUrl = ApiClient.baseUrl
        // For this one base URL the method returns before loading, and isRefresh stays true.
        if (baseUrl == "https://dev-api-v2.clinic.example") return
        CommonRepository.getInstance().loadLogConfig()
    }

    companion object {
        /**
         * SYNCHRONIZED makes threads that race on first access share a single instance.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SlsReporter() }

        @JvmStatic
        fun getInstance(): SlsReporter = lazyInstance.value
    }


}
