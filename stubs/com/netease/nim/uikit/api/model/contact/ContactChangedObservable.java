// Stand-in for the NetEase IM UIKit friend observers; the in-process server keeps no friend lists.
package com.netease.nim.uikit.api.model.contact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(ContactChangedObserver o, boolean register) {
        if (register) observers.add(o);
        else observers.remove(o);
    }
}
