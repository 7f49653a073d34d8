/*
 * Caches the current device's volume and turns volume-key presses into volume steps of 5, applied
 * one at a time. submitVolumeTask queues presses up to a cap, and deQueue sends one changeVolume
 * per press. The next press waits until an EventVolumeChange from the current device refreshes the
 * cached pair and calls deQueue again. A device change clears the queue, resets the cache and asks
 * the device for its volume; status-online and channel-connect events also request it. EventBus
 * handlers run on background threads, and the queue methods synchronize on the singleton.
 */
package com.qualerix.mobile.lib.xbase.media.helper;

import android.util.Pair;

import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.VolumeTemplate;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.event.channel.EventChannelConnect;
import com.qualerix.mobile.lib.entity.event.device.EventCurrentDeviceChange;
import com.qualerix.mobile.lib.entity.event.device.EventCurrentDeviceStatus;
import com.qualerix.mobile.lib.entity.event.device.EventVolumeChange;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.util.ChannelMsgUtil;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 音量控制帮助类
 */
public class RKMediaVolumeHelper {

    private static volatile RKMediaVolumeHelper instance;
    /**
     * Because the check uses '>', a queue already holding 30 presses still accepts one more, so up
     * to 31 can be pending.
     */
    private static final int MAX_TASK_COUNT = 30;
    /**
     * Volume units added or removed per key press.
     */
    private static final int DOWN_UP = 5;
    /**
     * True means a down press, false an up press.
     */
    private LinkedList<Boolean> volumeQueue;
    private boolean isRunning;
    /**
     * Cached (current, total) pair, defaulting to (0,15) until the device reports; the
     * device-change handler replaces the whole reference, not just its value.
     */
    private AtomicReference<Pair<Integer,Integer>> qualerixVolume =
            new AtomicReference<>(new Pair<Integer, Integer>(0,15));

    /**
     * Registering here means sticky status and channel events are delivered as soon as the first
     * getInstance creates the singleton.
     */
    private RKMediaVolumeHelper(){
        EventBus.getDefault().register(this);
        volumeQueue = new LinkedList<>();
    }

    /**
     * Double-checked locking; the volatile field ensures other threads see a fully built instance.
     */
    public static RKMediaVolumeHelper getInstance(){
        if(instance == null){
            synchronized (RKMediaVolumeHelper.class){
                if(instance == null){
                    instance = new RKMediaVolumeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * When no pair is cached, this asks the device for its volume and returns null; the answer
     * arrives later through onVolumeChange.
     */
    public Pair<Integer,Integer> getQualerixVolume(){
        Pair<Integer,Integer> pair =   qualerixVolume.get();
        if(qualerixVolume!= null && pair!=null ){
            return pair;
        }else{
            RKDeviceCenter.deviceInfo().getVolume();
        }
        return null;
    }



    public void updateQualerixVolume(int currentVolume, int totalVolume) {
        Logger.d("updateQualerixVolume currentVolume="+currentVolume+" totalVolume="+totalVolume);
        qualerixVolume.set(Pair.create(currentVolume,totalVolume));
    }



    /**
     * Drops presses meant for the previous device and marks the queue idle.
     */
    private synchronized void initQueue(){
        Logger.d("initQueue is called ");
        if(!CollectionUtils.isEmpty(volumeQueue)){
            volumeQueue.clear();
        }
        isRunning = false;
    }

    private boolean isQueueEmpty(){
        return volumeQueue == null ? true : volumeQueue.isEmpty();
    }


    /**
     * isRunning is set before the device check, so if there is no device or it is offline, the
     * press stays queued and later submissions only queue until an onVolumeChange calls deQueue.
     */
    private synchronized void deQueue(){


        if(isQueueEmpty()){
            Logger.d("RKMediaVolumeHelper execute is called  queue task has been finish");
            isRunning = false;
            return;
        }

        isRunning = true;
        RKDevice rkDevice = RKDeviceCenter.getInstance().getCurrentDevice();

        if(rkDevice == null || !rkDevice.isOnline()){
            Logger.d("currentDevice is offline can not enqueue volume task");
            return;
        }

        handleVolumeTask(volumeQueue.poll());
    }

    /**
     * Examples with total 15: current 3 pressed down gives -2, clamped to 0; current 0 pressed
     * down is skipped; current 12 pressed up gives 17, clamped to 15; current 15 pressed up is
     * skipped.
     */
    private void handleVolumeTask(boolean isDown){


        Pair<Integer,Integer> pair = qualerixVolume.get();
        int qualerixVolumeCopy = pair.first;

        String downKey ;
        int qualerixHopeVolume ;
        if (isDown) {
            downKey = "Down";
            qualerixHopeVolume = qualerixVolumeCopy - DOWN_UP;
        } else {
            downKey = "Up";
            qualerixHopeVolume = qualerixVolumeCopy + DOWN_UP;
        }
        Logger.d("volume key isDown=" + downKey + " qualerixHopeVolume ----->" + qualerixHopeVolume);

        if(qualerixHopeVolume< 0 ){
            if(qualerixVolumeCopy == 0){
                Logger.w("setVolume qualerixHopeVolume <0 qualerixVolumeCopy==0 is the invalid task so continue dequeue");
                deQueue();
                return;
            }else{
                qualerixHopeVolume = 0;
            }
        }

        if(qualerixHopeVolume > pair.second){
            if(qualerixVolumeCopy == pair.second){
                Logger.w("setVolume qualerixCuurentVolum="+qualerixVolumeCopy+" qualerixHopeVolume="+qualerixHopeVolume);
                deQueue();
                return;
            }else{
                qualerixHopeVolume = pair.second;
            }
        }

        // No deQueue here: the next press waits for the volume report that confirms this change.
        RKDeviceCenter.deviceInfo().changeVolume(qualerixHopeVolume);
    }


    /**
     * Synchronized with deQueue, so the size check, the offer and the idle test see one consistent
     * queue state.
     */
    public synchronized void submitVolumeTask(boolean isDown) {


        Logger.d("submitVolumeTask volume Key Down="+isDown);
        /**
         * 1.判断 队列大小
         */
        if(volumeQueue.size()>MAX_TASK_COUNT){
            Logger.e("Volume task have "+MAX_TASK_COUNT+" task reject submit ");
            return;
        }
        /**
         * 添加到队列中
         */
        volumeQueue.offer(isDown);

        /**
         * 2.判断啊当前队列是否空闲
         */
        if(!isRunning){
            deQueue();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onDeviceChange(EventCurrentDeviceChange change){

        Logger.d("RKMediaVolumeHelper received onDeviceChange ");

        initQueue();

        // Falls back to the default pair until the getVolume request below is answered.
        qualerixVolume = new AtomicReference<>(new Pair<Integer, Integer>(0,15));

        RKDeviceCenter.deviceInfo().getVolume();

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    public void onCurrentDeviceStatus(EventCurrentDeviceStatus status){

        Logger.d("RKMediaVolumeHelper onCurrentDeviceStatus event deviceId="+status.getDeviceId()+" online="+status.isOnline());

        if(status.isOnline()) {
            RKDeviceCenter.deviceInfo().getVolume();
        }
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    public void onRCConnected(EventChannelConnect event){

        Logger.d("RKMediaVolumeHelper received EventChannelConnect");
        RKDeviceCenter.deviceInfo().getVolume();
    }



    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onVolumeChange(EventVolumeChange event){
        Logger.d("RKMediaVolumeHelper receiver the EventVolumeChange");
        // Reports from devices other than the current one neither update the cache nor advance the
        // queue.
        if(!ChannelMsgUtil.isCurrentDeviceMsg(event.getFrom())){
            Logger.e("RKMediaVolumeHelper received  volumeChange is not currentDevice ignore");
            return;
        }

        VolumeTemplate template = event.getVolumeTemplate();
        if(template == null){
            Logger.e("RKMediaVolumeHelper received volumeTemplate is null ignore");
            return;
        }
        String currentVolume = template.getMediaCurrent();
        String totalVolume = template.getMediaTotal();
        Logger.d("RKMediaVolumeHelper receiver the EventVolumeChange qualerixCurrentVolume="+currentVolume+" qualerixMediaTotalVolume="+totalVolume);
        // If parsing fails, the values not yet parsed stay 0; for example "7" with "abc" caches
        // (7,0).
        int _currentVolume =0;
        int _totalVolume =0;
        try{
            _currentVolume = Integer.valueOf(currentVolume);
            _totalVolume = Integer.valueOf(totalVolume);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        updateQualerixVolume(_currentVolume,_totalVolume);

        // Every accepted volume report advances the queue, including reports this helper did not
        // trigger.
        deQueue();
    }

}
