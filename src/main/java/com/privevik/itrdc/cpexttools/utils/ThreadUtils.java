/*
 * Routes Runnables either to the main thread or to background executors. Main-thread work goes
 * through one Handler bound to the main Looper. Background work goes to a shared five-thread pool,
 * a shared single thread, or executors created on first use per name and kept in maps for reuse.
 */
package com.privevik.itrdc.cpexttools.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ThreadUtils {
    private static final Handler sUiHandler = new Handler(Looper.getMainLooper());

    private static final ExecutorService sDefaultWorker = Executors.newFixedThreadPool(5, new ThreadFactory() {
        // The counter is touched only inside newThread. Numbering starts at 1, so the first thread
        // is named DefaultWorker-1.
        private int threadCount = 1;

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("ThreadUtils.DefaultWorker-"+threadCount);
            threadCount++;
            return t;
        }
    });

    private static final ExecutorService sDefaultSingleWorker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("ThreadUtils.DefaultSingleWorker");
            return t;
        }
    });

    private static final HashMap<String,ExecutorService> sNamedWorkers = new HashMap<>();
    private static final HashMap<String,ExecutorService> sNamedSingleWorkers = new HashMap<>();

    public static void runOnUiThread(Runnable r){
        // When already on the main thread, r runs inline and finishes before this call returns.
        // Otherwise it is queued and runs later.
        if (Looper.getMainLooper() == Looper.myLooper()){
            r.run();
        }else{
            sUiHandler.post(r);
        }
    }

    public static void runOnUiThreadDelayed(Runnable r,long ms){
        // Unlike runOnUiThread, this always posts, even when called from the main thread.
        sUiHandler.postDelayed(r,ms);
    }

    public static void cancelOnUiThread(Runnable r){
        // Removes only pending posts of this same Runnable instance. A run already in progress is
        // not stopped.
        sUiHandler.removeCallbacks(r);
    }

    public static void runOnWorker(Runnable r){
        sDefaultWorker.execute(r);
    }

    public static void runOnSingleWorker(Runnable r){
        sDefaultSingleWorker.execute(r);
    }

    public static void runOnNamedWorker(final String name,Runnable r){
        ExecutorService worker;
        // Holding the lock across lookup and creation ensures that concurrent callers with the
        // same name share one executor rather than each creating their own.
        synchronized (sNamedWorkers){
            worker = sNamedWorkers.get(name);
            if (worker == null){
                worker = Executors.newFixedThreadPool(5, new ThreadFactory() {
                    private int threadCount = 1;

                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r);
                        t.setName("ThreadUtils.Worker-"+name+"-"+threadCount);
                        threadCount++;
                        return t;
                    }
                });
                sNamedWorkers.put(name,worker);
            }
        }
        // Submission happens after the lock is released, so queuing a task does not block other
        // names' lookups.
        worker.execute(r);
    }

    public static void runOnNamedSingleWorker(final String name,Runnable r){
        ExecutorService worker;
        synchronized (sNamedSingleWorkers){
            worker = sNamedSingleWorkers.get(name);
            if (worker == null){
                // Tasks for one name run one at a time in submission order on a single thread.
                worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r);
                        t.setName("ThreadUtils.SingleWorker-"+name);
                        return t;
                    }
                });
                sNamedSingleWorkers.put(name,worker);
            }
        }
        worker.execute(r);
    }
}
