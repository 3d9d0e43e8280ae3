// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import net.minecraft.block.*;
import net.minecraft.util.*;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		field_179220_a.put(block, this);
	}

	public Block func_179223_d() { return block; }

	/**
	 * Never shrinks the stack or checks placement, unlike the game.
	 */
	public ActionResultType func_195942_a(BlockItemUseContext context) {
		BlockState state = block.func_196258_a(context);
		if (state == null)
			return ActionResultType.FAIL;
		context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
		block.func_180633_a(context.func_195991_k(), context.func_195995_a(), state, context.func_195999_j(), context.func_195996_i());
		return ActionResultType.SUCCESS;
	}
}
