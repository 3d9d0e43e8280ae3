// Stand-in for Minecraft 1.16.5.
package com.mojang.blaze3d.systems;

import java.util.*;

public class RenderSystem {
	public static final List<String> drawn = new ArrayList<>();

	/**
	 * Records calls in drawn; sets no render state.
	 */
	public static void color4f(float red, float green, float blue, float alpha) { drawn.add("color " + red + " " + green + " " + blue + " " + alpha); }
	public static void enableBlend() { drawn.add("enableBlend"); }
	public static void defaultBlendFunc() { drawn.add("defaultBlendFunc"); }
	public static void disableBlend() { drawn.add("disableBlend"); }
}
