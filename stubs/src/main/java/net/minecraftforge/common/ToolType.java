// Stand-in for Forge 1.16.5.
package net.minecraftforge.common;

/**
 * Tool types here have no name and no get lookup, unlike Forge's.
 */
public final class ToolType {
	public static final ToolType AXE = new ToolType();
	public static final ToolType PICKAXE = new ToolType();
}
