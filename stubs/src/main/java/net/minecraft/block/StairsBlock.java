// Stand-in for Minecraft 1.16.5 with Forge.
package net.minecraft.block;

import java.util.function.*;

/**
 * Declares no facing, half, shape or waterlogged properties and no shapes, unlike the game's
 * stairs.
 */
public class StairsBlock extends Block {
	private final Supplier<BlockState> stateSupplier;

	public StairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
		super(properties);
		this.stateSupplier = state;
	}

	public BlockState getModelState() { return stateSupplier.get(); }
}
