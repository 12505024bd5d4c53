/*
 * Groups the ids and keys seen for each kind of entity. Numeric ids sit in fastutil IntOpenHashSet
 * instances, which store unboxed ints, and text keys sit in HashSet. The fields are
 * package-private, so storage classes fill them directly.
 */
package com.tordedor.mvp.model.storage;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

import java.util.HashSet;

public class IDMask {

	final IntOpenHashSet lineIds = new IntOpenHashSet();

	final HashSet<String> lineKeys = new HashSet<String>();

	final HashSet<String> championshipKeys = new HashSet<String>();

	final HashSet<String> countryKeys = new HashSet<String>();

	final IntOpenHashSet sportIds = new IntOpenHashSet();

	final IntOpenHashSet outcomeIds = new IntOpenHashSet();

	final IntOpenHashSet gameEventIds = new IntOpenHashSet();

	final HashSet<String> marketKeys = new HashSet<String>();

	final HashSet<Object> objectKeys = new HashSet<Object>();
}
