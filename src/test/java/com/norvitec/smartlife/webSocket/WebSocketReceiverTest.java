/*
 * Calls WebSocketReceiver.onReceive directly with ON_MESSAGE intents whose "json" extra holds the
 * message. A type 1000 message is expected to post one EmptyEvent on RxBus, a type 1004 message a
 * sticky NoticeItemOne on EventBus carrying its msg, and unparseable text nothing. For type 2
 * device states, of two messages sent under PushMessageHandler modes 2 and 1, exactly one may
 * produce a DeviceStateMap.
 */
package com.norvitec.smartlife.webSocket;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.event.EmptyEvent;
import com.norvitec.smartlife.ui.base.notice.NoticeItemOne;
import com.norvitec.smartlife.util.icon.PushMessageHandler;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Pushed messages handed to WebSocketReceiver reach the handlers of their type; a malformed
 * message is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketReceiverTest {

    private static Intent message(String json) {
        return new Intent(WebSocketReceiver.ACTION_ON_MESSAGE).putExtra("json", json);
    }

    @Test
    public void messagesReachTheirHandlers() {
        List<Object> events = new ArrayList<>();
        // Subscribed before any message. The counts are checked after dispose, so they depend on
        // events being delivered during onReceive.
        Disposable d = RxBus.getInstance().toObservable(EmptyEvent.class).subscribe(events::add);
        WebSocketReceiver receiver = new WebSocketReceiver();

        receiver.onReceive(RuntimeEnvironment.getApplication(), message("{\"_id\":\"1\",\"type\":1000}"));
        receiver.onReceive(RuntimeEnvironment.getApplication(), message("{\"_id\":\"2\",\"type\":1004,\"msg\":\"family\"}"));
        // A malformed message must neither throw nor post an event; the single EmptyEvent counted
        // comes from type 1000.
        receiver.onReceive(RuntimeEnvironment.getApplication(), message("not json"));
        d.dispose();

        assertEquals(1, events.size());
        // The sticky event is read back after it was posted, so no subscriber is needed.
        NoticeItemOne family = EventBus.getDefault().getStickyEvent(NoticeItemOne.class);
        assertEquals("family", family.getBean().getMsg());
    }

    @Test
    public void deviceStatesCountOnlyFromTheActiveSource() {
        List<Object> states = new ArrayList<>();
        Disposable d = RxBus.getInstance().toObservable(com.norvitec.smartlife.data.event.DeviceStateMap.class).subscribe(states::add);
        // The mode is set before each receive, so the two identical messages differ only in the
        // mode they meet.
        PushMessageHandler.setMode(2);
        new WebSocketReceiver().onReceive(RuntimeEnvironment.getApplication(), message("{\"type\":2,\"content\":{}}"));
        PushMessageHandler.setMode(1);
        new WebSocketReceiver().onReceive(RuntimeEnvironment.getApplication(), message("{\"type\":2,\"content\":{}}"));
        d.dispose();

        assertEquals(1, states.size());
    }
}
