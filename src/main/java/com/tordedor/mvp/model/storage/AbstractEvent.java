/*
 * Common base for Line and Lines; it adds only a private class-name tag.
 */
package com.tordedor.mvp.model.storage;

public abstract class AbstractEvent {

    private static final String tag = AbstractEvent.class.getSimpleName();
}
