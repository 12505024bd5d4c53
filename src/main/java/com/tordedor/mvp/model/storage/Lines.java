/*
 * Holds exactly two Line slots, both null until assigned.
 */
package com.tordedor.mvp.model.storage;

public class Lines extends AbstractEvent {

	private static final String tag = Lines.class.getSimpleName();

	private final Line[] lines = new Line[2];
}
