// Stand-in for Minecraft 1.16.5.
package net.minecraft.block.material;

/**
 * Materials here carry no color, solidity, flammability or other traits, unlike the game's.
 */
public final class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151573_f = new Material();
}
