/*
 * Lets an object hand out its injection component of type C.
 */
package com.tordedor.di;

public interface HasComponent<C> {
    C getComponent();
}
