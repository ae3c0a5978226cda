package com.norlevan.network_classes;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.IntentFilter;

/**
 * Job that listens for connectivity changes while it runs (the menus schedule it).
 */
public class NetworkSchedulerService extends JobService {

    private final NetworkChangeReceiver receiver = new NetworkChangeReceiver();

    @Override
    public boolean onStartJob(JobParameters params) {
        // Registered on the service's context, so changes are heard only while the job runs.
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // true: the work goes on after this returns, until the job is stopped.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        unregisterReceiver(receiver);
        // true asks the scheduler to run the job again later.
        return true;
    }
}
