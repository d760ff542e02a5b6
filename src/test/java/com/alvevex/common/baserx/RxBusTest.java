package com.alvevex.common.baserx;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RxBusTest {

    @Test
    public void postedEventReachesEachRegisteredSubscriberUntilUnregistered() {
        RxBus bus = RxBus.getInstance();
        List<String> received = new ArrayList<>();
        Observable<String> first = bus.register("event_sheet_finish");
        Observable<String> second = bus.register("event_sheet_finish");
        first.subscribe(event -> received.add("first " + event));
        second.subscribe(event -> received.add("second " + event));
        bus.<String>register(String.class.getName()).subscribe(event -> received.add("by class " + event));

        bus.post("event_sheet_finish", "a");
        bus.unregister("event_sheet_finish", first);
        bus.post("event_sheet_finish", "b");
        bus.post("c");
        bus.unregister("event_sheet_finish");
        bus.unregister(String.class.getName());
        bus.post("event_sheet_finish", "d");
        bus.post("e");

        assertEquals(List.of("first a", "second a", "second b", "by class c"), received);
    }
}
