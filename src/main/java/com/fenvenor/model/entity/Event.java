package com.fenvenor.model.entity;

/**
 * EventBus payload: a key naming the event and its value.
 */
public class Event<T> {
    public String key;
    public T value;

    public Event(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
