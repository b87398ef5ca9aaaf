/*
 * Sends log data to the remote API one page at a time through pushLogs, where each page is a list
 * of LogItemTO. Stored logs arrive as lists from LogApi, while file sources go through
 * readForLogList, which rereads a text file from its start and sends one offset/limit window as a
 * single item. EmptyResultException marks both an empty page and the end of a file, and reaching
 * the end empties that file. A failed push sets mWasFail, which readAndUploadLogs uses to fetch a
 * new API interface.
 */
package com.evdano.mobile.pos.interactor;

import android.content.Context;
import android.text.TextUtils;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.KkmLogFileType;
import com.evdano.mobile.components.kkm.exceptions.DeviceIsNotRegisteredException;
import com.evdano.mobile.domain.LogItemDomain;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.common.DateFormatter;
import com.evdano.mobile.pos.common.RxTransformersKt;
import com.evdano.mobile.pos.common.SchedulerType;
import com.evdano.mobile.pos.model.dto.LogItemTO;
import com.evdano.mobile.poscore.exceptions.EmptyResultException;
import com.evdano.mobile.poscore.local.log.LogApi;
import com.evdano.mobile.logger.LogLevel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;

/**
 * Uploads logs to the remote API in pages: the app's stored logs, the KKT device logs, GALTATRA logs
 * taken from logs.zip, and MSPOSEF log files.
 */
public class MsLogInteractor implements IMsLogInteractor {

    private RemoteApiManager mRemoteApiManager;
    private PosRemoteApi mRemoteApi;
    public final static String GALTATRA_LOG_FILE_NAME = "logs.zip";
    public final static String MSPOSEF_LOG_FILE_NAME = "logs.log";

    private Context mContext;

    private IKkmDeviceManager mKkmDeviceManager;

    private final LogApi mLog;

    /**
     * Set by any failed push, including pushes made from readForLogList, but read and cleared only
     * in readAndUploadLogs.
     */
    private boolean mWasFail = false;

    @Inject
    public MsLogInteractor(Context context, IKkmDeviceManager kkmDeviceManager, RemoteApiManager remoteApiManager, LogApi log) {
        this.mContext = context;

        this.mRemoteApiManager = remoteApiManager;
        this.mRemoteApi = mRemoteApiManager.getApiInterface();

        this.mKkmDeviceManager = kkmDeviceManager;

        this.mLog = log;
    }

    private Flowable<List<LogItemDomain>> getLogs(int offset, int limit) {
        return mLog.readAllLogsAsync(offset, limit);
    }

    /**
     * An empty page fails at once with an EmptyResultException that has an empty message, and no
     * network call is made. For example, readForLogList arrives here with an empty list when
     * truncating its file throws FileNotFoundException.
     */
    private Completable pushLogs(List<LogItemTO> logItems) {
        if (logItems.isEmpty()) {
            return Completable.error(new EmptyResultException(""));
        }
        return mRemoteApi.pushLogs(logItems)
                .doOnError(throwable -> mWasFail = true);
    }

    @Override
    public Completable readAndUploadLogs(int offset, int limit) {
        return getLogs(offset, limit)
                .flatMapCompletable(logItemDomains -> {
                    List<LogItemTO> logItems = new ArrayList<>();
                    for (LogItemDomain item : logItemDomains) {
                        logItems.add(new LogItemTO(item));
                    }

                    // Swaps in a new API interface before this page's push when the previous push
                    // failed, so one failure causes at most one refresh.
                    if (mWasFail) {
                        mRemoteApi = mRemoteApiManager.getApiInterface();
                        mWasFail = false;
                    }
                    // Last page of stored logs: also attach the relevant logcat output
                    if (logItemDomains.size() < limit) {
                        StringBuilder log = new StringBuilder();
                        Process process = null;
                        try {
                            // The -d option dumps the current logcat buffer and exits instead of
                            // following it, so the read loop below ends at end of stream.
                            process = Runtime.getRuntime().exec("logcat -d");
                            String progName = Integer.toString(android.os.Process.myPid());

                            BufferedReader bufferedReader = new BufferedReader(
                                    new InputStreamReader(process.getInputStream()));

                            String line = "";
                            log = new StringBuilder();
                            while ((line = bufferedReader.readLine()) != null) {
                                // Keeps lines that contain this process's id or either substring.
                                // Each insert at index 0 puts the kept line, preceded by a
                                // newline, before the lines already kept, so the last line read
                                // comes first.
                                if (line.contains(progName) || line.contains("payme") || line.contains("fptr")) {
                                    log.insert(0, line);
                                    log.insert(0, "\n");
                                }
                            }
                            bufferedReader.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (process != null) {
                                process.destroy();
                            }
                        }
                        logItems.add(new LogItemTO(LogLevel.INFO.toString(), DateFormatter.dateFormat(new Date(), "yyyy-MM-dd HH:mm:ss.SSS"), log.toString(), "AndroidPOS"));
                    }

                    return pushLogs(logItems);
                })
                .compose(RxTransformersKt.applyCompletableSchedulers(SchedulerType.IO));
    }

    @Override
    public Completable readAndUploadKktLogs(int offset, int limit, KkmLogFileType type) {
        // Passes the external files directory to the device manager; each file it emits is read as
        // one page at the given offset and limit.
        String logDirPath = mContext.getExternalFilesDir(null).getPath();
        return mKkmDeviceManager.provideLogs(type, logDirPath)
                    .flatMapCompletable(file -> readForLogList(file, offset, limit))
                .onErrorResumeNext(throwable -> {
                    // A missing device registration or log file becomes EmptyResultException, the
                    // same error that ends paging elsewhere in this class; other errors pass
                    // through unchanged.
                    if (throwable instanceof DeviceIsNotRegisteredException || throwable instanceof FileNotFoundException) {
                        return Completable.error(new EmptyResultException(type + " No such file or directory"));
                    }
                    return Completable.error(throwable);
                });
    }

    @Override
    public Completable readAndUploadGaltatraLogs(int offset, int limit) {
        return Single.fromCallable(() -> {
            String logPath = mContext.getExternalFilesDir(null).getPath() + "/";
            File tmp = new File(logPath + "tmp");
            // The condition groups as (exists && non-empty) || offset != 0. Extraction happens
            // only for offset 0 when tmp is missing or empty; any other offset returns tmp as it
            // is, even if it does not exist.
            if (tmp.exists() && tmp.length() != 0 || offset != 0) {
                return tmp;
            }
            File zipLogs = new File(logPath + GALTATRA_LOG_FILE_NAME);
            if (zipLogs.exists()) {
                ZipFile zip = new ZipFile(zipLogs);
                try {
                    ZipInputStream zis = new ZipInputStream(new FileInputStream(zipLogs));
                    try {
                        ZipEntry ze;
                        while ((ze = zis.getNextEntry()) != null) {
                            // Only device.info and today's dated log are appended to tmp, in
                            // archive order; other entries are skipped.
                            if (ze.getName().equals("device.info") || ze.getName().equals(getTodayGaltatraLogName()))
                                writeZipLogsTo(zip, ze, tmp);
                        }
                    } finally {
                        zis.close();
                    }
                } finally {
                    zip.close();
                }
                zipLogs.delete();
            }
            // If neither tmp nor the archive existed, this file does not exist and readForLogList
            // fails when it opens it.
            return tmp;
        }).flatMapCompletable(file -> readForLogList(file, offset, limit));
    }

    private Completable readForLogList(File logFile, int offset, int limit) throws IOException {
        List<LogItemTO> logItems = new ArrayList<>();
        // Opened before the try, so a missing file throws FileNotFoundException out of this method
        // instead of reaching the catch below.
        BufferedReader reader = new BufferedReader(new FileReader(logFile));
        try {
            if (logFile != null && logFile.isFile()) {
                String nextLine;
                StringBuilder log = new StringBuilder();
                for (int i = 0; i < offset + limit; i++) {
                    nextLine = reader.readLine();
                    if (i >= offset) {
                        // End of file stops the page.
                        if (nextLine == null) {
                            if (log.length() == 0) {
                                // Every page was pushed: truncates the file to zero length, so the
                                // next read of it finds no data.
                                new PrintWriter(logFile).close();
                                return Completable.error(new EmptyResultException(logFile.getAbsolutePath() + " EOF"));
                            } else {
                                break;
                            }
                        } else {
                            log.append(nextLine).append("\n");
                        }
                    }
                }
                // The whole window becomes one INFO item stamped with the current time, not with
                // the times written in its lines.
                logItems.add(new LogItemTO(LogLevel.INFO.toString(), DateFormatter.dateFormat(new Date(), "yyyy-MM-dd HH:mm:ss.SSS"), log.toString(), "AndroidPOS"));
            } else {
                return Completable.error(new EmptyResultException(logFile.getAbsolutePath() + " not file"));
            }

        } catch (FileNotFoundException e) {
            // Inside the try only the truncating PrintWriter can throw this; logItems then stays
            // empty and pushLogs reports EmptyResultException.
            e.printStackTrace();
        } finally {
            reader.close();
        }
        return pushLogs(logItems)
                .compose(RxTransformersKt.applyCompletableSchedulers(SchedulerType.IO));
    }

    /**
     * Appends to dst rather than replacing it, so several entries build up in one file. Lines are
     * written in batches of 200, so 450 lines go out as 200, 200 and 50, each ending in a newline.
     */
    private void writeZipLogsTo(ZipFile logFile, ZipEntry entry, File dst) throws IOException {
        FileOutputStream fs = new FileOutputStream(dst, true);
        OutputStreamWriter osw = new OutputStreamWriter(fs);
        BufferedReader reader = new BufferedReader(
                new InputStreamReader((logFile.getInputStream(entry))));
        try {
            String nextLine;
            int i = 0;
            StringBuilder log = new StringBuilder();
            while ((nextLine = reader.readLine()) != null) {
                log.append(nextLine).append("\n");
                if (++i == 200) {
                    osw.append(log.toString());
                    osw.flush();
                    log = new StringBuilder();
                    i = 0;
                }
            }
            if (i > 0) {
                osw.append(log.toString());
                osw.flush();
            }
        } catch (IOException e) {
            // A read error drops the partial dst and goes to the caller, so the archive is kept.
            e.printStackTrace();
            dst.delete();
            throw e;
        } finally {
            fs.close();
            osw.close();
            reader.close();
        }
    }

    private String getTodayGaltatraLogName() {
        // Builds "dc." plus the current day as yyMMdd plus ".log", so only the archive entry
        // carrying today's date matches and entries from earlier days are skipped.
        return "dc." + DateFormatter.dateFormat(new Date(), "yyMMdd") + ".log";
    }

    @Override
    public Completable readAndUploadMSPOSEFLogs(File logsFile, int limit) {

        // AtomicInteger lets the deferred lambda advance the offset between repeats; with limit
        // 100, pages start at 0, 100, 200 and so on.
        final AtomicInteger offset = new AtomicInteger(0);
      try {
            // The first page is read right away on the calling thread. Later pages are read each
            // time defer is subscribed, and repeat subscribes again after every success. The chain
            // therefore ends only by an error, normally EmptyResultException at end of file, or by
            // disposal.
            return readForLogList(logsFile, offset.get(), limit)
              .andThen(Completable.defer(() -> readForLogList(logsFile, offset.addAndGet(limit), limit))
                .repeat());
        } catch (IOException e) {
            return Completable.error(e);
        }
    }
}
