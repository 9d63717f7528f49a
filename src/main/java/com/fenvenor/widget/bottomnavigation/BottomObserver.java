package com.fenvenor.widget.bottomnavigation;

/**
 * One of a group of tabs; told which tab is now selected.
 */
public interface BottomObserver {
    void update(BottomObserver selected);
}
