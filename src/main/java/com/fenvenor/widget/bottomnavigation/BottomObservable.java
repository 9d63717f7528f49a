package com.fenvenor.widget.bottomnavigation;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of tabs: notifying with one selects it and deselects the others.
 */
public class BottomObservable {
    private final List<BottomObserver> observers = new ArrayList<>();

    public void addObserver(BottomObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void deleteObservers() {
        observers.clear();
    }

    public void notifyObservers(BottomObserver selected) {
        for (BottomObserver o : observers) o.update(selected);
    }
}
