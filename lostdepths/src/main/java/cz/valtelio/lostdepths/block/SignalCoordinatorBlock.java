/*
 * Defines a horizontally facing block that carries a SignalCoordinatorBlockEntity. FACING starts
 * as NORTH in the constructor, is registered in m_7926_, is set on placement and is changed by the
 * rotation and mirror overrides, and m_5940_ picks its shape from it. Right-clicks call
 * SignalCoordinatorOnBlockRightClickedProcedure and report SUCCESS. Menu lookup, block events and
 * removal all work on whatever block entity sits at the same position.
 */
package cz.valtelio.lostdepths.block;

import cz.valtelio.lostdepths.block.entity.SignalCoordinatorBlockEntity;
import cz.valtelio.lostdepths.procedures.SignalCoordinatorOnBlockRightClickedProcedure;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SignalCoordinatorBlock extends Block implements EntityBlock {
	/**
	 * Reuses the existing static property from HorizontalDirectionalBlock instead of creating a
	 * new one.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public SignalCoordinatorBlock() {
		// The predicate lambda ignores its state, getter and position and answers false every
		// time.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(6f, 12f).m_60955_()
				.m_278166_(PushReaction.BLOCK).m_60924_((bs, br, bp) -> false));
		// Gives the default state FACING NORTH, so a state that is never placed still has a
		// direction for the shape switch.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
	}

	public boolean m_7420_(BlockState bs, BlockGetter br, BlockPos bp) {
		return true;
	}

	public int m_7753_(BlockState iblockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * Returns the same shape for every state, position and context, without reading FACING.
	 */
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Each facing joins the same ten kinds of boxes: a base cube spanning 0..16, stacked centre
	 * pieces at 5..11 and 6..10 above it, and four boxes that reach past the cube's edges; only
	 * those four move with FACING.
	 */
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		switch ((Direction) state.m_61143_(FACING)) {
			case NORTH -> {
				// NORTH puts the outer boxes on the x sides, at -2..0 and 16..18.
				shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 16, 16),
						m_49796_(-2, 16, 7, 0, 24, 9),
						m_49796_(-2.07638, 19.06695, 7.05, -0.20138,
								27.06695, 8.925),
						m_49796_(16, 16, 7, 18, 24, 9),
						m_49796_(5, 16, 5, 11, 17, 11),
						m_49796_(5, 18, 5, 11, 19, 11),
						m_49796_(6, 17, 6, 10, 18, 10),
						m_49796_(6, 19, 6, 10, 20, 10),
						m_49796_(16.20138, 19.06695, 7.05, 18.07638,
								27.06695, 8.925),
						m_49796_(7, 20, 7, 9, 22, 9));
			}
			// EAST moves the outer boxes to the z sides; for example, the first one spans x 7..9
			// and z -2..0.
			case EAST -> {
				shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 16, 16),
						m_49796_(7, 16, -2, 9, 24, 0),
						m_49796_(7.075, 19.06695, -2.07638,
								8.95, 27.06695, -0.20138),
						m_49796_(7, 16, 16, 9, 24, 18),
						m_49796_(5, 16, 5, 11, 17, 11),
						m_49796_(5, 18, 5, 11, 19, 11),
						m_49796_(6, 17, 6, 10, 18, 10),
						m_49796_(6, 19, 6, 10, 20, 10),
						m_49796_(7.075, 19.06695, 16.20138,
								8.95, 27.06695, 18.07638),
						m_49796_(7, 20, 7, 9, 22, 9));
			}
			// WEST lists EAST's z boxes in the opposite order, but its fractional x bounds are
			// 7.05..8.925 rather than 7.075..8.95.
			case WEST -> {
				shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 16, 16),
						m_49796_(7, 16, 16, 9, 24, 18),
						m_49796_(7.05, 19.06695, 16.20138,
								8.925, 27.06695, 18.07638),
						m_49796_(7, 16, -2, 9, 24, 0),
						m_49796_(5, 16, 5, 11, 17, 11),
						m_49796_(5, 18, 5, 11, 19, 11),
						m_49796_(6, 17, 6, 10, 18, 10),
						m_49796_(6, 19, 6, 10, 20, 10),
						m_49796_(7.05, 19.06695, -2.07638,
								8.925, 27.06695, -0.20138),
						m_49796_(7, 20, 7, 9, 22, 9));
			}
			// SOUTH and any other value land here, with NORTH's x layout but fractional z bounds
			// of 7.075..8.95 instead of 7.05..8.925.
			default -> {
				shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 16, 16),
						m_49796_(16, 16, 7, 18, 24, 9),
						m_49796_(16.20138, 19.06695, 7.075,
								18.07638, 27.06695, 8.95),
						m_49796_(-2, 16, 7, 0, 24, 9),
						m_49796_(5, 16, 5, 11, 17, 11),
						m_49796_(5, 18, 5, 11, 19, 11),
						m_49796_(6, 17, 6, 10, 18, 10),
						m_49796_(6, 19, 6, 10, 20, 10),
						m_49796_(-2.07638, 19.06695, 7.075, -0.20138,
								27.06695, 8.95),
						m_49796_(7, 20, 7, 9, 22, 9));
			}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Registers FACING so it exists in every state that the constructor, placement and shape
		// switch use.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Starts from the default state and replaces only FACING, using m_122424_ on the direction
		// the context supplies.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Maps the current FACING through rot and leaves everything else in the state unchanged.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Turns the mirror into a rotation derived from the current FACING and applies it through
		// m_60717_.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		// Mob pathfinding gets BLOCKED for every state and every mob.
		return BlockPathTypes.BLOCKED;
	}

	@Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Any drops the superclass produced are kept as they are; only an empty list falls back to
        // a single item of this block, so no loot yields [1 x this block].
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is discarded, so every click runs the procedure and returns
		// SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		double hitX = hit.m_82450_().f_82479_;
		double hitY = hit.m_82450_().f_82480_;
		double hitZ = hit.m_82450_().f_82481_;
		Direction direction = hit.m_82434_();
		SignalCoordinatorOnBlockRightClickedProcedure.execute();
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		// Returns null when there is no block entity or it does not implement MenuProvider;
		// otherwise the block entity itself is the menu provider.
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed block gets its own entity, which m_7246_, m_8133_ and m_6810_ later look up
		// by position.
		return new SignalCoordinatorBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		// The superclass answer is ignored; the block entity decides, and a missing one gives
		// false.
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Runs only when the block type changes, so a new FACING on this same block keeps the
		// entity and its contents, and the superclass is not called either.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			// The pattern check skips the Containers and m_46717_ calls when the entity is missing
			// or is of another class.
			if (blockEntity instanceof SignalCoordinatorBlockEntity be) {
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

}
