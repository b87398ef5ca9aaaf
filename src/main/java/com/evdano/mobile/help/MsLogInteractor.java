/*
 * Collects log text from several sources and uploads it to the remote API in pages, one
 * Completable per request. App log records come paged from LogApi, while KKT, Galtatra and MSPOSEF
 * logs come from files. For those files, readForLogList skips offset lines and sends the next
 * count lines as a single LogItemTO. Every upload goes through pushLogs, which turns an empty list
 * into EmptyResultException and flags a failed request in mWasFail, so the next app-log page
 * fetches a fresh API interface. A file is truncated once a call finds no lines left, and that
 * call fails with EmptyResultException, which ends the paging.
 */
package com.evdano.mobile.help;

import android.content.Context;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.KkmLogFileType;
import com.evdano.mobile.components.kkm.exceptions.DeviceIsNotRegisteredException;
import com.evdano.mobile.domain.LogItemDomain;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.common.DateFormatter;
import com.evdano.mobile.pos.common.RxTransformersKt;
import com.evdano.mobile.pos.common.SchedulerType;
import com.evdano.mobile.pos.model.dto.LogItemTO;
import com.evdano.mobile.poscore.exceptions.EmptyResultException;
import com.evdano.mobile.poscore.local.log.LogApi;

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

public class MsLogInteractor implements IMsLogInteractor {

    private Context mContext;
    private RemoteApiManager mRemoteApiManager;
    private PosRemoteApi mRemoteApi;
    private IKkmDeviceManager mKkmDeviceManager;
    private final LogApi mLog;
    /**
     * Set by pushLogs when the API call errors and cleared in readAndUploadLogs once mRemoteApi
     * has been refreshed; every upload path can set it, but only readAndUploadLogs reads it.
     */
    private boolean mWasFail = false;

    /**
     * Zip archive in the app's external files directory that readAndUploadGaltatraLogs unpacks
     * into a tmp file.
     */
    public static final String GALTATRA_LOG_FILE_NAME = "logs.zip";
    public static final String MSPOSEF_LOG_FILE_NAME = "logs.log";

    @Inject
    public MsLogInteractor(Context context, IKkmDeviceManager kkmDeviceManager, RemoteApiManager remoteApiManager, LogApi log) {
        this.mContext = context;
        this.mRemoteApiManager = remoteApiManager;
        this.mRemoteApi = remoteApiManager.getApiInterface();
        this.mKkmDeviceManager = kkmDeviceManager;
        this.mLog = log;
    }

    private Flowable<List<LogItemDomain>> getLogs(int offset, int count) {
        return mLog.readAllLogsAsync(offset, count);
    }

    /**
     * An empty list fails with EmptyResultException instead of sending a request; otherwise any
     * error from the API call sets mWasFail before being passed on.
     */
    private Completable pushLogs(List<LogItemTO> logList) {
        if (logList.isEmpty()) {
            return Completable.error(new EmptyResultException(""));
        } else {
            return mRemoteApi.pushLogs(logList).doOnError(throwable -> mWasFail = true);
        }
    }

    @Override
    public Completable readAndUploadLogs(int offset, int count) {
        // Each page emitted by LogApi becomes its own push, mapped to LogItemTO in the same order;
        // the whole chain runs on the IO scheduler.
        return getLogs(offset, count)
                .flatMapCompletable(logItems -> {
                    List<LogItemTO> logList = new ArrayList<>();
                    for (LogItemDomain item : logItems) {
                        logList.add(new LogItemTO(item));
                    }

                    // A previous push failed, so the API interface is fetched again before this
                    // page is sent.
                    if (mWasFail) {
                        mRemoteApi = mRemoteApiManager.getApiInterface();
                        mWasFail = false;
                    }

                    // Last page: attach the relevant logcat lines, newest first
                    if (logItems.size() < count) {
                        // A page shorter than count is taken as the last one, for example 12 items
                        // with count 50; a final page of exactly count items gets no logcat entry.
                        StringBuilder logLogCCatBuilder = new StringBuilder();
                        Process logcatProcess = null;
                        try {
                            // logcat -d dumps the current buffer and exits, so the read loop below
                            // ends at end of stream.
                            logcatProcess = Runtime.getRuntime().exec("logcat -d");
                            String currentPid = Integer.toString(android.os.Process.myPid());
                            BufferedReader reader = new BufferedReader(new InputStreamReader(logcatProcess.getInputStream()));
                            String line;
                            logLogCCatBuilder = new StringBuilder();
                            while ((line = reader.readLine()) != null) {
                                // Keeps lines holding this process id or "payme" or "fptr".
                                // Inserting the line and then a newline at index 0 reverses the
                                // order: matched lines A then B give "\nB\nA", so the text starts
                                // with a newline.
                                if (line.contains(currentPid) || line.contains("payme") || line.contains("fptr")) {
                                    logLogCCatBuilder.insert(0, line);
                                    logLogCCatBuilder.insert(0, "\n");
                                }
                            }
                            reader.close();
                        } catch (Exception e) {
                            // A failed logcat read is only printed; the entry below is still added
                            // with whatever was gathered.
                            e.printStackTrace();
                        } finally {
                            if (logcatProcess != null) {
                                logcatProcess.destroy();
                            }
                        }
                        LogItemTO logItem = new LogItemTO(LogLevel.INFO.toString(),
                                DateFormatter.dateFormat(new Date(), "yyyy-MM-dd HH:mm:ss.SSS"),
                                logLogCCatBuilder.toString(),
                                "AndroidPOS");
                        // Added after the page's records, so the last page is never empty and
                        // pushLogs always sends it.
                        logList.add(logItem);
                    }

                    return pushLogs(logList);
                })
                .compose(RxTransformersKt.applyCompletableSchedulers(SchedulerType.IO));
    }


    @Override
    public Completable readAndUploadKktLogs(int offset, int count, KkmLogFileType type) {
        String externalPath = mContext.getExternalFilesDir(null).getPath();

        // provideLogs gets the external files path and emits a File, which readForLogList pages.
        // An unregistered device or a missing file becomes EmptyResultException naming the log
        // type, the same error an exhausted file gives; other errors pass through unchanged.
        return mKkmDeviceManager.provideLogs(type, externalPath)
                .flatMapCompletable(file -> readForLogList(file, offset, count))
                .onErrorResumeNext(e -> (e instanceof DeviceIsNotRegisteredException || e instanceof FileNotFoundException)
                        ? Completable.error(new EmptyResultException(type + " No such file or directory"))
                        : Completable.error(e));
    }

    @Override
    public Completable readAndUploadGaltatraLogs(int offset, int count) {
        return Single.fromCallable(
                () -> {
                    String externalPath = mContext.getExternalFilesDir(null).getPath() + "/";
                    File tmp = new File(externalPath + "tmp");
                    // Extraction runs only on the first page and only when tmp is absent or empty;
                    // later pages reuse tmp as it is. Because readForLogList truncates tmp to zero
                    // length at end of file, the next offset 0 call extracts again if a zip is
                    // present.
                    if ((!tmp.exists() || tmp.length() == 0) && offset == 0) {
                        File zipFile = new File(externalPath + GALTATRA_LOG_FILE_NAME);
                        if (zipFile.exists()) {
                            // The ZipFile gives access to an entry's content while the
                            // ZipInputStream walks the entry list; both are closed in the finally
                            // block.
                            final ZipFile zFile = new ZipFile(zipFile);
                            final ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
                            try {
                                ZipEntry zipItem;
                                while ((zipItem = zis.getNextEntry()) != null) {
                                    // Only device.info and today's log, named by
                                    // getTodayGaltatraLogName, are kept; they are appended to tmp
                                    // in archive order.
                                    if (zipItem.getName().equals("device.info") || zipItem.getName().equals(getTodayGaltatraLogName())) {
                                        writeZipLogsTo(zFile, zipItem, tmp);
                                    }
                                }
                            } finally {
                                zis.close();
                                zFile.close();
                            }
                            // The archive is deleted once its entries are copied, so the same zip
                            // is not extracted twice.
                            zipFile.delete();
                        }
                    }

                    return tmp;
                })
                .flatMapCompletable(file -> readForLogList(file, offset, count));
    }

    private Completable readForLogList(File file, int offset, int count) throws IOException {
        List<LogItemTO> logItemList = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new FileReader(file));
        try {
            StringBuilder logContent = new StringBuilder();
            if (file != null && file.isFile()) {
                String line = null;
                for (int i = 0; i < offset + count; i++) {
                    line = reader.readLine();
                    // Lines before offset are read and dropped even past end of file, so an offset
                    // beyond the end reaches the empty branch below.
                    if (i < offset) continue;
                    // Only end of file stops reading; a blank line is kept.
                    if (line != null) {
                        logContent.append(line);
                        logContent.append("\n");
                    } else {
                        // If lines were already collected, that partial page is still pushed and
                        // the file kept. Only the call after it, which finds nothing left, clears
                        // it: every page was pushed by then.
                        if (logContent.length() == 0) {
                            // End of file reached: clear it
                            new PrintWriter(file).close();
                            return Completable.error(new EmptyResultException(file.getAbsolutePath() + " EOF"));
                        }
                        break;
                    }
                }

                LogItemTO logItem = new LogItemTO(
                        LogLevel.INFO.toString(),
                        DateFormatter.dateFormat(new Date(), "yyyy-MM-dd HH:mm:ss.SSS"),
                        logContent.toString(),
                        "AndroidPOS");
                logItemList.add(logItem);
            } else {
                // A path that is not a regular file, such as a directory, fails without pushing
                // anything.
                return Completable.error(new EmptyResultException(file.getAbsolutePath() + " not file"));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            reader.close();
        }

        return pushLogs(logItemList)
                .compose(RxTransformersKt.applyCompletableSchedulers(SchedulerType.IO));
    }

    /**
     * Copies one zip entry line by line onto the end of tmp (append mode), so several entries
     * accumulate in the order they are copied; every line ends in \n in the output.
     */
    private void writeZipLogsTo(ZipFile zFile, ZipEntry zipItem, File tmp) throws IOException {
        FileOutputStream fOut = new FileOutputStream(tmp, true);
        OutputStreamWriter osw = new OutputStreamWriter(fOut);
        BufferedReader reader = new BufferedReader(new InputStreamReader(zFile.getInputStream(zipItem)));
        try {
            int c = 0;
            String line;
            StringBuilder logGaltatraBuilder = new StringBuilder();
            // Written out in chunks of 200 lines
            while ((line = reader.readLine()) != null) {
                logGaltatraBuilder.append(line);
                logGaltatraBuilder.append("\n");
                c++;
                if (c == 200) {
                    osw.append(logGaltatraBuilder.toString());
                    osw.flush();
                    logGaltatraBuilder.setLength(0);
                    c = 0;
                }
            }

            // Writes the remainder: 450 lines give two 200-line writes in the loop and 50 here.
            if (c > 0) {
                osw.append(logGaltatraBuilder.toString());
                osw.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy removes tmp entirely, including entries copied earlier, and rethrows
            // so the Single fails instead of paging partial data.
            tmp.delete();
            throw e;
        } finally {
            fOut.close();
            osw.close();
            reader.close();
        }
    }

    /**
     * Today's entry name from the device clock: "dc.", the date as yyMMdd, then ".log".
     */
    private String getTodayGaltatraLogName() {
        return "dc." + DateFormatter.dateFormat(new Date(), "yyMMdd") + ".log";
    }

    @Override
    public Completable readAndUploadMSPOSEFLogs(File logFile, int count) {
        // The offset is held in an AtomicInteger so the deferred read lambda can change it.
        AtomicInteger offset = new AtomicInteger(0);

        try {
            // The first page is read when this method is called, which is why its IOException is
            // caught here; later pages are read on each subscription through defer, at offsets
            // count, 2*count and so on. repeat resubscribes after every successful push, so the
            // chain ends only on an error, normally EmptyResultException once readForLogList
            // reaches end of file and truncates it.
            return readForLogList(logFile, offset.get(), count)
                    .andThen(Completable.defer(() -> readForLogList(logFile, offset.addAndGet(count), count))
                            .repeat());
        } catch (IOException e) {
            // Returned as an error Completable so callers always receive a Completable rather than
            // an exception.
            return Completable.error(e);
        }
    }
}
