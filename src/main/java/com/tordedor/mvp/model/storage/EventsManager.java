/*
 * Holds the event storage state: a subject for event batches, a read/write lock, an int-keyed
 * object map, a pair of Lines and an IDMask of known ids.
 */
package com.tordedor.mvp.model.storage;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import rx.subjects.PublishSubject;

public class EventsManager {

	private static final String tag = EventsManager.class.getSimpleName();

	private final PublishSubject<ArrayList<Object>> eventSubject = PublishSubject.create();

	private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

	private final Int2ObjectOpenHashMap<Object> objectsById = new Int2ObjectOpenHashMap<Object>();

	private final Lines lines = new Lines();

	private final IDMask idMask = new IDMask();

	public EventsManager() {
		// A PublishSubject delivers only items emitted after subscription, so this subscriber
		// receives every batch sent from construction on.
		eventSubject.subscribe(arrayLists -> {
			// incoming event batches are not processed
		});
	}
}
