// Stand-in for Minecraft 1.16.5.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT implements INBT {
	private final Map<String, Object> tags = new HashMap<>();

	/**
	 * A number stored as another type reads as the fallback here; the game converts it.
	 */
	private <T> T get(String key, Class<T> type, T fallback) {
		Object value = tags.get(key);
		return type.isInstance(value) ? type.cast(value) : fallback;
	}

	public boolean func_74764_b(String key) { return tags.containsKey(key); }
	public void func_74780_a(String key, double value) { tags.put(key, value); }
	public double func_74769_h(String key) { return get(key, Double.class, 0.0D); }
	public void func_74768_a(String key, int value) { tags.put(key, value); }
	public int func_74762_e(String key) { return get(key, Integer.class, 0); }
	public void func_74774_a(String key, byte value) { tags.put(key, value); }
	public byte func_74771_c(String key) { return get(key, Byte.class, (byte) 0); }
	public void func_74778_a(String key, String value) { tags.put(key, value); }
	public String func_74779_i(String key) { return get(key, String.class, ""); }

	public INBT func_218657_a(String key, INBT value) {
		tags.put(key, value);
		return value;
	}

	public CompoundNBT func_74775_l(String key) { return get(key, CompoundNBT.class, new CompoundNBT()); }
	/**
	 * Type ignored; the game checks it.
	 */
	public ListNBT func_150295_c(String key, int type) { return get(key, ListNBT.class, new ListNBT()); }

	@Override
	public String toString() { return tags.toString(); }
}
