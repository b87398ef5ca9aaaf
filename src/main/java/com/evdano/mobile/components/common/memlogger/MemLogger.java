/*
 * Keeps the latest log entries in memory, capped at 1000. writeLog appends an entry and drops the
 * oldest once the cap is passed. The read methods wrap the list in Observables, while toString and
 * asLogItem flatten it into one text dump. Both async variants always throw.
 */
package com.evdano.mobile.components.common.memlogger;

import com.evdano.mobile.components.common.formatters.DateFormatter;
import com.evdano.mobile.logger.LogLevel;

import io.reactivex.Observable;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("unused")
public final class MemLogger implements IMemLogger {

    @SuppressWarnings("WeakerAccess")
    public static final String LOGGER_NAME = "AndroidPOS";

    /**
     * With 1000 entries stored, the 1001st write removes the entry at index 0, so the size stays
     * at 1000.
     */
    private static final int POOL_SIZE = 1000;

    private final List<LogItem> mLogs = new LinkedList<>();

    private String mLogPrefix;

    public MemLogger(String logPrefix) {
        mLogPrefix = logPrefix;
    }

    @Override
    public Observable<Boolean> writeLogAsync(LogLevel level, long moment, String message) {
        throw new UnsupportedOperationException("Async operations is not supported yet");
    }

    @Override
    public void writeLog(LogLevel level, long moment, String message) {
        // The message is stored as prefix + ":" + message, so prefix "pos" and message "open" give
        // "pos:open". The moment is rendered with Date.toString.
        mLogs.add(new LogItem(level.toString(), new Date(moment).toString(), mLogPrefix + ":" + message, LOGGER_NAME));
        if (mLogs.size() > POOL_SIZE) {
            mLogs.remove(0);
        }
    }

    @Override
    public Observable<List<LogItem>> readAllLogs() {
        // Emits the backing list itself, not a snapshot, so later writes show up in it.
        return Observable.just(mLogs);
    }

    /**
     * With 1000 entries, offset 990 and count 20 give subList(990, 1000). An offset past the end
     * makes the range invalid, and subList throws. The page is a view of the live list.
     */
    @Override
    public Observable<List<LogItem>> readLogs(int offset, int count) {
        // The page is cut short when fewer than count entries remain after offset.
        return Observable.just(mLogs.subList(offset, offset + Math.min(count, mLogs.size() - offset)));
    }

    @Override
    public Observable<List<LogItem>> readAllLogsAsync(int offset, int count) {
        throw new UnsupportedOperationException("Async operations is not supported yet");
    }

    @Override
    public void clear() {
        mLogs.clear();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (LogItem log : mLogs) {
            builder.append(log.getLevel() + " " + log.getMoment() + " " + log.getMessage());
            builder.append("\n");
        }
        return builder.toString();
    }

    @Override
    public LogItem asLogItem() {
        // Wraps the whole dump into a single INFO entry stamped with local time down to
        // milliseconds.
        return new LogItem(LogLevel.INFO.toString(), DateFormatter.dateFormat(new Date(), "yyyy-MM-dd HH:mm:ss.SSS"), "KKM LOG DUMP:" + toString(), LOGGER_NAME);
    }
}
