package com.selmevan.study.net.event;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * The single RxJava 2 bus. An event reaches the subscribers present when it is posted, on the
 * posting thread.
 */
public class BusProvider {
    private static final IBus bus = new RxBus();

    public static IBus getBus() {
        return bus;
    }

    private static class RxBus implements IBus {
        private final FlowableProcessor<Object> processor = PublishProcessor.create().toSerialized();

        @Override
        public void post(IEvent event) {
            processor.onNext(event);
        }

        @Override
        public <T> Flowable<T> toFlowable(Class<T> eventType) {
            return processor.ofType(eventType);
        }
    }
}
