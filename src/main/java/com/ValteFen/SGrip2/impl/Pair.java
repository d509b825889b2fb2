package com.ValteFen.SGrip2.impl;

/*
 * Two values of the same type, returned together.
 */
public class Pair<T> {
	private final T first;
	private final T second;

	public Pair(T first, T second) {
		this.first = first;
		this.second = second;
	}

	public T first() {
		return first;
	}

	public T second() {
		return second;
	}
}
