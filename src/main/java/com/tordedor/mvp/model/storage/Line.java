/*
 * Models a single line as two string-keyed maps, one of integer indexes and one of values.
 */
package com.tordedor.mvp.model.storage;

import java.util.HashMap;

public class Line extends AbstractEvent {

	final HashMap<String, Integer> indexes = new HashMap<String, Integer>();
	final HashMap<String, Object> values = new HashMap<String, Object>();
}
