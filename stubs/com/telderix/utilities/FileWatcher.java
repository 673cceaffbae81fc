// Stand-in for the maker's utility library: FileWatcher, watching one file in a folder (commons-io
// polls the folder) and reporting its changes to a FileChangeListener after a debounce period.
package com.telderix.utilities;

import org.apache.commons.io.filefilter.NameFileFilter;
import org.apache.commons.io.monitor.FileAlterationListenerAdaptor;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class FileWatcher {
    private static final long POLL_INTERVAL_MILLIS = 100;

    private final Path directory;
    private final String fileName;
    private final FileChangeListener listener;
    private final Duration debounce;

    private FileAlterationMonitor monitor;
    private ScheduledExecutorService debouncer;
    private ScheduledFuture<?> pending;

    public FileWatcher(Path directory, String fileName, FileChangeListener listener, Duration debounce) {
        this.directory = directory;
        this.fileName = fileName;
        this.listener = listener;
        this.debounce = debounce;
    }

    /**
     * Starts watching. Changes made while the watcher was stopped are not reported, so a stop()
     * and start() around a write hides that write.
     */
    public synchronized void start() throws IOException {
        stop();
        FileAlterationObserver observer = FileAlterationObserver.builder()
                .setPath(directory)
                .setFileFilter(new NameFileFilter(fileName))
                .get();
        observer.addListener(new FileAlterationListenerAdaptor() {
            @Override
            public void onFileCreate(File file) {
                report(false);
            }

            @Override
            public void onFileChange(File file) {
                report(false);
            }

            @Override
            public void onFileDelete(File file) {
                report(true);
            }
        });
        debouncer = Executors.newSingleThreadScheduledExecutor(FileWatcher::daemon);
        monitor = new FileAlterationMonitor(POLL_INTERVAL_MILLIS, observer);
        monitor.setThreadFactory(FileWatcher::daemon);
        try {
            monitor.start();
        } catch (Exception e) {
            stop();
            throw new IOException("Could not watch " + directory.resolve(fileName), e);
        }
    }

    /** Stops watching and drops any change still waiting for its debounce period. */
    public synchronized void stop() {
        if (monitor != null) {
            try {
                // Waits at most one poll for the polling thread, which may be blocked on report().
                monitor.stop(POLL_INTERVAL_MILLIS);
            } catch (Exception ignored) {
                // it was not running
            }
            monitor = null;
        }
        if (debouncer != null) {
            debouncer.shutdownNow();
            debouncer = null;
        }
        pending = null;
    }

    /** Each change restarts the debounce period; the last change in a burst is the one reported. */
    private synchronized void report(boolean deleted) {
        if (debouncer == null) {
            return;
        }
        if (pending != null) {
            pending.cancel(false);
        }
        Path path = directory.resolve(fileName);
        pending = debouncer.schedule(() -> {
            if (deleted) {
                listener.onFileDelete(path);
            } else {
                listener.onFileModify(path);
            }
        }, debounce.toMillis(), TimeUnit.MILLISECONDS);
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "FileWatcher");
        thread.setDaemon(true);
        return thread;
    }
}
