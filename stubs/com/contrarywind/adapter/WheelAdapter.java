// Stand-in for WheelView (com.contrarywind), which no registry serves: only the members this app calls.
package com.contrarywind.adapter;

/** The items a wheel shows. */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
