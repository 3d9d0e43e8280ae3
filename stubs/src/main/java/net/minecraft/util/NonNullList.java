// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

import java.util.*;

/**
 * clear() throws here; the game's refills slots with the fill.
 */
public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;

	private NonNullList(List<E> list) { this.list = list; }

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		Object[] values = new Object[size];
		Arrays.fill(values, Objects.requireNonNull(fill));
		return new NonNullList<>(Arrays.asList((E[]) values));
	}

	@Override
	public E get(int index) { return list.get(index); }

	@Override
	public E set(int index, E value) { return list.set(index, Objects.requireNonNull(value)); }

	@Override
	public int size() { return list.size(); }
}
