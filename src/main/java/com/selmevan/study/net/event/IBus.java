package com.selmevan.study.net.event;

import io.reactivex.Flowable;

/**
 * App-wide event bus: post an event, and receive the events of one type as a Flowable.
 */
public interface IBus {

    void post(IEvent event);

    <T> Flowable<T> toFlowable(Class<T> eventType);

    interface IEvent {
        int getTag();
    }
}
