/*
 * Limits how many NetworkTasks run at once. sendNetworkRequest starts a task when fewer than
 * maxRunningNum are running and otherwise queues it in arrival order. When a task completes, or a
 * running task is cancelled, that task leaves the running list and the oldest waiting task may
 * start. Every change to either list is made while holding the instance lock. Each task is built
 * with this queue as its dispatcher.
 */
package com.welviza.analyse;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class RequestQueue2 implements RequestDispatcher {
    private static RequestQueue2 instance = null;

    private List<NetworkTask> waitingTasks = new ArrayList<>();
    private List<NetworkTask> runningTasks = new ArrayList<>();

    protected int maxRunningNum = 5;

    private final RequestExecutor requestExecutor;

    protected RequestQueue2(RequestExecutor requestExecutor) {
        this.requestExecutor = requestExecutor;
    }

    /**
     * Creates the shared queue with a DefaultRequestExecutor on the first call; later calls return
     * the same queue.
     */
    public static RequestQueue2 getEngine() {
        if (null == instance)
            instance = new RequestQueue2(new DefaultRequestExecutor());
        return instance;
    }

    protected NetworkTask CreateNetworkTask(HttpRequest req, NetworkListener ls) {
        return new NetworkTask(req, getNetworkHandler(), ls, this);
    }

    @Override
    public void cancelNetworkRequest(HttpRequest request) {
        if (request == null)
            return;
        NetworkTask task = popRunningTask(request.getmId());
        // Only a task that was running frees a slot, so only then is a waiting task promoted. A
        // waiting task is dropped before it starts.
        if (task != null) {
            task.cancel();
            moveWatingTaskToRunning();
        } else {
            synchronized (this) {
                popTask(waitingTasks, request.getmId());
            }
        }
    }

    @Override
    public void complete(int mId) {
        // Frees at most one slot, so at most one waiting task is promoted. An id that is not in
        // the running list still triggers the promotion check, which starts a task only if there
        // is room.
        popRunningTask(mId);
        moveWatingTaskToRunning();
    }

    /**
     * The task's Handler is bound to the looper of the thread that queues the request, or to the
     * main looper when that thread has none.
     */
    protected Handler getNetworkHandler() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        return new Handler(looper);
    }

    public int getmMaxRunningNum() {
        return maxRunningNum;
    }

    protected void moveWatingTaskToRunning() {
        synchronized (this) {
            int waitingNum = waitingTasks.size();
            int runningNum = runningTasks.size();
            // Example: with maxRunningNum 5, five running and two waiting, nothing starts. After
            // one task completes there are four running, so the head of the waiting list starts
            // and one stays waiting.
            if (waitingNum > 0 && runningNum < maxRunningNum) {
                NetworkTask task = waitingTasks.get(0);
                if (task != null) {
                    runningTasks.add(task);
                    task.start();
                }
                // The head of the list is removed even when it is null, so a null entry cannot
                // hold up the tasks behind it.
                waitingTasks.remove(0);
            }
        }
    }

    protected NetworkTask popRunningTask(int mId) {
        synchronized (this) {
            return popTask(runningTasks, mId);
        }
    }

    /**
     * Removes and returns the first task whose request id matches, or null if none does; with
     * duplicate ids only the earliest is taken. Each caller holds the lock while calling it.
     */
    private static NetworkTask popTask(List<NetworkTask> tasks, int mId) {
        NetworkTask task = null;
        for (int i = 0; i < tasks.size(); ++i) {
            NetworkTask tmpTask = tasks.get(i);
            if (tmpTask != null && tmpTask.getRequest().getmId() == mId) {
                task = tmpTask;
                tasks.remove(i);
                break;
            }
        }
        return task;
    }

    protected void pushRunningTask(HttpRequest request, NetworkListener listener) {
        synchronized (this) {
            NetworkTask task = CreateNetworkTask(request, listener);
            runningTasks.add(task);
            task.start();
        }
    }

    protected void pushWaitingTask(HttpRequest request, NetworkListener listener) {
        synchronized (this) {
            NetworkTask task = CreateNetworkTask(request, listener);
            waitingTasks.add(task);
        }
    }

    @Override
    public synchronized void sendNetworkRequest(HttpRequest request, NetworkListener listener) {
        if (runningTasks.size() < maxRunningNum) {
            pushRunningTask(request, listener);
        } else {
            pushWaitingTask(request, listener);
        }
    }

    /**
     * A new limit affects only later checks. Lowering it does not stop running tasks, and raising
     * it does not promote waiting tasks until the next completion or cancel.
     */
    public void setmMaxRunningNum(int maxRunningNum) {
        this.maxRunningNum = maxRunningNum;
    }
}
