/*
 * Queues rewind and fast-forward requests and runs them one at a time. handlerSeekToTask adds a
 * request to the queue and, when idle, starts deQueue. deQueue hands one entry to executeSeekTo,
 * which moves the position read from MediaEventHelper by 15 in either direction and asks
 * RKMediaManager to seek. The seek callback calls deQueue again, so a seek starts only after the
 * previous one answers, and the finish callback fires once the queue drains. Separately, startTask
 * and stopTask run a repeating timer whose ticks execute the current targetTask on the main
 * thread.
 */
package com.qualerix.mobile.lib.xbase.media.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaSeekToData;
import com.qualerix.mobile.lib.xbase.media.RKMediaManager;
import com.qualerix.mobile.lib.xbase.media.callback.ISeekToCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MediaPositionHelper {



    /**
     * Pending seek types in arrival order, read and written only by handlerSeekToTask and deQueue,
     * with no locking.
     */
    private LinkedList<String> seekToTaskQueue = new LinkedList<>();
    /**
     * Set when deQueue hands a task to executeSeekTo and cleared only when deQueue finds the queue
     * empty; while set, new requests are just queued.
     */
    private boolean isRunning;
    private TaskQueueFinishCallback mQueueFinishCallback;


    /**
     * The msg.what value each timer tick posts and the handler matches.
     */
    public static final int EMPTY_MSG_FLAG = 1;



    public void setQueueFinishCallback(TaskQueueFinishCallback callback){
        mQueueFinishCallback = callback;
    }

    private void callbackQueueFinish(){
        if(mQueueFinishCallback!= null){
            mQueueFinishCallback.queueFinish();
        }
    }

    public interface TaskQueueFinishCallback{
        void queueFinish();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SeekToType{
        String RW_15 = "fw_15";
        String FF_15 = "ff_15";
    }

    private ScheduledExecutorService mExecuteTaskService;

    /**
     * Any earlier executor is shut down first, so one helper has at most one timer posting ticks;
     * the first tick arrives 1000 ms after the call, then one every 1000 ms.
     */
    public void startTask(Runnable runnable){
        Logger.d("startTask is called ");
        if(runnable == null){
            Logger.e("runnable is null !!!!!");
            return;
        }

        if(mExecuteTaskService!= null){
            mExecuteTaskService.shutdownNow();
            mExecuteTaskService = null;
        }


        mExecuteTaskService = Executors.newSingleThreadScheduledExecutor();
        targetTask = runnable;

        // The executor thread only posts a message; targetTask itself runs on the main looper.
        mExecuteTaskService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(EMPTY_MSG_FLAG);
            }
        },1000,1000, TimeUnit.MILLISECONDS);
    }

    /**
     * targetTask stays set, so a tick already waiting in the main queue can still run it once
     * after this returns.
     */
    public void stopTask(){
        if(mExecuteTaskService == null){
            Logger.e("mExecuteTaskService is null do nothing");
            return;
        }
        mExecuteTaskService.shutdownNow();
        mExecuteTaskService = null;
    }

    /**
     * Written by startTask and read on every tick, so a later startTask swaps the task that runs.
     */
    Runnable targetTask;

    Handler handler = new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case EMPTY_MSG_FLAG:
                    if(targetTask!= null){
                        targetTask.run();
                    }
                    break;
            }
        }
    };


    /**
     * Null or empty types are dropped. If a seek is already in flight, the new entry waits until
     * that seek's callback calls deQueue.
     */
    public void handlerSeekToTask(@SeekToType String seekToType){
        if(TextUtils.isEmpty(seekToType)){
            Logger.e("handlerSeekToTask seekToType is empty");
            return;
        }
        /**
         * 1.添加到队列
         */
        seekToTaskQueue.offer(seekToType);
        /**
         * 2.执行具体的SeekTo 任务
         */
        if(!isRunning){
            deQueue();
        }

    }


    /**
     * Empty entries are skipped in the loop, and it returns after the first real task so only one
     * seek is in flight; the lines after the loop run only on an empty queue.
     */
    final void deQueue(){
        while(!isQueueEmpty()){
            isRunning = true;
            String seekToTask = seekToTaskQueue.poll();
            if(!TextUtils.isEmpty(seekToTask)){
                Logger.d("dequeue task is ="+seekToTask);
                executeSeekTo(seekToTask);
                return;
            }else{
                Logger.e("dequeue is called  seekToTask is empty so continue");
            }
        }
        isRunning = false;
        Logger.d("dequeue but queue is empty finish all seekTo task");

        callbackQueueFinish();
    }


    private  void executeSeekTo(@SeekToType String task){
        // Example: with offset 10 and duration 100, FF_15 targets 25 and is sent, while RW_15
        // targets -5 and is dropped.
        int offset = MediaEventHelper.getInstance().getCurrentOffset();
        int duration = MediaEventHelper.getInstance().getCurrentDuration();

        // A type matching neither case keeps -1, fails the range check below and is skipped.
        int targetOffset = -1;
        switch (task){
            case SeekToType.RW_15:
                targetOffset = offset - 15;
                break;
            case SeekToType.FF_15:
                targetOffset = offset + 15;
                break;
        }

        // Out-of-range targets are not clamped: with offset 95 and duration 100, FF_15 gives 110,
        // so the task is dropped and the next one is dequeued.
        if(targetOffset <0 || duration<0 || targetOffset> duration){
            Logger.e("executeSeekTo target offset or duration illegal");
            deQueue();
            return;
        }

        Logger.d("executeSeekTo targetOffset="+targetOffset+" ;duration="+duration);

        RKMediaManager.control().seekTo(targetOffset,duration,mSeekToCallback);
    }

    /**
     * Both outcomes call deQueue so the chain continues; on success the confirmed offset is
     * written back first, so the next ±15 starts from it.
     */
    private ISeekToCallback mSeekToCallback = new ISeekToCallback() {
        @Override
        public void onSucceed(MediaSeekToData mediaTriggerData) {
            Logger.d("executeSeekTo success data ="+mediaTriggerData.toString());
            MediaEventHelper.getInstance().updateCurrentItemOffset(mediaTriggerData.getOffset());
            deQueue();
        }

        @Override
        public void onFailed(String code, String msg) {
            Logger.e("errorCode="+code+" ;errorMsg="+msg);
            deQueue();
        }
    };



    private boolean isQueueEmpty(){
        return seekToTaskQueue==null ? true : seekToTaskQueue.isEmpty();
    }



}
