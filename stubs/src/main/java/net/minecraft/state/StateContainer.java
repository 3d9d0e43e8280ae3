// Stand-in for Minecraft 1.16.5.
package net.minecraft.state;

import java.util.*;

public class StateContainer<O, S> {
	/**
	 * One fixed state; the game builds all combinations.
	 */
	private final S baseState;

	public StateContainer(S baseState) { this.baseState = baseState; }
	public S func_177621_b() { return baseState; }

	public static class Builder<O, S> {
		public final List<Property<?>> properties = new ArrayList<>();

		public Builder<O, S> func_206894_a(Property<?>... added) {
			properties.addAll(Arrays.asList(added));
			return this;
		}
	}
}
